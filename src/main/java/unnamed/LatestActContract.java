package unnamed;

import com.mobile.mall.moduleImpl.latestact.useCase.ActDetail;
import com.mobile.mall.moduleImpl.latestact.useCase.LatestActList;

import java.util.List;

public interface LatestActContract {
    /**
     * Split into three interfaces so a screen implements only the calls it shows.
     */
    interface ActListView{
        void showActList(List<LatestActList.Act> acts);
    }

    interface ActErrorView{
        void showError(String error);
    }

    interface ActDetailView{
        void showActDetail(ActDetail detail);
    }

    interface Navigator{
        void showDetail(String informationId);
    }
}

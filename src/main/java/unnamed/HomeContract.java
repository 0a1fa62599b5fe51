package unnamed;

import com.mobile.mall.lib.recyclerview.adapter.SectionHead;
import com.mobile.mall.moduleImpl.home.useCase.HomeGoods;

import java.util.List;

public interface HomeContract {

    interface HomeView{
        void onRefreshFinished();
        void showSections(List<SectionHead> sections);
        /**
         * Takes a plain loading flag, unlike the isRefresh flag of other views.
         */
        void setLoading(boolean loading);
        void appendGoods(List<HomeGoods.Goods> goods);
    }

    interface TitleClickListener{
        /**
         * Both listeners pass only the clicked id, as a String.
         */
        void onTitleClick(String id);
    }

    interface ItemClickListener{
        void onItemClick(String id);
    }
}

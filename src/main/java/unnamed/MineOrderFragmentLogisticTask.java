package unnamed;

import com.mobile.mall.moduleImpl.mine.usecase.MineOrderFragmentLogistic;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderFragmentLogisticRequest;

public class MineOrderFragmentLogisticTask extends BaseLoader<MineOrderFragmentLogistic> {
    @Override
    public ApiObservable<MineOrderFragmentLogistic> createObservable() {
        MineOrderFragmentLogisticRequest request = (MineOrderFragmentLogisticRequest) getRequestBean();
        return ApiManager.getInstance().getLogistic(request);
    }


}

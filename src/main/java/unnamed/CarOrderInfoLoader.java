package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfoReqeust;

/**
 * Fetches car order info. getRequestBean must hold a MineCarOrderInfoReqeust or the cast throws.
 */
public class CarOrderInfoLoader extends BaseLoader<MineCarOrderInfo>{
    @Override
    public Observable<MineCarOrderInfo> createObservable() {
        MineCarOrderInfoReqeust request = (MineCarOrderInfoReqeust) getRequestBean();
        return ApiManager.getInstance().getCarOrderInfo(request);
    }
}

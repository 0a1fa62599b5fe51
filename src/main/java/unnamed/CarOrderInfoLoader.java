package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfoReqeust;

/**
 * Fetches car order info. getRequest must hold a MineCarOrderInfoReqeust or the cast throws.
 */
public class CarOrderInfoLoader extends BaseLoader<MineCarOrderInfo>{
    @Override
    public Observable<MineCarOrderInfo> createRequest() {
        MineCarOrderInfoReqeust request = (MineCarOrderInfoReqeust) getRequest();
        return ApiManager.getInstance().getCarOrderInfo(request);
    }
}

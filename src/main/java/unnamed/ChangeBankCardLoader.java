package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MineChangeBankCardRequest;

/**
 * Changes a bank card. getRequestBean must hold a MineChangeBankCardRequest or the cast throws.
 */
public class ChangeBankCardLoader extends BaseLoader<CommonResponse> {
    @Override
    public Observable<CommonResponse> createObservable() {
        MineChangeBankCardRequest request = (MineChangeBankCardRequest) getRequestBean();
        return ApiManager.getInstance().changeBankCard(request);
    }
}

package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddBankCardRequest;

/**
 * Adds a bank card. getRequestBean must hold a MineAddBankCardRequest or the cast throws.
 */
public class AddBankCardLoader extends BaseLoader<CommonResponse> {
    @Override
    public Observable<CommonResponse> createObservable() {
        MineAddBankCardRequest request = (MineAddBankCardRequest) getRequestBean();
        return ApiManager.getInstance().addBankCard(request);
    }
}

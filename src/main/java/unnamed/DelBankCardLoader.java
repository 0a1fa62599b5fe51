package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MineDelBankCardRequest;

/**
 * Deletes a bank card. getRequestBean must hold a MineDelBankCardRequest or the cast throws.
 */
public class DelBankCardLoader extends BaseLoader<CommonResponse> {
    @Override
    public Observable<CommonResponse> createObservable() {
        MineDelBankCardRequest request = (MineDelBankCardRequest) getRequestBean();
        return ApiManager.getInstance().delBankCard(request);
    }
}

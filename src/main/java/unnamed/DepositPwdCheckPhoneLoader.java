package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MineDepositPwdCheckPhoneRequest;

/**
 * Checks the phone for the deposit password. getRequestBean must hold a
 * MineDepositPwdCheckPhoneRequest or the cast throws.
 */
public class DepositPwdCheckPhoneLoader extends BaseLoader<CommonResponse> {
    @Override
    public Observable<CommonResponse> createObservable() {
        MineDepositPwdCheckPhoneRequest request = (MineDepositPwdCheckPhoneRequest) getRequestBean();
        return ApiManager.getInstance().checkDepositPwdPhone(request);
    }
}

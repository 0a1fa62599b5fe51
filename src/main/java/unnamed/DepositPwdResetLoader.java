package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MineDepositPwdResetRequest;

/**
 * Resets the deposit password. getRequestBean must hold a MineDepositPwdResetRequest or the cast
 * throws.
 */
public class DepositPwdResetLoader extends BaseLoader<CommonResponse> {
    @Override
    public Observable<CommonResponse> createObservable() {
        MineDepositPwdResetRequest request = (MineDepositPwdResetRequest) getRequestBean();
        return ApiManager.getInstance().resetDepositPwd(request);
    }
}

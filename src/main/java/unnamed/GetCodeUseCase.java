/*
 * Requests a login verification code by casting the stored request bean and returning ApiManager's
 * getLoginCode observable.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCode;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCodeRequest;

public class GetCodeUseCase extends BaseLoader<LoginGetCode> {
    @Override
    public Observable<LoginGetCode> createObservable() {
        LoginGetCodeRequest key = (LoginGetCodeRequest) getRequestBean();
        return ApiManager.getInstance().getLoginCode(key);
    }
}

/*
 * Logs in by casting the stored request bean to LoginLoginRequest and returning ApiManager's login
 * observable.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.login.useCase.LoginLoginRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;

public class LoginUseCase extends BaseLoader<LoginRegiste> {
    @Override
    public Observable<LoginRegiste> createObservable() {
        LoginLoginRequest key = (LoginLoginRequest) getRequestBean();
        return ApiManager.getInstance().login(key);
    }
}

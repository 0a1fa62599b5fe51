/*
 * Registers a user by casting the stored request bean to LoginRegisteRequest and returning
 * ApiManager's registe observable.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegisteRequest;

public class RegisterUseCase extends BaseLoader<LoginRegiste> {
    @Override
    public Observable<LoginRegiste> createObservable() {
        LoginRegisteRequest key = (LoginRegisteRequest) getRequestBean();
        return ApiManager.getInstance().registe(key);
    }
}

/*
 * Checks a recommend code by casting the stored request bean to LoginCheckRecomeCodeRequest and
 * returning ApiManager's checkRecomeCode observable.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.login.useCase.LoginCheckRecomeCode;
import com.mobile.mall.moduleImpl.login.useCase.LoginCheckRecomeCodeRequest;

public class CheckRecommendCodeUseCase extends BaseLoader<LoginCheckRecomeCode> {
    @Override
    public Observable<LoginCheckRecomeCode> createObservable() {
        LoginCheckRecomeCodeRequest key = (LoginCheckRecomeCodeRequest) getRequestBean();
        return ApiManager.getInstance().checkRecomeCode(key);
    }
}

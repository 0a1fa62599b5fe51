/*
 * Logs in with WeChat by casting the stored request bean to LoginWXRequest and returning
 * ApiManager's loginWX observable.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.login.useCase.LoginWXRequest;

public class WechatLoginUseCase extends BaseLoader<LoginRegiste> {
    @Override
    public Observable<LoginRegiste> createObservable() {
        LoginWXRequest key = (LoginWXRequest) getRequestBean();
        return ApiManager.getInstance().loginWX(key);
    }
}

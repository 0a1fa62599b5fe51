/*
 * Registers through WeChat by casting the stored request bean to LoginWXRegisteRequest and
 * returning ApiManager's registeWX observable.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.login.useCase.LoginWXRegisteRequest;

public class WechatRegisterUseCase extends BaseLoader<LoginRegiste> {
    @Override
    public Observable<LoginRegiste> createObservable() {
        LoginWXRegisteRequest key = (LoginWXRegisteRequest) getRequestBean();
        return ApiManager.getInstance().registeWX(key);
    }
}

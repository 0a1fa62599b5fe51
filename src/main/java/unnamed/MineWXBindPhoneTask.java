/*
 * Builds this loader's request as ApiManager.bindWXPhone, called with the bean cast to
 * MineWXBindPhoneRequest, and yields a LoginRegiste.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.usecase.MineWXBindPhoneRequest;

public class MineWXBindPhoneTask extends BaseLoader<LoginRegiste> {
    @Override
    public Observable<LoginRegiste> createObservable() {
        // The cast throws if the loader holds another bean type.
        MineWXBindPhoneRequest request = (MineWXBindPhoneRequest) getRequestBean();
        return ApiManager.getInstance().bindWXPhone(request);
    }
}

/*
 * Builds the bind-phone call, casting the request bean to MineBindPhoneRequest; WxBindPresenter
 * runs it when its isReGet flag is set.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MineBindPhoneRequest;

public class BindPhoneLoader extends BaseLoader<CommonResponse> {
    @Override
    public Observable<CommonResponse> createObservable() {
        MineBindPhoneRequest request = (MineBindPhoneRequest) getRequestBean();
        return ApiManager.getInstance().bindPhone(request);
    }
}

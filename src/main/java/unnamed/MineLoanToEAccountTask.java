/*
 * Builds this loader's request as ApiManager.loanToEAccount, called with the bean cast to
 * MineLoanToEAccountRequest, and yields a CommonResponse.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoanToEAccountRequest;

public class MineLoanToEAccountTask extends BaseLoader<CommonResponse>{
    @Override
    public Observable<CommonResponse> createObservable() {
        // The cast throws if the loader holds another bean type.
        MineLoanToEAccountRequest request = (MineLoanToEAccountRequest) getRequestBean();
        return ApiManager.getInstance().loanToEAccount(request);
    }
}

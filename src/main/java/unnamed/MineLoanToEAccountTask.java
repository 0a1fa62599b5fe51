package unnamed;

import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoanToEAccountRequest;

public class MineLoanToEAccountTask extends BaseLoader<CommonResponse>{
    @Override
    public ApiObservable<CommonResponse> createObservable() {
        MineLoanToEAccountRequest request = (MineLoanToEAccountRequest) getRequestBean();
        return ApiManager.getInstance().loanToEAccount(request);
    }
}

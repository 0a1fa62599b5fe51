package unnamed;

import com.mobile.mall.moduleImpl.mine.usecase.MineLoanRate;

public class MineLoanRateTask extends BaseLoader<MineLoanRate> {
    @Override
    public ApiObservable<MineLoanRate> createObservable() {
        return ApiManager.getInstance().getLoanRate();
    }
}

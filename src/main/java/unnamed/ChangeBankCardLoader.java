package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MineChangeBankCardRequest;

/**
 * Changes a bank card. getRequest must hold a MineChangeBankCardRequest or the cast throws.
 */
public class ChangeBankCardLoader extends BaseLoader<CommonResponse> {
    @Override
    public Observable<CommonResponse> createRequest() {
        MineChangeBankCardRequest request = (MineChangeBankCardRequest) getRequest();
        return ApiManager.getInstance().changeBankCard(request);
    }
}

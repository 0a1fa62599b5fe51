package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineCashToBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineCashToBankCardRequest;

/**
 * Sends a cash-to-bank-card request. getRequest must hold a MineCashToBankCardRequest, or a
 * ClassCastException follows.
 */
public class CashToBankCardLoader extends BaseLoader<MineCashToBankCard> {
    @Override
    public Observable<MineCashToBankCard> createRequest() {
        MineCashToBankCardRequest request = (MineCashToBankCardRequest) getRequest();
        return ApiManager.getInstance().cashToBankCard(request);
    }
}

package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineCashToBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineCashToBankCardRequest;

/**
 * Sends a cash-to-bank-card request. getRequestBean must hold a MineCashToBankCardRequest, or a
 * ClassCastException follows.
 */
public class CashToBankCardLoader extends BaseLoader<MineCashToBankCard> {
    @Override
    public Observable<MineCashToBankCard> createObservable() {
        MineCashToBankCardRequest request = (MineCashToBankCardRequest) getRequestBean();
        return ApiManager.getInstance().cashToBankCard(request);
    }
}

/*
 * Builds the bank card list call by casting the request bean to MineBankCardRequest and passing it
 * to ApiManager's getBankCard.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCardRequest;

public class BankCardListLoader extends BaseLoader<MineBankCard> {
    @Override
    public Observable<MineBankCard> createObservable() {
        MineBankCardRequest request = (MineBankCardRequest) getRequestBean();
        return ApiManager.getInstance().getBankCard(request);
    }
}

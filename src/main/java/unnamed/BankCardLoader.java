/*
 * Builds the bank card info call: the request bean must be a MineGetBankCardRequest, else the cast
 * throws, and goes to getBankCardInfo.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineGetBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineGetBankCardRequest;

public class BankCardLoader extends BaseLoader<MineGetBankCard> {
    @Override
    public Observable<MineGetBankCard> createObservable() {
        MineGetBankCardRequest request = (MineGetBankCardRequest) getRequestBean();
        return ApiManager.getInstance().getBankCardInfo(request);
    }
}

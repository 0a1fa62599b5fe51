/*
 * Starting the presenter requests the bank card list. When the reply arrives, the presenter hands
 * its data to the attached view, which must be a MineContract.BankCardView2.
 */
package unnamed;

import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCardRequest;

/**
 * Presenter of MineSelectBankCardActivity: loads the bank cards to pick from.
 */
public class SelectBankCardPresenter extends BasePresenter {

    @Override
    public void onStart() {
        loadBankCards();
    }

    public void loadBankCards() {
        MineBankCardRequest request = new MineBankCardRequest();
        BankCardListLoader api = new BankCardListLoader();
        // CommonConsumer passes the reply to handleData as an Object, so it is cast to
        // MineBankCard there.
        api.execute(request).subscribe(new CommonConsumer() {
            @Override
            protected void handleData(Object data) {
                MineBankCard bankCard = (MineBankCard) data;
                handleResult(bankCard);
            }

            protected void handleResult(MineBankCard payResutl) {
                // getView() is read only when the reply arrives, so the view attached at that
                // moment is the one that receives the cards.
                MineContract.BankCardView2 view2 = (MineContract.BankCardView2) getView();
                view2.showBankCards(payResutl.getData());
            }
        });
    }
}

/*
 * Backs the bank-card list screen: it loads the user's cards, opens the edit screen for a card,
 * deletes a card and, when the screen was opened from the no-bank-card page, returns a tapped card
 * through the view. After a successful delete, loadBankCards runs again, so the list is refetched
 * from the server instead of edited locally.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.MineEditBankCardActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCardRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineDelBankCardRequest;

public class BankCardPresenter extends BasePresenter2{
    /**
     * Set from the IS_FROM_NO_BANK_CARD argument; it stays false when no arguments were given, and
     * then selectBankCard does nothing.
     */
    private boolean fromNoBankCard;

    @Override
    public void onStart() {
        Bundle bundle = getView().getArguments();
        if (bundle != null) {
            fromNoBankCard = bundle.getBoolean("IS_FROM_NO_BANK_CARD");
        }
    }

    public void openEditBankCard(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("BANK_CARD_ID",id);
        // The edit screen gets the card id under "BANK_CARD_ID".
        ActivityNavigator.startActivity(getView().getContext(), MineEditBankCardActivity.class,bundle);
    }

    public void deleteBankCard(String id) {
        Log.i("Devon","银行卡----" + id);
        MineDelBankCardRequest request = new MineDelBankCardRequest();
        request.setUSERBANKCARD_ID(id);
        new DelBankCardLoader().setRequest(request)
                .execute(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
                    @Override
                    public boolean onApiError(ApiError e) {
                        // Delete failures show the server's message as a toast, and the list is
                        // not reloaded in that case.
                        ToastUtils.showToast(getView().getContext(),e.getErrorMessage());
                        return true;
                    }
                }){
                    @Override
                    protected void handleData(Object data) {
                        onBankCardDeleted((CommonResponse)data);
                    }

                    protected void onBankCardDeleted(CommonResponse commonResponse) {
                        //重新拉取数据
                        loadBankCards();
                    }
                });
    }

    public void selectBankCard(MineBankCard.MineBankCardBean cardBean) {
        if (fromNoBankCard) {//1.在无银行卡页面点击进入
            MineContract.BankCardView view = (MineContract.BankCardView) getView();
            // The card is handed back through the view's returnBankCard.
            view.returnBankCard(cardBean);
        }
    }

    public void loadBankCards() {
        // The request is sent with no fields set.
        final MineBankCardRequest request = new MineBankCardRequest();
        new BankCardListLoader().setRequest(request)
                .execute(new CommonConsumer(){
                    @Override
                    protected void handleData(Object data) {
                        onBankCardsLoaded((MineBankCard)data);
                    }

                    protected void onBankCardsLoaded(MineBankCard mineBankCard) {
                        ((MineContract.BankCardView) getView()).showBankCards(mineBankCard.getData());
                    }
                });
    }
}

package unnamed;

import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCardRequest;

public class BankCardPresenter extends BasePresenter {

    @Override
    public void start() {
        loadBankCards();
    }

    public void loadBankCards() {
        MineBankCardRequest request = new MineBankCardRequest();
        MineBankCardApi api = new MineBankCardApi();
        api.execute(request).subscribe(new ApiObserver() {
            @Override
            protected void handleData(Object data) {
                MineBankCard bankCard = (MineBankCard) data;
                handleResult(bankCard);
            }

            protected void handleResult(MineBankCard payResutl) {
                MineContract.BankCardView2 view2 = (MineContract.BankCardView2) getView();
                view2.showCards(payResutl.getData());
            }
        });
    }
}

/*
 * Runs a withdraw-to-bank-card screen. onStart reads the remaining balance from the view's
 * arguments, then starts requests for the service-charge rate and the user's bank cards. The rate
 * is shown together with the balance, and the first card, if any, is shown as the default.
 * hasBankCard decides whether the card action opens card selection or card binding, and
 * bankCardId, set from outside, is the card cashToBankCard withdraws to. checkCashAmount and
 * setSubmitEnabled use the view and balance cached in onStart, so onStart must run first.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCardRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineCashToBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineCashToBankCardRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoanRate;

import java.util.List;

public class MineCashPresenter extends BasePresenter2 {

    /**
     * Cached in onStart. checkCashAmount and setSubmitEnabled use it, so they need onStart to have
     * run.
     */
    private MineContract.MineCashView view;
    /**
     * Remaining balance as a string, from the LEFT_INCOME argument; it stays null when there are
     * no arguments.
     */
    private String leftIncome;
    private boolean hasBankCard;
    /**
     * loadBankCard does not fill this; only setBankCardId does, and cashToBankCard sends whatever
     * it holds.
     */
    private String bankCardId;

    public void setHasBankCard(boolean hasBankCard) {
        this.hasBankCard = hasBankCard;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    @Override
    public void onStart() {
        Bundle arguments = getView().getArguments();
        view = (MineContract.MineCashView) getView();
        if (arguments != null) {
            leftIncome = arguments.getString("LEFT_INCOME");
        }
        loadLoanRate();
        loadBankCard();
    }



    private void loadLoanRate() {

        MineLoanRateTask mineLoanRateTask = new MineLoanRateTask();

        mineLoanRateTask.execute().subscribe(new CommonConsumer() {
            @Override
            protected void handleData(Object o) {
                showLoanRate((MineLoanRate) o);
            }

            protected void showLoanRate(MineLoanRate mineLoanRate) {
                MineContract.MineCashView cashView = (MineContract.MineCashView) MineCashPresenter.this.getView();
                cashView.setServiceChargeNotice(leftIncome, mineLoanRate.getData().getLOANRATE());
            }
        });
    }

    public void loadBankCard() {

        MineBankCardRequest mineBankCardRequest = new MineBankCardRequest();

        BankCardListLoader loader = new BankCardListLoader();

        loader.execute(mineBankCardRequest).subscribe(new CommonConsumer() {
            @Override
            protected void handleData(Object o) {
                showBankCard((MineBankCard) o);
            }

            protected void showBankCard(MineBankCard mineBankCard) {
                List<MineBankCard.MineBankCardBean> bankCardBeen = mineBankCard.getData();
                MineContract.MineCashView cashView = (MineContract.MineCashView) MineCashPresenter.this.getView();
                // With one or more cards, the first in the list is shown. A null or empty list
                // shows the no-card state and leaves hasBankCard unchanged.
                if (bankCardBeen != null && bankCardBeen.size() > 0) {
                    cashView.showBankCard(bankCardBeen.get(0));
                    hasBankCard = true;
                } else {
                    cashView.showNoBankCard();
                }
            }
        });

    }

    public void updateBankCardState() {
        if (hasBankCard) {
            ((MineContract.MineCashView) getView()).startSelectBankCard();
        } else {
            ((MineContract.MineCashView) getView()).startBindBankCard();
        }
    }

    public void cashToBankCard(String money, String pwd) {
        Log.i("Avery", "income---" + money + "bankCard" + bankCardId);

        MineCashToBankCardRequest cashToBankCardRequest = new MineCashToBankCardRequest();
        cashToBankCardRequest.setINCOME(money);
        cashToBankCardRequest.setPAYPSW(pwd);
        cashToBankCardRequest.setUSERBANKCARD_ID(bankCardId);

        CashToBankCardLoader cashToBankCardLoader = new CashToBankCardLoader();

        cashToBankCardLoader.execute(cashToBankCardRequest).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError apiError) {
                ToastUtils.showToast(MineCashPresenter.this.getView().getContext(), apiError.getMessage());
                return true;
            }
        }) {
            @Override
            protected void handleData(Object o) {
                showCashResult((MineCashToBankCard) o);
            }

            protected void showCashResult(MineCashToBankCard mineCashToBankCard) {
                // The dialog gets both the requested amount and the amount actually received, as
                // returned by the server.
                MineCashToBankCard.MineCashBankBean cashBean = mineCashToBankCard.getData();
                ((MineContract.MineCashView) MineCashPresenter.this.getView()).showLoanSuccessDialog(cashBean.getINCOME(), cashBean.getREALINCOME());
            }
        });


    }

    public void hideLoading() {
        ((MineContract.MineCashView) getView()).finishPage();
    }

    public void checkCashAmount(String cash) {
        try {
            // Example: cash "150" with leftIncome "100.5" triggers onCashExceedsMax("100.5"); an
            // equal amount does not.
            double cashMoney = Double.parseDouble(cash);
            double leftMoney = Double.parseDouble(leftIncome);
            if (cashMoney > leftMoney) {
                view.onCashExceedsMax(leftIncome);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSubmitEnabled(String cash, String pwd) {
        // Confirm is enabled only when both amount and password are non-empty; their values are
        // not checked here.
        view.setConfirmEnabled(!TextUtils.isEmpty(cash) && !TextUtils.isEmpty(pwd));
    }
}

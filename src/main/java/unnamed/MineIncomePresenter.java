/*
 * Loads a wallet income screen as a paged list whose first item is the income summary, followed by
 * income records. loadIncome, called directly or through reloadOrLoadMore, fetches the summary,
 * stores the session user, then starts a fresh records load. loadRecords needs that stored user,
 * so loadIncome must run before it. A fresh load rebuilds the shared records list and hands it to
 * the view, while load-more only appends the new page in the view. The other methods open
 * wallet-related screens, passing the remaining balance under LEFT_INCOME.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.MineCashToBankCardActivity;
import com.mobile.mall.moduleImpl.mine.MineWalletSettingActivity;
import com.mobile.mall.moduleImpl.mine.MyShopForwardActivity;
import com.mobile.mall.moduleImpl.mine.MyVocherTransferActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncome;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRecord;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRecordRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRequest;

import java.util.ArrayList;
import java.util.List;

public class MineIncomePresenter extends BasePresenter2 {

    /**
     * Set by loadIncome and read by loadRecords for the user ids; it is null until loadIncome runs
     * with a session.
     */
    private LoginRegiste registe;
    /**
     * Last page loaded successfully. It advances only in the success callback, so a failed
     * load-more retries the same page.
     */
    private int page;
    private MineIncome.MineIncomeBean income;
    /**
     * Backs the view's list on fresh loads: index 0 is the summary, followed by the page-one
     * records.
     */
    private List<Object> records = new ArrayList<>();
    private String source;

    @Override
    public void onStart() {
    }


    private String yearMonth;

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public void setSource(String source) {
        this.source = source;
    }



    public void loadRecords(final boolean loadMore) {

        // a fresh load starts the list with the income summary item
        if (!loadMore) {
            records.clear();
            records.add(income);
        }

        // Example: after pages 1 and 2 have loaded, page is 2, so load-more requests page 3, while
        // a fresh load requests page 1.
        final int requestPage = loadMore ? page + 1 : 1;
        MineIncomeRecordRequest mineIncomeRecordRequest = new MineIncomeRecordRequest();
        mineIncomeRecordRequest.setAPPUSER_ID(registe.getUserBeans().getAppuserId());
        mineIncomeRecordRequest.setONLINE_ID(registe.getUserBeans().getOnlineId());
        mineIncomeRecordRequest.setPAGE(String.valueOf(requestPage));
        // Both filters are optional; a null source or yearMonth leaves that request field unset.
        if (source != null){
            mineIncomeRecordRequest.setSOURCE(source);
        }
        if (yearMonth != null){
            mineIncomeRecordRequest.setYEARMONTH(yearMonth);
        }

        MineIncomeRecordTask mineIncomeRecordTask = new MineIncomeRecordTask();

        mineIncomeRecordTask.execute(mineIncomeRecordRequest).subscribe(new CommonConsumer() {

            @Override
            protected void handleData(Object o) {
                page = requestPage;
                showRecords((MineIncomeRecord) o);
            }

            protected void showRecords(MineIncomeRecord mineIncomeRecord) {
                MineContract.MineIncomeView view = (MineContract.MineIncomeView) MineIncomePresenter.this.getView();
                if (loadMore) {
                    // Load-more passes only the new records to the view and does not add them to
                    // records.
                    view.appendRecords(mineIncomeRecord.getData());
                } else {
                    records.addAll(mineIncomeRecord.getData());
                    view.showItems(records);
                }

                view.finishLoading(loadMore);
            }
        });
    }

    public void openWalletSetting() {
        ActivityNavigator.startActivity(getView().getContext(), MineWalletSettingActivity.class);
    }

    public void reloadOrLoadMore(boolean loadMore) {
        if (loadMore) {
            loadRecords(loadMore);
        } else {
            page = 1;
            loadIncome();
        }
    }

    public void showForwardDialog(final String leftIncome) {
        final ForwardDialog forwardDialog = ForwardDialog.newInstance(R.layout.forward_my_wallet_dialog, 0);
        // The view's context must be an Activity for this cast.
        forwardDialog.show(((Activity) getView().getContext()).getFragmentManager(), "");
        forwardDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_bank_card:
                        Bundle bundle = new Bundle();
                        bundle.putString("LEFT_INCOME", leftIncome);
                        ActivityNavigator.startActivity(getView().getContext(), MineCashToBankCardActivity.class, bundle);
                        break;
                    case R.id.tv_forward:
                        Bundle forwardBundle = new Bundle();
                        forwardBundle.putString("LEFT_INCOME", leftIncome);
                        ActivityNavigator.startActivity(getView().getContext(), MyShopForwardActivity.class, forwardBundle);
                        break;
                }
                // Any tap dismisses the dialog, including taps on views that match neither case.
                forwardDialog.dismiss();
            }
        });
    }


    public void loadIncome() {
        registe = LoginSession.getLoginInfo();
        if (registe != null) {
            MineIncomeRequest mineIncomeRequest = new MineIncomeRequest();
            mineIncomeRequest.setAPPUSER_ID(registe.getUserBeans().getAppuserId());
            mineIncomeRequest.setONLINE_ID(registe.getUserBeans().getOnlineId());

            MineIncomeTask incomeTask = new MineIncomeTask();

            incomeTask.execute(mineIncomeRequest).subscribe(new Consumer<MineIncome>() {
                @Override
                public void accept(MineIncome mineIncome) throws Exception {
                    income = mineIncome.getData();
                    // loadRecords(false) then clears this list and puts income back as its first
                    // item, so the summary appears once.
                    records.add(income);
                    loadRecords(false);
                }
            }, new Consumer<Throwable>() {
                // On failure the view's loading state still ends, and no records request is made.
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ((MineContract.MineIncomeView) getView()).finishLoading(false);
                }
            });
        }
    }

    public void openVoucherTransfer(String leftIncome) {
        Bundle bundle = new Bundle();
        bundle.putString("LEFT_INCOME", leftIncome);

        ActivityNavigator.startActivity(getView().getContext(), MyVocherTransferActivity.class, bundle);
    }
}

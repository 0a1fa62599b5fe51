/*
 * Drives a loan transfer screen: onStart reads the LEFT_INCOME argument and shows it as the upper
 * limit, checkIncome warns when a typed amount exceeds it, updateSubmitEnabled gates the confirm
 * button, and transfer sends amount and password through MineLoanToEAccountTask. The view is
 * cached in onStart, so it must run before the other methods.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoanToEAccountRequest;

public class LoanTransferPresenter extends BasePresenter2 {
    private MineContract.LoanTransferView view;
    private String income;

    @Override
    public void onStart() {
        Bundle bundle = getView().getArguments();
        // Every other method reads this field, so a call before onStart finds it null.
        view = (MineContract.LoanTransferView) getView();
        if (bundle != null) {
            income = bundle.getString("LEFT_INCOME");
            view.showMaxForwardMoney(income);
        }
    }

    /**
     * Compared as doubles: 150 against 100 warns, 100 against 100 does not. Empty or non-numeric
     * text, or income left null when no arguments came, is caught and only logged.
     */
    public void checkIncome(String incomeTxt) {
        try {
            if (Double.parseDouble(incomeTxt) > Double.parseDouble(income)) {
                view.onMoneyOverMax(income);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSubmitEnabled(String incomeTxt, String password) {
        view.setConfirmEnabled(!TextUtils.isEmpty(incomeTxt) && !TextUtils.isEmpty(password));
    }

    /**
     * The amount goes out as typed; no comparison with income happens here.
     */
    public void transfer(String incomeTxt, String password) {
        MineLoanToEAccountRequest request = new MineLoanToEAccountRequest();
        request.setINCOME(incomeTxt);
        request.setPAYPSW(password);
        new MineLoanToEAccountTask().execute(request).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError apiError) {
               // An API error shows the server message as a toast; success calls onForwardSuccess.
               ToastUtils.showToast(getView().getContext(), apiError.getMessage());
                return true;
            }
        }) {
            @Override
            protected void handleData(Object data) {
                CommonResponse response = (CommonResponse) data;
                handleResponse(response);
            }

            protected void handleResponse(CommonResponse response) {
                view.onForwardSuccess();
            }
        });
    }
}

/*
 * Drives a voucher transfer screen: onStart reads the LEFT_INCOME argument as the balance and
 * shows it, checkIncome warns when a typed amount exceeds it, updateSubmitEnabled enables confirm
 * only when amount and phone are both non-empty, and transfer sends both through
 * MyVoucherTransferTask. Unlike a cached view, getView is cast afresh on each use.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MyVocherTransferRequest;

public class VoucherTransferPresenter extends BasePresenter2 {
    /**
     * Stays null when no arguments were passed; checkIncome then catches the parse failure.
     */
    private String income;

    @Override
    public void onStart() {
        Bundle bundle = getView().getArguments();
        if (bundle != null) {
            income = bundle.getString("LEFT_INCOME");
            ((MineContract.VoucherTransferView) getView()).showBalance(income);
        }
    }

    public void checkIncome(String incomeTxt) {
        try {
            // Compared as doubles: 20.5 against 20 warns, 20 against 20 does not. Empty or
            // non-numeric text is caught and only logged.
            if (Double.parseDouble(incomeTxt) > Double.parseDouble(income)) {
                ((MineContract.VoucherTransferView) getView()).showExceedsBalance(income);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSubmitEnabled(String incomeTxt, String phone) {
        ((MineContract.VoucherTransferView) getView()).setConfirmEnabled(!TextUtils.isEmpty(incomeTxt) && !TextUtils.isEmpty(phone));
    }

    /**
     * The amount goes out as typed, with no check against income.
     */
    public void transfer(String incomeTxt, String phone) {
        MyVocherTransferRequest request = new MyVocherTransferRequest();
        request.setINCOME(incomeTxt);
        request.setPHONE(phone);
        new MyVoucherTransferTask().execute(request).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError apiError) {
               // API errors show the server message as a toast; success calls onTransferSuccess.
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
                ((MineContract.VoucherTransferView) getView()).onTransferSuccess();
            }
        });
    }
}

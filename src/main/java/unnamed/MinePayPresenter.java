/*
 * Drives a checkout screen. onStart reads the amount and booking id from the view's arguments and
 * fetches the account balance. pay() then routes by the selected pay type to a WeChat prepay
 * request, a password dialog or a prompt. The fields yuyueId and payType are shared state: yuyueId
 * goes out with every pay request, and payType is set only through selectPayType. Both pay paths
 * post a MinePayRequest through MinePayTask and differ only in PAYMETHOD, the password field and
 * what happens on success.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.mvpframe.base.BaseApplication;
import android.os.Bundle;
import android.text.Html;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.ConfirmOutPayDialog;
import com.mobile.mall.moduleImpl.mine.MineOrderListActivity;
import com.mobile.mall.moduleImpl.mine.MinePayActivity;
import com.mobile.mall.moduleImpl.mine.MinePayPwdDialog;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncome;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MinePay;
import com.mobile.mall.moduleImpl.mine.usecase.MinePayRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class MinePayPresenter extends BasePresenter {

    /**
     * Assigned only in onStart, and only when arguments exist; the income callbacks and
     * payWithPassword's success path call through it.
     */
    private MineContract.MinePayView view;
    /**
     * Value 0 means nothing is selected and 1 means WeChat; pay() treats any other value as the
     * password path.
     */
    private int payType;
    private String yuyueId;
    private ConfirmOutPayDialog confirmOutPayDialog;

    @Override
    public void onStart() {
        Bundle bundle = getView().getArguments();
        if (bundle != null) {
            String real = (String) bundle.get("REAL_PAY");
            view = (MineContract.MinePayView) getView();
            // With REAL_PAY "99.00" the view shows the yen sign, a space, then "99.00".
            view.showPayMoney(Html.fromHtml("&yen") + " " + real);
            yuyueId = (String) bundle.get("YUYUE_ID");
        }
        MineIncomeRequest request = new MineIncomeRequest();
        MineIncomeTask api = new MineIncomeTask();
        api.execute(request).subscribe(new Consumer<MineIncome>() {

            @Override
            public void accept(MineIncome data) throws Exception {
                String balance = data.getData().getEACCOUNTINCOME();
                view.showIncome(balance);
                // A balance of "0.00" parses to 0 and disables the option, while "12.5" enables
                // it. Text that fails to parse throws here, and RxJava 2 routes that throw to the
                // error consumer below.
                double b = Double.parseDouble(balance);
                view.setIncomeEnabled(b > 0);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any failure disables the balance option, whether the request failed or the
                // balance would not parse above.
                view.setIncomeEnabled(false);
            }
        });
    }

    public void pay() {
        // Dispatches on the value last left by selectPayType.
        if (payType == 0) {
            ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.please_select_pay_type));
        } else if (payType == 1) {
            payWithWeixin();
        } else {
            //提示输入密码
            MinePayPwdDialog dialog = new MinePayPwdDialog();
            // The dialog is shown first and given this presenter afterwards.
            dialog.show(((MinePayActivity)view).getSupportFragmentManager(), null);
            dialog.setPresenter(this);

        }
    }

    private void payWithWeixin() {
        MinePayRequest request = new MinePayRequest();
        request.setPAYMETHOD("weixin");
        request.setPAYWAY("Android");
        request.setYUYUE_ID(yuyueId);
        MinePayTask api = new MinePayTask();
        // Server errors only show their message as a toast; a successful response carries the
        // prepay fields copied into the SDK request below.
        api.execute(request).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError error) {
                ToastUtils.showToast(getView().getContext(), error.getErrorMessage());
                return true;
            }
        }) {
            @Override
            protected void handleData(Object data) {
                MinePay minePay = (MinePay) data;
                handleResult(minePay);
            }

            protected void handleResult(final MinePay payResult) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayReq req = new PayReq();
                        MinePay.MinePayBean payData = payResult.getData();
                        req.appId = payData.getAppid();
                        req.partnerId = payData.getPartnerid();
                        req.prepayId = payData.getPrepayid();
                        req.packageValue = payData.getPackageX();
                        req.nonceStr = payData.getNoncestr();
                        req.timeStamp = payData.getTimestamp();
                        req.sign = payData.getSign();
                        // Hands the request to the app-wide WeChat API held by BaseApplication;
                        // this presenter observes no payment result.
                        BaseApplication.getInstance().wxApi.sendReq(req);
                    }
                };
                // Send the WeChat pay request on a separate thread
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        });
    }

    public void payWithPassword(String password) {
        MinePayRequest request = new MinePayRequest();
        // Only this path sends a password; otherwise the request matches payWithWeixin apart from
        // PAYMETHOD.
        request.setPAYPSW(password);
        request.setPAYMETHOD("eaccount");
        request.setPAYWAY("Android");
        request.setYUYUE_ID(yuyueId);
        MinePayTask api = new MinePayTask();
        api.execute(request).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError error) {
                ToastUtils.showToast(getView().getContext(), error.getErrorMessage());
                return true;
            }
        }) {
            @Override
            protected void handleData(Object data) {
                MinePay minePay = (MinePay) data;
                handleResult(minePay);
            }

            protected void handleResult(MinePay payResult) {
                // Success goes straight to the order list through the view, with no other
                // client-side step.
                view.gotoOrderList();
            }
        });
    }

    public void back() {
        MineContract.MinePayView view = (MineContract.MinePayView) getView();
        // Each call creates a new dialog and stores it in the field, replacing any earlier one.
        confirmOutPayDialog = new ConfirmOutPayDialog();
        confirmOutPayDialog.show(((MinePayActivity)view).getSupportFragmentManager(), null);
        confirmOutPayDialog.setPresenter(this);
    }

    public void goToOrderList() {
        MineContract.MinePayView view = (MineContract.MinePayView) getView();
        // Finishing the pay activity after starting the order list takes the pay screen off the
        // back stack.
        ActivityNavigator.startActivity(getView().getContext(), MineOrderListActivity.class);
        ((MinePayActivity)view).finish();
    }

    public void selectPayType(boolean isChecked, int type) {
        // Unchecking clears the selection whichever option was unchecked: checking type 2 and then
        // unchecking type 1 leaves payType at 0.
        if (isChecked) {
            payType = type;
        } else {
            payType = 0;
        }
    }
}

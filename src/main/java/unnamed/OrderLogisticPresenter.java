/*
 * Shows logistics for one order: onStart reads ORDER_ID and PAY_NO, requests the traces by order
 * id, and then shows the pay number beside the returned TNAME, along with the trace list.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.mobile.mall.moduleImpl.mine.usecase.MineOrderFragmentLogistic;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderFragmentLogisticRequest;

public class OrderLogisticPresenter extends BasePresenter2{
    /**
     * Kept from the arguments so that the reply handler can show it, because the logistics reply
     * does not supply it.
     */
    private String payNo;
    private MineContract.OrderLogisticView logisticView;

    @Override
    public void onStart() {
        logisticView = (MineContract.OrderLogisticView) getView();
        Bundle arguments = getView().getArguments();
        // Without arguments nothing is loaded, and the view stays as it was.
        if (arguments!=null) {
            String orderId = arguments.getString("ORDER_ID");
            payNo = arguments.getString("PAY_NO");
            loadLogistic(orderId);
        }
    }

    public void loadLogistic(String orderId) {
        Log.i("Mark",orderId);
        MineOrderFragmentLogisticRequest orderFragmentLogisticRequest = new MineOrderFragmentLogisticRequest();
        orderFragmentLogisticRequest.setYUYUE_ID(orderId);
        new MineOrderFragmentLogisticTask().execute(orderFragmentLogisticRequest).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError error) {
                ToastUtils.showToast(getView().getContext(),error.getErrorMessage());
                return true;
            }
        }) {
            @Override
            protected void handleData(Object data) {
                showLogistic((MineOrderFragmentLogistic) data);
            }
            protected void showLogistic(MineOrderFragmentLogistic logistic){
                logisticView.showOrderNumber(payNo,logistic.getData().getTNAME());
                logisticView.showTraces(logistic.getData().getTraces());
            }
        });
    }
}

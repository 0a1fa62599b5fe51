/*
 * Loads the signed-in user's orders one page at a time, filtered by the AUG argument, and opens
 * the detail or logistics screen for an order. loadOrders(false) replaces the list, and
 * loadOrders(true) appends the next page.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.mobile.mall.moduleImpl.mine.MineOrderDetailActivity;
import com.mobile.mall.moduleImpl.mine.MineOrderLogisticActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderList;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderListRequest;

public class OrderListPresenter extends BasePresenter2{
    private MineContract.OrderListView listView;
    /**
     * The state filter from the AUG argument; empty means all orders, as in the key table on
     * loadOrders.
     */
    private String status;
    /**
     * The last page loaded. It starts at 0 and changes only when a page arrives.
     */
    private int page;

    @Override
    public void onStart() {
        status = getView().getArguments().getString("AUG");
        listView = (MineContract.OrderListView) getView();
        loadOrders(false);
    }

    public void openOrderDetail(String orderId) {
        Bundle detailBuudle = new Bundle();
        // OrderDetailPresenter.onStart reads this under the key "YU_ID".
        detailBuudle.putString("YU_ID",orderId);
        Log.i("Mark","YUE_ID"+orderId);
        ActivityNavigator.startActivity(getView().getContext(),MineOrderDetailActivity.class,detailBuudle);
    }
    public void openOrderLogistic(String orderId,String payNo) {
        Bundle logisticBundle = new Bundle();
        logisticBundle.putString("ORDER_ID",orderId);
        logisticBundle.putString("PAY_NO",payNo);
        ActivityNavigator.startActivity(getView().getContext(),MineOrderLogisticActivity.class,logisticBundle);
    }
    /**
     * 全部;      ""，
     * 待支付      "1"
     * 待发货     "3"
     * 待收货     "4"
     * 已取消     "6"
     */
    public void loadOrders(final boolean isMore) {
        // A fresh load resets to page 1, and each load-more asks for the next page: 1, then 2,
        // then 3. The page moves once it arrives.
        final int requestPage = isMore?page+1:1;

        if (LoginSession.getLoginInfo()!=null) {
            MineOrderListRequest mineOrderListRequest = new MineOrderListRequest();
            // An empty filter sends no STATE, which is how the all-orders tab asks for every
            // order.
            if (!TextUtils.isEmpty(status)){
                mineOrderListRequest.setSTATE(status);
            }
            mineOrderListRequest.setPAGE(String.valueOf(requestPage));

            new MineOrderListTask().execute(mineOrderListRequest).subscribe(new CommonConsumer() {
                @Override
                protected void handleData(Object data) {
                    // Because the page advances only on success, a failed load-more asks for the
                    // same page again next time.
                    page = requestPage;
                    showOrders((MineOrderList) data);
                }
                protected void showOrders(MineOrderList list) {
                    // The view is told which kind of load ended before the list is set or
                    // appended.
                    listView.finishLoading(isMore);
                    if (isMore){
                        listView.addOrderList(list.getData());
                    }else {
                        listView.setOrderList(list.getData());
                    }
                }
            });
        }
    }
}

/*
 * Drives the order detail screen for the one order id read from the YU_ID argument. The load runs
 * only when a login session exists; it fills the view and keeps the pay amount, the pay number,
 * the first item's id and the order state in fields. Those fields then decide what onActionClick
 * does for the order's state: pay, view logistics or buy again. Cancelling goes through a dialog
 * that is handed this presenter, and a successful cancel closes the page.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Html;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mall.GoodsDetailActivity;
import com.mobile.mall.moduleImpl.mine.CancelOrderDialog;
import com.mobile.mall.moduleImpl.mine.MineOrderLogisticActivity;
import com.mobile.mall.moduleImpl.mine.MinePayActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetailCancelOrderIdRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetailRequest;

import java.util.List;

public class OrderDetailPresenter extends BasePresenter2{
    /**
     * Cast from the view in onStart; every later view update goes through it.
     */
    private MineContract.OrderDetailView orderView;
    private String realPay; //应付款实付款
    private String payNo;   //支付单号
    private String orderId;  //订单id
    /**
     * The state string from the last load. onActionClick branches on it, so the detail must be
     * loaded before the action button is used.
     */
    private String orderState;  //当前页面订单状态
    private CancelOrderDialog cancelOrderDialog;
    /**
     * The id of the first item in the order, used to open that item again for the buy-again
     * action.
     */
    private String cardinfoId;

    @Override
    public void onStart() {
        orderView = (MineContract.OrderDetailView) getView();
        // OrderListPresenter.openOrderDetail puts the order id under this key.
        orderId = (String) getView().getArguments().get("YU_ID");
        loadOrderDetail(orderId);
        // Freight is set once here as zero. The detail load never sets it again. Html.fromHtml
        // turns the &yen entity into the currency sign, and the result is joined into a plain
        // String.
        orderView.setYunFeiMoney(Html.fromHtml("&yen")+" 0.00");
    }
    private void loadOrderDetail(String yuyueId) {
        // With no login session nothing is requested, and the view keeps whatever it showed
        // before.
        if (LoginSession.getLoginInfo()!=null){
            MineOrderDetailRequest mineOrderDetailRequest = new MineOrderDetailRequest();
            mineOrderDetailRequest.setYUYUE_ID(yuyueId);
            new MineOrderDetailTask().execute(mineOrderDetailRequest).subscribe(new CommonConsumer() {
                @Override
                protected void handleData(Object data) {
                    showDetail((MineOrderDetail) data);
                }
                protected void showDetail(MineOrderDetail detail){
                    MineOrderDetail.MineOrderDetailBean data = detail.getData();
                    // payNo and realPay are kept for onActionClick, which passes them on to the
                    // logistics and pay screens.
                    payNo = data.getPAYNO();
                    realPay = data.getREALPAY();
                    //收货人
                    orderView.setConsigneeName(data.getCNAME());
                    // 电话
                    orderView.setConsigneePhone(data.getCPHONE());
                    orderView.setConsigneeAddress(data.getADDRESS());
                    // Cancel is hidden first, and only the unpaid state shows it again below.
                    orderView.setCancelVisible(false);
                    //卡券信息
                    List<MineOrderDetail.MineOrderDetailBean.CARDINFOBean> cardinfo = data.getCARDINFO();

                    // 支付单号
                    orderView.setOrderNumber(data.getPAYNO());
                    // 创建时间
                    orderView.setOrderTime(data.getCREATETIME());
                    orderView.setBuyerMessage(data.getBUYERMSG());

                    orderView.setOrderAmount(Html.fromHtml("&yen")+data.getTOTAL_PRICE());
                    orderView.setOrderCoupons(Html.fromHtml("&yen")+data.getCOUPON_DISCOUNT());
                    // The VIP discount and the amount to pay are shown after the yen sign exactly
                    // as the server sends them, with no formatting here.
                    orderView.setVipMoney(Html.fromHtml("&yen")+data.getVIP_DISCOUNT());
                    orderView.setNeedPayMoney(Html.fromHtml("&yen")+data.getREALPAY());

                    List<MineOrderDetail.MineOrderDetailBean.CARDINFOBean> cardinfoBean = data.getCARDINFO();
                    orderView.setCommodities(cardinfoBean);
                    // The first item stands for the order in the buy-again action; an empty or
                    // null list leaves cardinfoId unchanged.
                    if (cardinfoBean!=null && cardinfoBean.size()>0){
                        MineOrderDetail.MineOrderDetailBean.CARDINFOBean cardinfobean = cardinfoBean.get(0);
                        cardinfoId = cardinfobean.getCARDINFO_ID();
                    }

                    // The count is the number of entries in the list, not a sum of quantities: two
                    // items give prefix + 2 + suffix, and a null list gives 0.
                    orderView.setCommodityNumber(getView().getContext().getString(R.string.gongji)+(cardinfoBean!=null ? cardinfoBean.size() : 0)+getView().getContext().getString(R.string.count_items));
                    orderView.setCommodityMoney(Html.fromHtml("&yen")+data.getTOTAL_PRICE());

                    orderView.setOrderAmount(Html.fromHtml("&yen")+data.getREALPAY_REAL());
                    orderView.setOrderCoupons(Html.fromHtml("&yen")+data.getCOUPON_DISCOUNT());
                    orderView.setCommodities(data.getCARDINFO());
                    orderView.setCommodityNumber(getView().getContext().getString(R.string.gongji)+(cardinfoBean!=null ? cardinfoBean.size() : 0)+getView().getContext().getString(R.string.count_items));
                    orderView.setCommodityMoney(Html.fromHtml("&yen")+data.getTOTAL_PRICE());

                    //总价
                    orderView.setOrderAmount(Html.fromHtml("&yen")+data.getTOTAL_PRICE());
                    //优惠
                    orderView.setOrderCoupons(Html.fromHtml("&yen")+data.getCOUPON_DISCOUNT());

                    orderView.setCommodities(cardinfo);
                    if (cardinfo!=null && cardinfo.size()>0){
                        MineOrderDetail.MineOrderDetailBean.CARDINFOBean cardinfobean = cardinfo.get(0);
                        cardinfoId = cardinfobean.getCARDINFO_ID();
                    }
                    orderView.setCommodityNumber(getView().getContext().getString(R.string.gongji)+(cardinfo!=null ? cardinfo.size() : 0)+getView().getContext().getString(R.string.count_items));
                    orderView.setCommodityMoney(Html.fromHtml("&yen")+data.getTOTAL_PRICE());

                    // Only weixin and eaccount set a pay type label; any other method leaves that
                    // field as the view already had it.
                    String paymethod = data.getPAYMETHOD();
                    if ("weixin".equals(paymethod)){
                        orderView.setPayType(getView().getContext().getString(R.string.wechat_pay_type));
                    }else if ("eaccount".equals(paymethod)){
                        orderView.setPayType(getView().getContext().getString(R.string.income_pay_type));
                    }
                    orderState = data.getSTATE();
                    // Each known state sets the icon, the text and the bottom bar: 1 shows cancel
                    // and a pay button, 3 hides the bottom bar, 4 shows a logistics button, and 6
                    // shows buy again. Any other state changes none of these.
                    switch (orderState) {
                        case "1":
                            //待支付
                            orderView.setOrderTypeIcon(R.drawable.wd_dd_daizhifu);//未付款
                            orderView.setOrderTypeDes(getView().getContext().getString(R.string.to_be_paid));
                            orderView.setCancelVisible(true);
                            orderView.setTodo(getView().getContext().getString(R.string.goto_pay));//未付款
                            orderView.setBottomVisible(true);
                            break;
                        case "3":
                            //待发货
                            orderView.setOrderTypeIcon(R.drawable.wd_dd_daifahuo);
                            orderView.setOrderTypeDes(getView().getContext().getString(R.string.send_the_goods));
                            orderView.setBottomVisible(false);
                            break;
                        case "4":
                            //已发货
                            orderView.setOrderTypeIcon(R.drawable.wd_dd_daishouhuo);
                            orderView.setOrderTypeDes(getView().getContext().getString(R.string.has_shipped));
                            orderView.setTodo(getView().getContext().getString(R.string.check_the_logistics));
                            orderView.setBottomVisible(true);
                            break;
                        case "6":
                            //已取消
                            orderView.setOrderTypeIcon(R.drawable.wd_dd_yiqux);
                            orderView.setOrderTypeDes(getView().getContext().getString(R.string.alread_cancel));
                            orderView.setTodo(getView().getContext().getString(R.string.buy_again));
                            orderView.setBottomVisible(true);
                            break;
                    }
                }
            });
        }
    }
    /**
     * Builds a new cancel dialog on each call, shows it with no tag, and then passes in this
     * presenter.
     */
    public void showCancelDialog(FragmentManager manager) {
        cancelOrderDialog = new CancelOrderDialog();
        cancelOrderDialog.show(manager,null);
        cancelOrderDialog.setPresenter(this);
    }

    /**
     * Cancels the order whose id onStart read. On success only the view is told, and orderState
     * here is not reloaded.
     */
    public void cancelOrder() {
        MineOrderDetailCancelOrderIdRequest mineOrderDetailCancelOrderIdRequest = new MineOrderDetailCancelOrderIdRequest();
        mineOrderDetailCancelOrderIdRequest.setYUYUE_ID(orderId);
        new MineOrderDetailCancelTask().execute(mineOrderDetailCancelOrderIdRequest).subscribe(new CommonConsumer() {
            @Override
            protected void handleData(Object data) {
                showCancelResult((CommonResponse) data);
            }
            protected void showCancelResult(CommonResponse result) {
                // The response body is not read; any successful reply closes the page.
                orderView.closePage();
            }
        });

    }

    /**
     * Acts on the state stored by the last load. State 1 opens payment with REAL_PAY and YUYUE_ID,
     * 4 opens logistics with ORDER_ID and PAY_NO, and 6 opens the goods detail for the first item,
     * while state 3 and any other value do nothing.
     */
    public void onActionClick() {
        switch (orderState) {
            case "1":
                //去支付--传递实付款和 订单id
                Bundle permissionBundle1 = new Bundle();
                permissionBundle1.putString("REAL_PAY",realPay);
                permissionBundle1.putString("YUYUE_ID",orderId);
                ActivityNavigator.startActivity(getView().getContext(), MinePayActivity.class,permissionBundle1);
                break;
            case "4":
                //查看物流--订单id和支付单号
                Bundle permissionBundle4 = new Bundle();
                permissionBundle4.putString("ORDER_ID",orderId);
                permissionBundle4.putString("PAY_NO",payNo);
                ActivityNavigator.startActivity(getView().getContext(), MineOrderLogisticActivity.class,permissionBundle4);
                break;
            case "6":
                //再次购买--传递商品id
                Bundle permissionBundle6 = new Bundle();
                // cardinfoId is null when the loaded order had no items.
                permissionBundle6.putString("KEY_CARDINFO_ID",cardinfoId);
                ActivityNavigator.startActivity(getView().getContext(), GoodsDetailActivity.class,permissionBundle6);
                break;
        }
    }
}

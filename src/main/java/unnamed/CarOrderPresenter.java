/*
 * Runs the cart checkout screen. onStart reads the SHOP_CAR ids from the arguments and loads the
 * order summary, which fills the address, item count, totals, coupon hint, shipping, pay price and
 * card list, and keeps carOrderInfo and addressId. The user can then pick an address (request code
 * 1) or a coupon (request code 2) in other screens; onAddressCouponResult applies the returned
 * address or refetches the pay price for the chosen coupon. commitOrder sends the cart, address,
 * optional coupon and buyer message, then opens the pay screen with the returned amount and id.
 * The summary must have loaded before commitOrder or the coupon callback runs, since both read
 * carOrderInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.MineAddressActivity;
import com.mobile.mall.moduleImpl.mine.MineCarOrderInfoActivity;
import com.mobile.mall.moduleImpl.mine.MinePayActivity;
import com.mobile.mall.moduleImpl.mine.MineYouHuiQuanActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressList;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfoCommitRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfoReqeust;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfoCommit;
import com.mobile.mall.moduleImpl.mine.usecase.MineShopCarYuYueCouponRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnuseCoupon;
import com.mobile.mall.moduleImpl.mine.usecase.MineYuyueCoupon;

import java.util.List;

public class CarOrderPresenter extends BasePresenter2{
    private MineContract.CarOrderView view;
    /**
     * Order summary from the last successful load; null until then.
     */
    private MineCarOrderInfo.CarOrderInfoBean carOrderInfo;
    /**
     * Cart ids from the SHOP_CAR argument, reused as REAL_SHOPCAR_IDS when asking for the coupon
     * discount.
     */
    private String shopCarIds;
    /**
     * Chosen address id, set from the loaded summary or from the address screen's result;
     * commitOrder refuses to submit while it is empty.
     */
    private String addressId;
    /**
     * Chosen coupon id: null before any coupon result and "" when the coupon screen returns none;
     * in both cases MYCOUPON_ID is left out of requests.
     */
    private String couponId;

    @Override
    public void onStart() {
        Bundle bundle = getView().getArguments();
        // With no arguments nothing is loaded and view stays unassigned.
        if(bundle != null){
            shopCarIds = bundle.getString("SHOP_CAR");
            loadCarOrderInfo(shopCarIds);
        }
    }

    public void loadCarOrderInfo(String shopCarIds) {
        // The view is assigned here, not in onStart. showPayPriceLabel, commitOrder, the result
        // callback and loadCouponDiscount all depend on this having run.
        this.view = (MineContract.CarOrderView) getView();

        MineCarOrderInfoReqeust request = new MineCarOrderInfoReqeust();
        request.setSHOPCAR_IDS(shopCarIds);
        new CarOrderInfoLoader().setRequest(request)
                .execute(new CommonConsumer(){
                    @Override
                    protected void handleData(Object data) {
                        onOrderInfoLoaded((MineCarOrderInfo)data);
                    }

                    protected void onOrderInfoLoaded(MineCarOrderInfo mineCarOrderInfo) {
                        carOrderInfo = mineCarOrderInfo.getData();

                        MineCarOrderInfo.CarOrderInfoBean.ADDRESSBean addressBean = carOrderInfo.getADDRESS();
                        // An order with no saved address marks the view as address-less and leaves
                        // addressId as it was.
                        if (addressBean != null) {
                            //UI Text
                            view.setConsigneeName(addressBean.getCNAME());
                            view.setConsigneeAddress(getView().getContext().getString(R.string.consignee_address) + addressBean.getADDRESS());
                            view.setConsigneePhone(addressBean.getCPHONE());
                            addressId = addressBean.getUSERADDRESSID();
                            view.setHasAddress(true);
                        }else {
                            view.setHasAddress(false);
                        }
                        // The count label joins the total string, the number and the items string;
                        // with TOTALNUM 3 the number shown between them is 3.
                        view.setCommodityNumber(getView().getContext().getString(R.string.total) + carOrderInfo.getTOTALNUM() + getView().getContext().getString(R.string.count_items));
                        view.setCommodityMoney("¥" + carOrderInfo.getTOTALPRICE());

                        int hasCoupon = carOrderInfo.getHASCONPON();
                        // Any positive HASCONPON enables the coupon row with the available-coupons
                        // text; zero or a negative value shows the no-coupon text and disables the
                        // row.
                        view.setCoupon(hasCoupon > 0 ? getView().getContext().getString(R.string.has_can_use_coupons) : getView().getContext().getString(R.string.unhas_can_use_coupons));
                        view.setCouponClickable(hasCoupon > 0);
                        //快递费
                        view.setExpressPrice("¥"+carOrderInfo.getREALEXPRESS());
                        //实付款
                        view.setPayPrice("¥"+carOrderInfo.getREALPAY());
                        //实付价格的标题
                        showPayPriceLabel(carOrderInfo.getVIPCOUNT());

                        //卡券列表
                        List<MineCarOrderInfo.CarOrderInfoBean.CardItem> cards = carOrderInfo.getCARDINFO();
                        // The card list from the summary goes to the view unchanged.
                        view.setCommodityList(cards);
                    }
                });
    }

    /**
     * Maps the VIP count to the label before the pay price. "1" to "9" put that digit into the 折
     * label, so "7" yields "实付价格(7折)：", and any other string gets the plain "实付价格：".
     */
    private void showPayPriceLabel(String vipCount) {
        String label;
        switch (vipCount) {
            case "1":
                label = "实付价格(1折)：";
                break;
            case "2":
                label = "实付价格(2折)：";
                break;
            case "3":
                label = "实付价格(3折)：";
                break;
            case "4":
                label = "实付价格(4折)：";
                break;
            case "5":
                label = "实付价格(5折)：";
                break;
            case "6":
                label = "实付价格(6折)：";
                break;
            case "7":
                label = "实付价格(7折)：";
                break;
            case "8":
                label = "实付价格(8折)：";
                break;
            case "9":
                label = "实付价格(9折)：";
                break;
            default:
                label = "实付价格：";
        }
        view.setCommitOrderDes(label);
    }

    //提交订单
    public void commitOrder() {
        // Blocks submission with a toast when no address has been chosen; nothing is sent.
        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.please_choose_consignee_address));
        } else {
            MineCarOrderInfoCommitRequest request = new MineCarOrderInfoCommitRequest();
            // The commit uses REALSHOPCARIDS from the loaded summary, not the raw shopCarIds
            // argument.
            request.setREAL_SHOPCAR_IDS(carOrderInfo.getREALSHOPCARIDS());
            request.setUSERADDRESS_ID(addressId);
            // The coupon is only attached when one is selected, so "" and null both commit without
            // it.
            if(!TextUtils.isEmpty(couponId)){
                request.setMYCOUPON_ID(couponId);
            }
            request.setBUYERMSG(view.getMessage());

            new CarOrderCommitLoader().setRequest(request)
                    .execute(new CommonConsumer(){
                        @Override
                        protected void handleData(Object data) {
                            onOrderCommitted((MineOrderInfoCommit)data);
                        }

                        protected void onOrderCommitted(MineOrderInfoCommit mOrderInfoCommit) {
                            Bundle bundle = new Bundle();
                            // The pay screen receives the amount and the YUYUE id from the commit
                            // response as strings.
                            bundle.putString("REAL_PAY", mOrderInfoCommit.getData().getREALPAY());
                            bundle.putString("YUYUE_ID", mOrderInfoCommit.getData().getYUYUEID());
                            ActivityNavigator.startActivity(getView().getContext(), MinePayActivity.class, bundle);
                        }
                    });
        }
    }

    //选择收货地址
    public void openAddressSelection() {
        Bundle bundle = new Bundle();
        // Same IS_FROM_ORDER flag that AddressPresenter reads to return a tapped address instead
        // of ignoring the tap.
        bundle.putBoolean("IS_FROM_ORDER",true);
        MineContract.CarOrderView view = (MineContract.CarOrderView) getView();
        // Started for result with request code 1, which onAddressCouponResult treats as an address
        // pick.
        Intent intent = new Intent(getView().getContext(),MineAddressActivity.class);
        intent.putExtras(bundle);
        ((MineCarOrderInfoActivity)view).startActivityForResult(intent, 1);
    }

    //选择收货地址和优惠券的回调
    public void onAddressCouponResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK change nothing, and request codes other than 1 and 2 are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //地址最新选择结果
                    MineAddressList.DataBean dataBean = data.getParcelableExtra("ADDRESS_DATA");
                    //UI
                    view.setConsigneeName(dataBean.getCNAME());
                    view.setConsigneeAddress(getView().getContext().getString(R.string.consignee_address) + dataBean.getADDRESS());
                    view.setConsigneePhone(dataBean.getCPHONE());
                    // Replaces the address id that commitOrder will send.
                    addressId = dataBean.getUSERADDRESSID();
                    view.setHasAddress(true);
                    break;
                case 2:
                    //优惠券回调
                    MineUnuseCoupon.UnUseCouponBean unCoupon = data.getParcelableExtra("UN_COUPON");
                    // A returned coupon stores its id, while no coupon resets the id to "" so
                    // later commits and discount requests go without one; both branches refetch
                    // the discounted price.
                    if (unCoupon != null) {//选中优惠券的情况
                        couponId = unCoupon.getMYCOUPONID();
                        loadCouponDiscount(couponId);
                    } else {//未选中的情况
                        couponId = "";
                        loadCouponDiscount(couponId);
                    }
                    break;
            }
        }
    }

    //根据优惠券，获取优惠券金额
    public void loadCouponDiscount(String couponId) {
        MineShopCarYuYueCouponRequest request = new MineShopCarYuYueCouponRequest();
        // Priced against the original SHOP_CAR ids rather than the summary's REALSHOPCARIDS.
        request.setREAL_SHOPCAR_IDS(shopCarIds);
        if (!TextUtils.isEmpty(couponId)) {
            request.setMYCOUPON_ID(couponId);
        }
        new MineShopCarYuyueCouponTask().setRequest(request)
                .execute(new CommonConsumer(){
                    @Override
                    protected void handleData(Object data) {
                        onCouponDiscountLoaded((MineYuyueCoupon)data);
                    }

                    protected void onCouponDiscountLoaded(MineYuyueCoupon mYuyueCoupon) {
                        MineYuyueCoupon.MIneYuyueConponBean couponData = mYuyueCoupon.getData();
                        //实付款
                        view.setPayPrice(Html.fromHtml("&yen") + couponData.getREALPAY());
                        // The label is recomputed from the summary's VIP count, so carOrderInfo
                        // must already be loaded.
                        showPayPriceLabel(carOrderInfo.getVIPCOUNT());
                        //优惠券金额
                        view.setCouponHighlighted(Html.fromHtml("&yen") + couponData.getCOUPONDISCOUNT());
                    }
                });
    }

    //点击进入优惠券选择
    public void openCouponSelection() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_ORDER", true);
        MineContract.CarOrderView view = (MineContract.CarOrderView) getView();
        // Started for result with request code 2, which onAddressCouponResult reads as a coupon
        // pick.
        Intent intent = new Intent(getView().getContext(), MineYouHuiQuanActivity.class);
        intent.putExtras(bundle);
        ((MineCarOrderInfoActivity) view).startActivityForResult(intent, 2);
    }
}

/*
 * Drives the order confirmation screen. It reads the item id, quantity and type from the view's
 * arguments, asks the server for a priced order, and fills the view with the address, item count,
 * prices and coupon state. The user can then pick an address or a coupon in other activities,
 * launched for result with request codes 1 and 2. onActivityResult stores the choice in addressId
 * or couponId, and a coupon choice asks the server to reprice. submitOrder sends the held order,
 * address and coupon, then opens the pay screen with the returned pay amount and order id;
 * confirmView is set during the first load, so the other methods expect onStart to have run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.MineAddressActivity;
import com.mobile.mall.moduleImpl.mine.MineOrderInfoActivity;
import com.mobile.mall.moduleImpl.mine.MinePayActivity;
import com.mobile.mall.moduleImpl.mine.MineYouHuiQuanActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressList;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfoCommit;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfoCommitRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfoRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnuseCoupon;
import com.mobile.mall.moduleImpl.mine.usecase.MineYuyueCoupon;
import com.mobile.mall.moduleImpl.mine.usecase.MineYuyueCouponrRequest;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmPresenter extends BasePresenter2{
    /**
     * Set from the address in the loaded order or from the one picked in the address screen;
     * submitOrder refuses to send while it is empty.
     */
    private String addressId;
    /**
     * Empty or null means no coupon: both the reprice request and the commit then leave
     * MYCOUPON_ID out.
     */
    private String couponId;
    private MineContract.OrderConfirmView confirmView;
    /**
     * cardinfoId, number and type come from the arguments bundle in onStart, and loadCouponPrice
     * reuses them as they are.
     */
    private String cardinfoId;
    private String number;
    private String type;
    /**
     * Holds HASCONPON from the order info; any value above 0 enables the coupon row.
     */
    private int vipLevel;
    /**
     * The server's priced order, null until the first load succeeds; submitOrder does nothing
     * while it is null.
     */
    private MineOrderInfo.MineOrderInfoBean orderInfo;

    @Override
    public void onStart() {
        // The keys CARDINFO_ID, NUMBER and TYPE must be set by whoever opens this screen; a
        // missing key yields null.
        Bundle orderBundle = getView().getArguments();
        cardinfoId = orderBundle.getString("CARDINFO_ID");
        number = orderBundle.getString("NUMBER");
        type = orderBundle.getString("TYPE");
        loadOrderInfo(cardinfoId, number,type);
        Log.i("Mark",cardinfoId+" **** "+number+" **** "+type);
    }

     private void loadOrderInfo(String cardinfoId,String number,String type) {
         // The view is cast here rather than in onStart, so confirmView exists only once this load
         // has begun.
         confirmView = (MineContract.OrderConfirmView) getView();
         MineOrderInfoRequest infoRequest = new MineOrderInfoRequest();
         infoRequest.setCARDINFO_ID(cardinfoId);
         infoRequest.setNUMBER(number);
         // TYPE is sent only when non-empty, so for a null or blank type the request carries no
         // TYPE.
         if (!TextUtils.isEmpty(type)){
             infoRequest.setTYPE(type);
         }

         new MineOrderInfoTask().execute(infoRequest).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
             @Override
             public boolean onApiError(ApiError error) {
                 ToastUtils.showToast(getView().getContext(),error.getErrorMessage());
                 return true;
             }
         }) {
             @Override
             protected void handleData(Object data) {
                 showOrderInfo((MineOrderInfo) data);
             }
             protected void showOrderInfo(MineOrderInfo info){
                 // Stored so that submitOrder later reads the item ids from the server's copy of
                 // the order rather than from the bundle values.
                 orderInfo = info.getData();
                 MineOrderInfo.MineOrderInfoBean.ADDRESSBean address = orderInfo.getADDRESS();
                 // Without an address the block is hidden and addressId keeps its old value, which
                 // on the first load is unset, so submitOrder will ask the user to pick one.
                 if (address !=null){
                     confirmView.setConsigneeName(address.getCNAME());
                     confirmView.setConsigneeAddress(getView().getContext().getString(R.string.consignee_address)+address.getADDRESS());
                     confirmView.setConsigneePhone(address.getCPHONE());
                     addressId = address.getUSERADDRESSID();
                     confirmView.setAddressVisible(true);
                 }else {
                     confirmView.setAddressVisible(false);
                 }
                 // The count is built as the prefix resource, then the total, then the suffix
                 // resource; a TOTALNUM of 3 gives prefix + 3 + suffix.
                 confirmView.setCommodityNumber(getView().getContext().getString(R.string.gongji)+orderInfo.getTOTALNUM()+getView().getContext().getString(R.string.count_items));
                 // Html.fromHtml turns the &yen entity into the yen sign, and concatenation then
                 // makes a plain String with the price after it.
                 confirmView.setCommodityMoney(Html.fromHtml("&yen")+orderInfo.getTOTALPRICE());

                 vipLevel = orderInfo.getHASCONPON();
                 // For HASCONPON 0 the no-coupon text shows and the row cannot be tapped; for 2
                 // the has-coupon text shows and the row is clickable.
                 confirmView.setCoupon(vipLevel > 0 ? getView().getContext().getString(R.string.has_can_use_coupons) : getView().getContext().getString(R.string.unhas_can_use_coupons));
                 confirmView.setCouponClickable(vipLevel>0 ? true :false);
                 confirmView.setExpressPrice(Html.fromHtml("&yen")+orderInfo.getREALEXPRESS());
                 confirmView.setPayPrice(Html.fromHtml("&yen")+orderInfo.getREALPAY());
                 // VIPCOUNT picks the label shown before the pay price; see setDiscountLabel.
                 setDiscountLabel(orderInfo.getVIPCOUNT());

                 // The order carries a single item, which is wrapped in a one-element list because
                 // the view takes a list.
                 MineOrderInfo.MineOrderInfoBean.CARDINFOBean cardinfo = orderInfo.getCARDINFO();
                 List<MineOrderInfo.MineOrderInfoBean.CARDINFOBean> cardinfoBeanList = new ArrayList<>();
                 cardinfoBeanList.add(cardinfo);
                 confirmView.setCommodityList(cardinfoBeanList);
             }
         });
     }

     /**
      * Maps the server's discount count to the label shown before the pay price. Only the strings
      * "1" to "9" get a label carrying that digit, so "7" gives the label with 7 in it, while any
      * other value, such as "0" or "10", falls to the plain label. It runs after the first load
      * and again after each reprice, so the label follows the latest server value.
      */
     private void setDiscountLabel(String vipCount){
         String discountLabel;
         switch (vipCount){
             case "1":
                 discountLabel = "实付价格(1折)：";
                 break;
             case "2":
                 discountLabel = "实付价格(2折)：";
                 break;
             case "3":
                 discountLabel = "实付价格(3折)：";
                 break;
             case "4":
                 discountLabel = "实付价格(4折)：";
                 break;
             case "5":
                 discountLabel = "实付价格(5折)：";
                 break;
             case "6":
                 discountLabel = "实付价格(6折)：";
                 break;
             case "7":
                 discountLabel = "实付价格(7折)：";
                 break;
             case "8":
                 discountLabel = "实付价格(8折)：";
                 break;
             case "9":
                 discountLabel = "实付价格(9折)：";
                 break;
             default:
                 discountLabel = "实付价格：";
         }
         confirmView.setCommitOrderDes(discountLabel);
     }

     /**
      * Two guards run in order: with no address a toast is shown and the call stops, and with no
      * loaded order it stops silently. The item id, quantity and type come from the loaded order,
      * the coupon is added only when one is held, and the buyer message is read from the view at
      * the moment of the call.
      */
     public void submitOrder(){
         if (TextUtils.isEmpty(addressId)){
             ToastUtils.showToast(getView().getContext(),getView().getContext().getString(R.string.please_choose_consignee_address));
             return;
         }
         if (orderInfo == null){
             return;
         }

         MineOrderInfoCommitRequest commitRequest = new MineOrderInfoCommitRequest();
         commitRequest.setCARDINFO_ID(orderInfo.getCARDINFO().getCARDINFOID());
         commitRequest.setNUMBER(orderInfo.getCARDINFO().getNUMBER());
         commitRequest.setTYPE(orderInfo.getCARDINFO().getTYPE());
         commitRequest.setUSERADDRESS_ID(addressId);
         if (!TextUtils.isEmpty(couponId)){
             commitRequest.setMYCOUPON_ID(couponId);
         }
         commitRequest.setBUYERMSG(confirmView.getBuyerMessage());

         // No error listener is passed here, unlike the order info load.
         new MineOrderInfoCommitTask().execute(commitRequest).subscribe(new CommonConsumer() {
             @Override
             protected void handleData(Object data) {
                 showCommit((MineOrderInfoCommit) data);
             }
             protected void showCommit(MineOrderInfoCommit commit){
                 // The pay screen receives the server's REALPAY and YUYUEID under REAL_PAY and
                 // YUYUE_ID, the same keys OrderDetailPresenter uses when it opens payment.
                 Bundle payBundle = new Bundle();
                 payBundle.putString("REAL_PAY",commit.getData().getREALPAY());
                 payBundle.putString("YUYUE_ID",commit.getData().getYUYUEID());
                 ActivityNavigator.startActivity(getView().getContext(), MinePayActivity.class,payBundle);
             }
         });
     }

     /**
      * Opens the address list with IS_FROM_ORDER set to true and request code 1, which
      * onActivityResult matches in order to read ADDRESS_DATA. The cast expects the view to be a
      * MineOrderInfoActivity, and any other view type throws ClassCastException.
      */
     public void chooseAddress(){
         Bundle addressBundle = new Bundle();
         addressBundle.putBoolean("IS_FROM_ORDER",true);

         MineOrderInfoActivity view = (MineOrderInfoActivity) (MineContract.OrderConfirmView) getView();
         Intent intent = new Intent(getView().getContext(), MineAddressActivity.class);
         intent.putExtras(addressBundle);
         view.startActivityForResult(intent, 1);
     }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
         // Results other than RESULT_OK are ignored, so backing out of a picker keeps the current
         // address and coupon.
         if (resultCode == Activity.RESULT_OK){
             switch (requestCode) {
                 case 1:
                     // Fills the address block the same way the first load does, and replaces
                     // addressId with the picked address.
                     MineAddressList.DataBean dataBean = data.getParcelableExtra("ADDRESS_DATA");
                     confirmView.setConsigneeName(dataBean.getCNAME());
                     confirmView.setConsigneeAddress(getView().getContext().getString(R.string.consignee_address)+dataBean.getADDRESS());
                     confirmView.setConsigneePhone(dataBean.getCPHONE());
                     addressId = dataBean.getUSERADDRESSID();
                     confirmView.setAddressVisible(true);
                     break;
                 case 2:
                     MineUnuseCoupon.UnUseCouponBean couponBean = data.getParcelableExtra("UN_COUPON");
                     // A null coupon extra clears the choice: couponId becomes empty and the price
                     // is reloaded without a coupon.
                     if (couponBean != null) {
                         couponId = couponBean.getMYCOUPONID();
                         loadCouponPrice(couponId);
                         Log.i("Mark", "优惠券" + couponId);
                     }else {
                         couponId = "";
                         loadCouponPrice(couponId);
                     }
                     break;
             }
         }
    }

    /**
     * Asks the server to reprice the held item with the given coupon, reusing the ids from the
     * onStart bundle. Unlike loadOrderInfo, it sets TYPE even when TYPE is empty. The reply
     * updates the pay price, the discount label and the coupon discount shown, so a COUPONDISCOUNT
     * of 5 displays the yen sign followed by 5.
     */
    private void loadCouponPrice(String couponId) {
        MineYuyueCouponrRequest yuyueCouponrRequest = new MineYuyueCouponrRequest();
        yuyueCouponrRequest.setCARDINFO_ID(cardinfoId);
        if (!TextUtils.isEmpty(couponId)){
            yuyueCouponrRequest.setMYCOUPON_ID(couponId);
        }
        yuyueCouponrRequest.setNUMBER(number);
        yuyueCouponrRequest.setTYPE(type);
        new MineYuyueCouponTask().execute(yuyueCouponrRequest).subscribe(new CommonConsumer() {
            @Override
            protected void handleData(Object data) {
                showCouponPrice((MineYuyueCoupon) data);
            }
            protected void showCouponPrice(MineYuyueCoupon coupon){
                MineYuyueCoupon.MIneYuyueConponBean conponBean = coupon.getData();
                confirmView.setPayPrice(Html.fromHtml("&yen")+conponBean.getREALPAY());
                setDiscountLabel(conponBean.getVIPCOUNT());
                confirmView.setCouponHighlighted(Html.fromHtml("&yen")+conponBean.getCOUPONDISCOUNT());
            }
        });
    }

    /**
     * Works like chooseAddress for the coupon picker, but uses request code 2 so that
     * onActivityResult reads UN_COUPON.
     */
    public void chooseCoupon(){
        Bundle couponBundle = new Bundle();
        couponBundle.putBoolean("IS_FROM_ORDER",true);

        MineOrderInfoActivity view = (MineOrderInfoActivity) (MineContract.OrderConfirmView) getView();
        Intent intent = new Intent(getView().getContext(), MineYouHuiQuanActivity.class);
        intent.putExtras(couponBundle);
        view.startActivityForResult(intent, 2);
    }
}

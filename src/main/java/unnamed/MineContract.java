package unnamed;

import com.mobile.mall.moduleImpl.mine.usecase.MineAddressList;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMaterial;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMerchandise;
import com.mobile.mall.moduleImpl.mine.usecase.MineGetBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRecord;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderFragmentLogistic;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderList;
import com.mobile.mall.moduleImpl.mine.usecase.MineQuestionList;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnuseCoupon;
import com.mobile.mall.moduleImpl.mine.usecase.MyFans;

import java.util.List;

/**
 * View interfaces for the mine screens. Each holds only the calls its screen needs.
 */
public interface MineContract
{
    interface AccountSettingView
    {
        /**
         * Avatar and qq arrive together in one call.
         */
        void showResult(String avatar, String qq);
        void showTip(String tip);
        void showAccount(String account);
        void showMessage(String msg);
    }

    interface ChangePhoneView
    {
        void onPhoneChanged();
    }

    interface AddressListView
    {
        /**
         * The one getter here, which lets the caller read back the addresses the view currently
         * holds.
         */
        List<MineAddressList.DataBean> getAddresses();
        void showAddresses(List<MineAddressList.DataBean> addresses);
        void setLoading(boolean isRefresh);
        /**
         * Expected to add to the list from showAddresses, not replace it.
         */
        void appendAddresses(List<MineAddressList.DataBean> addresses);
        void onRefreshComplete();
    }

    interface MineCommonView
    {
        /**
         * onRefreshComplete, onSuccess and onFinish are separate calls, so an implementation must
         * handle each.
         */
        void onRefreshComplete();

        void showError(String msg);
        void showTitle(String title);
        void showSubtitle(String subtitle);
        void showAvatar(String headUrl);
        void showNickname(String name);
        void showContent(String content);
        void onSuccess();
        void onFinish();
    }

    interface MineQuestionView
    {
        void showQuestions(List<MineQuestionList.QuestionBean> questions);
        void setLoading(boolean isRefresh);
        void appendQuestions(List<MineQuestionList.QuestionBean> questions);
    }

    interface MineDepositPwdView
    {
        void showError(String msg);
        void showTip(String tip);
        void onSuccess();
        void onComplete();
    }


    interface MineLiveView
    {
        void onLiveStart();
        void showLiveUrl(String url);
    }

    interface FavoriteMerchandiseView
    {
        void showCount(int count);
        void showMerchandise(List<MineFavoriteMerchandise.MerchandiseBean> merchandise);
        void setLoading(boolean isRefresh);
        void appendMerchandise(List<MineFavoriteMerchandise.MerchandiseBean> merchandise);
    }


    interface FavoriteMaterialView
    {
        void showCount(int count);
        void showMaterials(List<MineFavoriteMaterial.FavoriteMaterialBean> materials);
        void setLoading(boolean isRefresh);
        void appendMaterials(List<MineFavoriteMaterial.FavoriteMaterialBean> materials);
    }

    interface CouponUseView
    {
        /**
         * CouponUseView, CouponUnuseView and UnUseCouponView have the same calls but remain
         * distinct types.
         */
        void showCoupons(List<MineUnuseCoupon.UnUseCouponBean> coupons);
        void setLoading(boolean isRefresh);
        void appendCoupons(List<MineUnuseCoupon.UnUseCouponBean> coupons);
    }

    interface CouponUnuseView
    {
        void showCoupons(List<MineUnuseCoupon.UnUseCouponBean> coupons);
        void setLoading(boolean isRefresh);
        void appendCoupons(List<MineUnuseCoupon.UnUseCouponBean> coupons);
    }

    interface OrderTabView
    {
        void resetTabs();
        void showEmpty();
        void onTabSelected();
    }

    interface OrderListView
    {
        void showOrders(List<MineOrderList.OrderBean> orders);
        void setLoading(boolean isRefresh);
        void appendOrders(List<MineOrderList.OrderBean> orders);
    }

    interface OrderDetailView
    {
        /**
         * Clears the shown fields, separately from the per-field show calls.
         */
        void clearDetail();

        void showError(String msg);
        void setLoading(boolean isRefresh);
        void setCancelable(boolean cancelable);
        void showStatusText(String statusText);
        void showOrderId(String orderId);
        void showCreateTime(String createTime);
        void showPayTime(String payTime);
        void showShipTime(String shipTime);
        void showTotal(String total);
        void showFreight(String freight);
        void showDiscount(String discount);
        void showAddress(String address);
        void showReceiver(String receiver);
        void showPhone(String phone);
        void showRemark(String remark);
        void showCardInfos(List<MineOrderDetail.MineOrderDetailBean.CARDINFOBean> cardInfos);
        void showExpress(String express);
        void showExpressNo(String expressNo);
        void showPayType(String type);
        /**
         * Gets the raw int status, alongside the text from showStatusText.
         */
        void showStatus(int status);
    }

    interface MineCashView
    {
        void clearInput();

        void showBankCard(MineBankCard.MineBankCardBean bankCard);
        void showError(String msg);
        /**
         * Total and cur are passed as preformatted strings, both here and in showBalance.
         */
        void showCashResult(String total, String cur);
        void setLoading(boolean isRefresh);
        void showBalance(String total, String cur);
        /**
         * Success and failure are reported separately, and onCashFinished is its own call.
         */
        void onCashSuccess();
        void onCashFailed();
        void onCashFinished();
    }

    interface BankCardView
    {
        void showCard(MineBankCard.MineBankCardBean bankCardBean);
        void showCards(List<MineBankCard.MineBankCardBean> cards);
    }

    interface BankCardListView
    {
        void showBankCard(MineBankCard.MineBankCardBean bankCardBean);
        void showBankCards(List<MineBankCard.MineBankCardBean> cards);
    }


    interface MineBankCardView
    {
        void clearBankCard();
        void showBankCard(MineGetBankCard.MineGetBankCardBean bankCard);
        void showError(String msg);
        void showCardInfo(String cardNumber, String realName);
        void setLoading(boolean isRefresh);
    }

    interface MineSettingView
    {
        void showMessage(String msg);
        void setLoading(boolean isRefresh);
        void showResult(String version);
    }

    interface MineInfoView
    {
        void showName(String name);
        void showPhone(String phone);
        void showAvatar(String avatar);
    }

    interface MineInfoEditView
    {
        void showInfo(String info);
        void showError(String msg);
        void setLoading(boolean isRefresh);
        void onSaveSuccess();
    }

    interface LoanTransferView
    {
        void showLoanAmount(String loanAmount);
        void showError(String msg);
        void setLoading(boolean isRefresh);
        void onLoanSuccess();
    }

    interface VoucherTransferView
    {
        void showVoucher(String voucher);
        void showError(String msg);
        void setLoading(boolean isRefresh);
        void onTransferSuccess();
    }

    interface WxBindView
    {
        void onBindFinished();
        void showError(String msg);
    }

    interface MineIncomeView
    {
        /**
         * Takes List<Object>, so the summary may mix item types. appendRecords takes only
         * IncomeRecordBean.
         */
        void showSummary(List<Object> summary);
        void setLoading(boolean isRefresh);
        void appendRecords(List<MineIncomeRecord.IncomeRecordBean> records);
    }

    interface MineWithdrawView

    {
        /**
         * Amount, fee and limit are plain ints here, unlike the String amounts of the other views.
         */
        void showAmount(int amount);
        void showCardInfo(String cardType, String accountName, String cardNumber, String bankAddress);
        void showFee(int fee);
        void showLimit(int limit);
    }

    interface OrderConfirmView
    {
        /**
         * A boxed Boolean, so null can be passed as well as true or false.
         */
        void setChecked(Boolean checked);
        /**
         * Lets the caller read the order id from the view.
         */
        String getOrderId();

        void showError(String msg);
        void setLoading(boolean isRefresh);
        void showTitle(String title);
        void showPic(String pic);
        void showNumber(String number);
        void showType(String type);
        void showSalePrice(String salePrice);
        void showPrice(String price);
        void showOriginalPrice(String originalPrice);
        void showDiscount(String discount);
        void showRemark(String remark);
        void showCardInfos(List<MineOrderInfo.MineOrderInfoBean.CARDINFOBean> cardInfos);
    }

    interface CarOrderView
    {
        /**
         * Also a boxed Boolean that accepts null.
         */
        void setSelected(Boolean selected);
        String getOrderNumber();

        void showError(String msg);
        void setLoading(boolean isRefresh);
        void showTitle(String title);
        void showPic(String pic);
        void showNumber(String number);
        void showType(String type);
        void showSalePrice(String salePrice);
        void showPrice(String price);
        void showOriginalPrice(String originalPrice);
        void showDiscount(String discount);
        void showRemark(String remark);
        void showItems(List<MineCarOrderInfo.CarOrderInfoBean.CardItem> items);
    }

    interface OrderLogisticView
    {
        void showTraces(List<MineOrderFragmentLogistic.LogisticBean.TracesBean> traces);
        /**
         * The express number comes before the express name.
         */
        void showExpress(String expressNo, String expressName);
    }

    interface MineWithdrawDetailView
    {
        void showName(String name);
        void showType(String type);
        void showPass(String pass);
        void showFail(String fail);
        void showReject(String reject);
    }

    interface MyFansView
    {
        void showError(String msg);
        void showFans(List<MyFans.MyFansBean.RECORDSBean> mFans);
        void setLoading(boolean isRefresh);
        /**
         * The total is passed as a String.
         */
        void showTotal(String total);
        void appendFans(List<MyFans.MyFansBean.RECORDSBean> newFans);
    }


    interface UnUseCouponView
    {
        void showCoupons(List<MineUnuseCoupon.UnUseCouponBean> coupons);
        void setLoading(boolean isRefresh);
        void appendCoupons(List<MineUnuseCoupon.UnUseCouponBean> currentPages);
    }
}

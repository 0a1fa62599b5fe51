/*
 * Declares the view interfaces that presenters in the personal-account area call to show data and
 * report outcomes. Most interfaces only push values to the view. Paged lists share one pattern: a
 * show method replaces the list, an append method adds the next page, and a finish method reports
 * which kind of load ended. A few interfaces also read state back from the view, such as the held
 * addresses or the text the buyer typed. Money and counts arrive already formatted as strings in
 * most views; only the withdrawal and count views take ints.
 */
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

public interface MineContract
{
    /**
     * Receives the phone number, the user's own number, the cache size and the WeChat name with
     * its avatar URL, each as a display-ready string.
     */
    interface AccountSettingView
    {
        void showPhoneNum(String phoneNum);
        void showMyNumber(String myNumber);
        void showCacheSize(String cacheSize);
        void showWxInfo(String wxName, String headUrl);
    }

    interface ChangePhoneView
    {
        void startCountdown();
    }

    /**
     * getAddresses lets the presenter read the list the view currently holds; onRefreshComplete
     * signals the end of a refresh, separate from setLoading.
     */
    interface AddressListView
    {
        List<MineAddressList.DataBean> getAddresses();
        void showAddresses(List<MineAddressList.DataBean> addresses);
        void setLoading(boolean isRefresh);
        void appendAddresses(List<MineAddressList.DataBean> addresses);
        void onRefreshComplete();
    }

    /**
     * A general-purpose view: text and avatar setters alongside outcome callbacks onSuccess,
     * onFinish and showError.
     */
    interface MineCommonView
    {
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
        void showQuestions(List<MineQuestionList.QuestionBean> list);
        void appendQuestions(List<MineQuestionList.QuestionBean> list);
        /**
         * The flag tells the view which load has ended: true for a load-more, false for a refresh.
         */
        void finishLoading(boolean isLoadMore);
    }

    interface MineDepositPwdView
    {
        void startCountDown();
        void showPhone(String phone);
        void setTitle(String title);
        void showNotice();
    }


    interface MineLiveView
    {
        void showVipLevel(String levelName);
        void onActivationSuccess();
    }

    /**
     * removeItem takes the list position of the entry to drop; appendList adds a further page
     * after showList has set the first.
     */
    interface FavoriteMerchandiseView
    {
        void showList(List<MineFavoriteMerchandise.MerchandiseBean> merchandiseBeens);
        void removeItem(int position);
        void appendList(List<MineFavoriteMerchandise.MerchandiseBean> merchandiseBeens);
        void finishLoad(boolean isLoadMore);
    }


    interface FavoriteMaterialView
    {
        void showList(List<MineFavoriteMaterial.FavoriteMaterialBean> favoriteMaterialBeens);
        void removeItem(int pos);
        void appendList(List<MineFavoriteMaterial.FavoriteMaterialBean> favoriteMaterialBeens);
        void finishLoad(boolean isLoadMore);
    }

    /**
     * CouponUseView, CouponUnuseView and UnUseCouponView declare the same three methods with the
     * same parameter types, so one class can implement all three with a single set of methods.
     */
    interface CouponUseView
    {
        void showCoupons(List<MineUnuseCoupon.UnUseCouponBean> unUseCouponBeans);
        void appendCoupons(List<MineUnuseCoupon.UnUseCouponBean> unUseCouponBeans);
        void finishLoading(boolean isLoadingMore);
    }

    interface CouponUnuseView
    {
        void showCoupons(List<MineUnuseCoupon.UnUseCouponBean> unUseCouponBeans);
        void appendCoupons(List<MineUnuseCoupon.UnUseCouponBean> unUseCouponBeans);
        void finishLoading(boolean isLoadingMore);
    }

    /**
     * Asks the view to move to one of three order tabs.
     */
    interface OrderTabView
    {
        void switchToUnpayTab();
        void switchToSendedTab();
        void switchToUnsendTab();
    }

    /**
     * setOrderList replaces the orders and addOrderList appends a page; finishLoading says which
     * load ended.
     */
    interface OrderListView
    {
        void setOrderList(List<MineOrderList.OrderBean> orderList);
        void addOrderList(List<MineOrderList.OrderBean> orderList);
        void finishLoading(boolean isLoadMore);
    }

    /**
     * Every amount and text arrives as a preformatted string; only the order-type icon takes an
     * int, a drawable resource id.
     */
    interface OrderDetailView
    {
        void setOrderTypeIcon(int resId);
        void setOrderTypeDes(String type);
        void setConsigneeName(String name);
        void setConsigneePhone(String phone);
        void setConsigneeAddress(String address);
        void setOrderNumber(String payNo);
        void setOrderTime(String time);
        void setPayType(String type);
        void setBuyerMessage(String message);
        void setOrderAmount(String amount);
        void setOrderCoupons(String coupons);
        void setTodo(String todo);
        /**
         * setCancelVisible and setBottomVisible let the presenter hide actions that do not apply
         * to the order's state.
         */
        void setCancelVisible(boolean visible);
        void setBottomVisible(boolean visible);
        void setCommodities(List<MineOrderDetail.MineOrderDetailBean.CARDINFOBean> cardinfoBeans);
        void setCommodityNumber(String number);
        void setCommodityMoney(String money);
        void closePage();
        void setYunFeiMoney(String money);
        void setVipMoney(String money);
        void setNeedPayMoney(String money);
    }

    /**
     * Covers a cash-out screen: the bank card shown or its absence, navigation to choose or bind a
     * card, enabling the confirm button and reporting an amount over the maximum.
     */
    interface MineCashView
    {
        void setServiceChargeNotice(String money, String serviceCharge);
        void showBankCard(MineBankCard.MineBankCardBean mineBankCard);
        void showNoBankCard();
        void startSelectBankCard();
        void startBindBankCard();
        void finishPage();
        void showLoanSuccessDialog(String cashAmount, String money);
        void setConfirmEnabled(boolean isEnable);
        void onCashExceedsMax(String cashMax);
    }

    /**
     * BankCardView, BankCardListView and BankCardView2 all show lists of MineBankCard beans; they
     * differ in how a single card is returned, shown or reported as selected.
     */
    interface BankCardView
    {
        void showBankCards(List<MineBankCard.MineBankCardBean> dataList);
        void returnBankCard(MineBankCard.MineBankCardBean item);
    }

    interface BankCardListView
    {
        void showBankCard(MineBankCard.MineBankCardBean bankCardBean);
        void showBankCards(List<MineBankCard.MineBankCardBean> cards);
    }


    interface MineBankCardView
    {
        void onSaveSuccess();
        void showBankCard(MineGetBankCard.MineGetBankCardBean bean);
        void showCardPhone(String phone);
        /**
         * Switches the card form between viewing and editing.
         */
        void setEditMode(boolean edit);
        void showProvinceCity(String province, String city);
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

    /**
     * The view shows the transferable maximum, flags an amount above it and enables confirm only
     * when the presenter allows it.
     */
    interface LoanTransferView
    {
        void showMaxForwardMoney(String totalMoney);
        void onMoneyOverMax(String canForwardMoney);
        void setConfirmEnabled(boolean enable);
        void onForwardSuccess();
    }

    /**
     * Same shape as LoanTransferView, checked against a balance instead of a maximum.
     */
    interface VoucherTransferView
    {
        void showBalance(String balance);
        void showExceedsBalance(String balance);
        void setConfirmEnabled(boolean isEnabled);
        void onTransferSuccess();
    }

    interface WxBindView
    {
        void showAvatar(String avatar);
        void startCountDown();
    }

    interface MineIncomeView
    {
        /**
         * showItems takes List<Object> so one list can mix item kinds, while appendRecords adds
         * only typed income records.
         */
        void showItems(List<Object> items);
        void appendRecords(List<MineIncomeRecord.IncomeRecordBean> records);
        void finishLoading(boolean isLoadMore);
    }

    /**
     * Unlike most views here, amount, fee and limit arrive as ints, so any formatting is up to the
     * view.
     */
    interface MineWithdrawView

    {
        void showAmount(int amount);
        void showCardInfo(String cardType, String accountName, String cardNumber, String bankAddress);
        void showFee(int fee);
        void showLimit(int limit);
    }

    /**
     * OrderConfirmView and CarOrderView have nearly the same setters; each also reads the buyer's
     * message back from the view with a getter.
     */
    interface OrderConfirmView
    {
        void setConsigneeName(String name);
        void setConsigneeAddress(String address);
        void setConsigneePhone(String phone);
        void setCommodityNumber(String number);
        void setCommodityMoney(String price);
        void setExpressPrice(String price);
        void setCoupon(String price);
        void setPayPrice(String price);
        void setCommodityList(List<MineOrderInfo.MineOrderInfoBean.CARDINFOBean> data);
        void setAddressVisible(boolean hasData);
        void setCouponHighlighted(String count);
        String getBuyerMessage();
        /**
         * Takes a boxed Boolean, so a caller may pass null; an implementation that unboxes it
         * would then throw NullPointerException.
         */
        void setCouponClickable(Boolean isClick);
        void setCommitOrderDes(String des);
    }

    interface CarOrderView
    {
        void setConsigneeName(String name);
        void setConsigneeAddress(String address);
        void setConsigneePhone(String phone);
        void setCommodityNumber(String amount);
        void setCommodityMoney(String prirce);
        void setExpressPrice(String price);
        void setCoupon(String coupon);
        void setPayPrice(String payPrice);
        void setCommodityList(List<MineCarOrderInfo.CarOrderInfoBean.CardItem> detail);
        void setHasAddress(boolean isHasAddress);
        String getMessage();
        void setCouponHighlighted(String price);
        void setCouponClickable(Boolean isClickable);
        void setCommitOrderDes(String str);
    }

    /**
     * Shows the tracking steps of one shipment with its number and carrier type.
     */
    interface OrderLogisticView
    {
        void showTraces(List<MineOrderFragmentLogistic.LogisticBean.TracesBean> list);
        void showOrderNumber(String num, String type);
    }

    interface MineWithdrawDetailView
    {
        void showName(String name);
        void showType(String type);
        void showPass(String pass);
        void showFail(String fail);
        void showReject(String reject);
    }

    /**
     * showFans sets the first page, showMoreFans appends and finishLoading ends the load.
     */
    interface MyFansView
    {
        void showSaleTotal(String totalSale);
        void showFans(List<MyFans.MyFansBean.RECORDSBean> fansList);
        void showMoreFans(List<MyFans.MyFansBean.RECORDSBean> moreFansList);
        void finishLoading(boolean load);
        void showSectionTitle(String sectionTitle);
    }


    interface UnUseCouponView
    {
        void showCoupons(List<MineUnuseCoupon.UnUseCouponBean> bean);
        void appendCoupons(List<MineUnuseCoupon.UnUseCouponBean> bean);
        void finishLoading(boolean bool);
    }

    interface MinePayView
    {
        void showPayMoney(String money);
        void showIncome(String money);
        void setIncomeEnabled(boolean isEnable);
        void gotoOrderList();
    }

    /**
     * Order counts per state arrive as ints, one method per state.
     */
    interface MineView
    {
        void showUserInfo(String avatarUrl, String nickName, String levelName, String totalConsumption);
        void showUnPayCount(int count);
        void showUnSendGoodsCount(int count);
        void showSendedGoodsCount(int count);
    }

    interface PersonInfoView
    {
        void showHeadIcon(String imgUrl);
        void showSex(String sex);
        void showAddress(String address);
        void showName(String name);
        void showBirth(String birth);
    }

    interface WeChatBindView
    {
        void showBindState(boolean isBinding);
        void showWeChatAvatar(String url);
        void showNotice(String loginName);
    }

    /**
     * Besides paging methods, getAddresses reads the held list back and refreshAddresses asks the
     * view to reload.
     */
    interface AddressView
    {
        void showAddresses(List<MineAddressList.DataBean> dataList);
        void appendAddresses(List<MineAddressList.DataBean> dataList);
        void finishLoading(boolean isSuccess);
        List<MineAddressList.DataBean> getAddresses();
        void refreshAddresses();
    }

    interface BankCardView2
    {
        void showBankCards(List<MineBankCard.MineBankCardBean> bean);
        void onBankCardSelected(MineBankCard.MineBankCardBean model);
    }

    interface AboutUsView
    {
        void showPic(String pic);
        void showName(String name);
        void showMobile(String mobile);
    }

    /**
     * showLoading and hideLoading bracket a save; finishEdit closes the editor once it is done.
     */
    interface AddressEditView
    {
        void setTitle(String title);
        void setName(String name);
        void setPhone(String phone);
        void setDetail(String detail);
        void showRegion(String region);
        void showDefaultRegion(String region);
        void showLoading();
        void hideLoading();
        void finishEdit();
    }
}

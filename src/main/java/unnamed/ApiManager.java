/*
 * Gives the app's screens one shared object for every remote call they make. Each method takes a
 * request model, or nothing, and hands it to the MineApi singleton. It returns an RxJava
 * Observable of the matching response model for the caller to subscribe to. The object is built
 * once, on the first getInstance call, by the nested Holder class, and its constructor captures
 * the MineApi and SpManager singletons at that moment. The public methods read only the network
 * field and write no field, so they need no setup beyond getInstance and can be called in any
 * order.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverMaterialDatas;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverMaterialRequest;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverType;
import com.mobile.mall.moduleImpl.home.useCase.HomeFMessage;
import com.mobile.mall.moduleImpl.home.useCase.HomeGoods;
import com.mobile.mall.moduleImpl.home.useCase.HomeGoodsRequest;
import com.mobile.mall.moduleImpl.home.useCase.HomeLatestAct;
import com.mobile.mall.moduleImpl.home.useCase.HomeListCarousel;
import com.mobile.mall.moduleImpl.home.useCase.HomeNoticeMessage;
import com.mobile.mall.moduleImpl.home.useCase.HomeNoticeMessageRequest;
import com.mobile.mall.moduleImpl.home.useCase.HomeStartVip;
import com.mobile.mall.moduleImpl.home.useCase.LeaveMsgCommitRequest;
import com.mobile.mall.moduleImpl.home.useCase.QrCode;
import com.mobile.mall.moduleImpl.latestact.useCase.ActDetail;
import com.mobile.mall.moduleImpl.latestact.useCase.ActDetailReqeust;
import com.mobile.mall.moduleImpl.latestact.useCase.LatestActList;
import com.mobile.mall.moduleImpl.latestact.useCase.LatestActListRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginCheckRecomeCode;
import com.mobile.mall.moduleImpl.login.useCase.LoginCheckRecomeCodeRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCode;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCodeRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginLoginRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegisteRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginWXRegisteRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginWXRequest;
import com.mobile.mall.moduleImpl.mall.useCase.AddShopCarRequest;
import com.mobile.mall.moduleImpl.mall.useCase.CalShopCar;
import com.mobile.mall.moduleImpl.mall.useCase.CalShopCarRequest;
import com.mobile.mall.moduleImpl.mall.useCase.DelShopCarRequest;
import com.mobile.mall.moduleImpl.mall.useCase.GoodsDetail;
import com.mobile.mall.moduleImpl.mall.useCase.GoodsDetailRequest;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollect;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollectRequest;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoList;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoRequest;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoType;
import com.mobile.mall.moduleImpl.mall.useCase.ShoppingCar;
import com.mobile.mall.moduleImpl.mall.useCase.SubShopCarRequest;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessage;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessageDetail;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessageDetailRequest;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessageRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineAboutUs;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddAddress;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddAddressRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddBankCardRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressList;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressListRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCardRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineBindPhoneRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineBindWX;
import com.mobile.mall.moduleImpl.mine.usecase.MineBindWXRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfoCommitRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfoReqeust;
import com.mobile.mall.moduleImpl.mine.usecase.MineCashToBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineCashToBankCardRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineChangeBankCardRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineCheckLive;
import com.mobile.mall.moduleImpl.mine.usecase.MineCheckLiveRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineDelAddress;
import com.mobile.mall.moduleImpl.mine.usecase.MineDelAddressRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineDelBankCardRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineDepositPwdCheckPhoneRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineDepositPwdResetRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineEditUser;
import com.mobile.mall.moduleImpl.mine.usecase.MineEditUserRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMaterial;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMerchandise;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMerchandiseRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMeterialRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineGetBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineGetBankCardRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncome;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRecord;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRecordRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoanRate;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoanToEAccountRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoginOut;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoginOutRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetailCancelOrderIdRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetailRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderFragmentLogistic;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderFragmentLogisticRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfoCommit;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfoCommitRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfoRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderList;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderListRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MinePay;
import com.mobile.mall.moduleImpl.mine.usecase.MinePayRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineQueryAddressDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineQueryAddressDetailRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineQuestionList;
import com.mobile.mall.moduleImpl.mine.usecase.MineQuestionRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineSetDefaultAddress;
import com.mobile.mall.moduleImpl.mine.usecase.MineSetDefaultAddressRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineShopCarYuYueCouponRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineShowUserInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineShowUserInfoRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineSubmitLive;
import com.mobile.mall.moduleImpl.mine.usecase.MineSubmitLiveRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnBindWXRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnUseCouponRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnuseCoupon;
import com.mobile.mall.moduleImpl.mine.usecase.MineUpdateVersion;
import com.mobile.mall.moduleImpl.mine.usecase.MineWXBindPhoneRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineYuyueCoupon;
import com.mobile.mall.moduleImpl.mine.usecase.MineYuyueCouponrRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MyFans;
import com.mobile.mall.moduleImpl.mine.usecase.MyFansLevel;
import com.mobile.mall.moduleImpl.mine.usecase.MyFansLevelRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MyFansRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MyVocherTransferRequest;
import com.mobile.mall.moduleImpl.mine.usecase.UpLoadHead;
import com.mobile.mall.moduleImpl.mine.usecase.UploadHeadImgRequest;

/**
 * Single entry point that maps each screen-level request onto MineApi. It adds no behavior of its
 * own. Every method passes its argument to network unchanged and returns the Observable exactly as
 * received, so null requests, retries and errors are whatever MineApi does with them. Several
 * methods share one response type, as noted below, so changing such a type touches the callers of
 * every method that returns it.
 */
public class ApiManager {
    /**
     * Assigned only in the constructor and read by every public method, so all calls go through
     * the MineApi instance that existed when this object was built.
     */
    private MineApi network;
    private SpManager store;

    /**
     * Private, so Holder's static initializer is the only place an ApiManager is created. If
     * either getInstance call here throws, Holder's class initialization fails and later
     * getInstance calls fail as well.
     */
    private ApiManager() {
        network = MineApi.getInstance();
        store = SpManager.getInstance();
    }

    /**
     * Reading Holder.instance triggers Holder's class initialization on the first call. The JVM
     * runs that initialization once, even when the first calls happen at the same time, so every
     * caller gets the same object without locking.
     */
    public static final ApiManager getInstance() {
        return Holder.instance;
    }

    /**
     * Delegates to getHomeCarousel, whose name differs from this one. It takes no request, like
     * the other no-argument methods here, so any parameters for the call are decided inside
     * MineApi.
     */
    public Observable<HomeListCarousel> getListCarousel() {
        return network.getHomeCarousel();
    }

    /**
     * Delegates to getHomeMessage; search for that name when tracing this call into MineApi.
     */
    public Observable<HomeFMessage> getFMessage() {
        return network.getHomeMessage();
    }

    public Observable<HomeStartVip> getStartVip() {
        return network.getHomeStartVip();
    }

    public Observable<HomeLatestAct> getLatestAct() {
        return network.getHomeLatestAct();
    }

    /**
     * Unlike the other home calls above, this one takes a request model, so the caller decides
     * what the response should contain.
     */
    public Observable<HomeGoods> getHomeGoods(HomeGoodsRequest request) {
        return network.getHomeGoods(request);
    }

    public Observable<LoginGetCode> getLoginCode(LoginGetCodeRequest request) {
        return network.getLoginCode(request);
    }

    /**
     * Delegates to the singular getDiscoverType; getMallInfoTypes follows the same pattern.
     */
    public Observable<DiscoverType> getDiscoverTypes() {
        return network.getDiscoverType();
    }

    /**
     * Delegates to checkRecommendCode, whose name differs from this method's.
     */
    public Observable<LoginCheckRecomeCode> checkRecomeCode(LoginCheckRecomeCodeRequest request) {
        return network.checkRecommendCode(request);
    }

    /**
     * Delegates to loginRegister. Its LoginRegiste result is also returned by login, loginWX,
     * bindWXPhone and registeWX, so a change to that type reaches the callers of all five methods.
     */
    public Observable<LoginRegiste> registe(LoginRegisteRequest request) {
        return network.loginRegister(request);
    }

    public Observable<GoodsDetail> getGoodsDetail(GoodsDetailRequest request) {
        return network.getGoodsDetail(request);
    }

    /**
     * The request model is passed straight through; the data type that comes back is
     * DiscoverMaterialDatas, not a list type.
     */
    public Observable<DiscoverMaterialDatas> getDiscoverMaterials(DiscoverMaterialRequest request) {
        return network.getDiscoverMaterials(request);
    }

    public Observable<MallInfoType> getMallInfoTypes() {
        return network.getMallInfoType();
    }

    public Observable<MallInfoList> getMallInfoList(MallInfoRequest request) {
        return network.getMallInfoList(request);
    }

    /**
     * addAddress and editAddress take the same MineAddAddressRequest and return the same
     * MineAddAddress. The compiler cannot catch a caller that picks the wrong one, so check the
     * method name at each call site.
     */
    public Observable<MineAddAddress> addAddress(MineAddAddressRequest request) {
        return network.addAddress(request);
    }

    public Observable<MineAddressList> getAddressList(MineAddressListRequest request) {
        return network.getAddressList(request);
    }

    public Observable<MineQuestionList> getQuestionList(MineQuestionRequest request) {
        return network.getQuestionList(request);
    }

    /**
     * doCollect and cancelCollect share both MallDoCollectRequest and MallDoCollect. Only the
     * choice of method separates the two calls, and swapping them still compiles.
     */
    public Observable<MallDoCollect> doCollect(MallDoCollectRequest request) {
        return network.doCollect(request);
    }

    public Observable<MallDoCollect> cancelCollect(MallDoCollectRequest request) {
        return network.cancelCollect(request);
    }

    /**
     * The request type is spelled MineFavoriteMeterialRequest while the response is
     * MineFavoriteMaterial; use the names exactly as they are.
     */
    public Observable<MineFavoriteMaterial> getFavoriteMaterial(MineFavoriteMeterialRequest request) {
        return network.getFavoriteMaterial(request);
    }

    public Observable<MineLoginOut> loginOut(MineLoginOutRequest request) {
        return network.loginOut(request);
    }

    /**
     * Returns LoginRegiste, the same type as registe, so one result handler can process either
     * call.
     */
    public Observable<LoginRegiste> login(LoginLoginRequest request) {
        return network.login(request);
    }

    public Observable<MineCheckLive> checkLive(MineCheckLiveRequest request) {
        return network.checkLive(request);
    }

    public Observable<MineSubmitLive> submitLive(MineSubmitLiveRequest request) {
        return network.submitLive(request);
    }

    public Observable<MineUnuseCoupon> getUnuseCoupon(MineUnUseCouponRequest request) {
        return network.getUnuseCoupon(request);
    }

    public Observable<MineIncome> getIncome(MineIncomeRequest request) {
        return network.getIncome(request);
    }

    public Observable<MineIncomeRecord> getIncomeRecord(MineIncomeRecordRequest request) {
        return network.getIncomeRecord(request);
    }

    public Observable<MineOrderList> getOrderList(MineOrderListRequest request) {
        return network.getOrderList(request);
    }

    /**
     * The first of fourteen methods that return the generic CommonResponse rather than their own
     * model. The others are subShopCar, delShopCar, checkDepositPwdPhone, resetDepositPwd,
     * cancelOrder, bindPhone, commitLeaveMsg, unbindWX, loanToEAccount, addBankCard, delBankCard,
     * changeBankCard and transferVoucher.
     */
    public Observable<CommonResponse> addShopCar(AddShopCarRequest request) {
        return network.addShopCar(request);
    }

    /**
     * Takes no request, unlike the other cart calls next to it.
     */
    public Observable<ShoppingCar> getShoppingCar() {
        return network.getShoppingCar();
    }

    public Observable<MineOrderDetail> getOrderDetail(MineOrderDetailRequest request) {
        return network.getOrderDetail(request);
    }

    /**
     * The only cart call with its own response model, CalShopCar; add, sub and del return
     * CommonResponse.
     */
    public Observable<CalShopCar> calShopCar(CalShopCarRequest request) {
        return network.calShopCar(request);
    }

    public Observable<CommonResponse> subShopCar(SubShopCarRequest request) {
        return network.subShopCar(request);
    }

    public Observable<CommonResponse> delShopCar(DelShopCarRequest request) {
        return network.delShopCar(request);
    }

    public Observable<MineSetDefaultAddress> setDefaultAddress(MineSetDefaultAddressRequest request) {
        return network.setDefaultAddress(request);
    }

    /**
     * Delegates to deleteAddress, whose name differs from this one.
     */
    public Observable<MineDelAddress> delAddress(MineDelAddressRequest request) {
        return network.deleteAddress(request);
    }

    public Observable<MineQueryAddressDetail> getAddressDetail(MineQueryAddressDetailRequest request) {
        return network.getAddressDetail(request);
    }

    public Observable<MineAddAddress> editAddress(MineAddAddressRequest request) {
        return network.editAddress(request);
    }

    /**
     * checkDepositPwdPhone and resetDepositPwd both return only CommonResponse, so any data one
     * step needs from the other must come through the caller.
     */
    public Observable<CommonResponse> checkDepositPwdPhone(MineDepositPwdCheckPhoneRequest request) {
        return network.checkDepositPwdPhone(request);
    }

    public Observable<CommonResponse> resetDepositPwd(MineDepositPwdResetRequest request) {
        return network.resetDepositPwd(request);
    }

    public Observable<MineEditUser> editUser(MineEditUserRequest request) {
        return network.editUser(request);
    }

    public Observable<MineAboutUs> getAboutUs() {
        return network.getAboutUs();
    }

    /**
     * Delegates to queryMessage.
     */
    public Observable<QueryMessage> getMessages(QueryMessageRequest request) {
        return network.queryMessage(request);
    }

    public Observable<MineFavoriteMerchandise> getFavoriteMerchandise(MineFavoriteMerchandiseRequest request) {
        return network.getFavoriteMerchandise(request);
    }

    /**
     * Delegates to getOrderLogistic.
     */
    public Observable<MineOrderFragmentLogistic> getLogistic(MineOrderFragmentLogisticRequest request) {
        return network.getOrderLogistic(request);
    }

    public Observable<CommonResponse> cancelOrder(MineOrderDetailCancelOrderIdRequest request) {
        return network.cancelOrder(request);
    }

    public Observable<QueryMessageDetail> getMessageDetail(QueryMessageDetailRequest request) {
        return network.getMessageDetail(request);
    }

    public Observable<CommonResponse> bindPhone(MineBindPhoneRequest request) {
        return network.bindPhone(request);
    }

    public Observable<CommonResponse> commitLeaveMsg(LeaveMsgCommitRequest request) {
        return network.commitLeaveMsg(request);
    }

    public Observable<QrCode> getQrCode() {
        return network.getQrCode();
    }

    public Observable<LatestActList> getLatestActList(LatestActListRequest request) {
        return network.getLatestActList(request);
    }

    public Observable<ActDetail> getActDetail(ActDetailReqeust reqeust) {
        return network.getActDetail(reqeust);
    }

    /**
     * loginWX, bindWXPhone and registeWX all return LoginRegiste, so each can feed the same
     * handler as login and registe.
     */
    public Observable<LoginRegiste> loginWX(LoginWXRequest request) {
        return network.loginWX(request);
    }

    public Observable<LoginRegiste> bindWXPhone(MineWXBindPhoneRequest request) {
        return network.bindWXPhone(request);
    }

    public Observable<LoginRegiste> registeWX(LoginWXRegisteRequest request) {
        return network.registerWX(request);
    }

    /**
     * bindWX returns its own MineBindWX model, while unbindWX below returns only CommonResponse.
     */
    public Observable<MineBindWX> bindWX(MineBindWXRequest request) {
        return network.bindWX(request);
    }

    public Observable<CommonResponse> unbindWX(MineUnBindWXRequest request) {
        return network.unbindWX(request);
    }

    public Observable<MineOrderInfo> getOrderInfo(MineOrderInfoRequest request) {
        return network.getOrderInfo(request);
    }

    /**
     * commitOrderInfo and commitCarOrderInfo take different request types but both return
     * MineOrderInfoCommit, so one result handler serves both.
     */
    public Observable<MineOrderInfoCommit> commitOrderInfo(MineOrderInfoCommitRequest request) {
        return network.commitOrderInfo(request);
    }

    public Observable<MinePay> pay(MinePayRequest request) {
        return network.pay(request);
    }

    /**
     * The parameter and request type keep the spelling reqeust, the same spelling as getActDetail
     * above.
     */
    public Observable<MineCarOrderInfo> getCarOrderInfo(MineCarOrderInfoReqeust reqeust) {
        return network.getCarOrderInfo(reqeust);
    }

    public Observable<MineOrderInfoCommit> commitCarOrderInfo(MineCarOrderInfoCommitRequest request) {
        return network.commitCarOrderInfo(request);
    }

    public Observable<UpLoadHead> uploadHeadImg(UploadHeadImgRequest request) {
        return network.uploadHeadImg(request);
    }

    /**
     * getYuyueCoupon and getShopCarYuyueCoupon take different requests but return the same
     * MineYuyueCoupon model.
     */
    public Observable<MineYuyueCoupon> getYuyueCoupon(MineYuyueCouponrRequest request) {
        return network.getYuyueCoupon(request);
    }

    public Observable<MineYuyueCoupon> getShopCarYuyueCoupon(MineShopCarYuYueCouponRequest request){
        return network.getShopCarYuyueCoupon(request);
    }

    public Observable<HomeNoticeMessage> getNoticeMessage(HomeNoticeMessageRequest request) {
        return network.getNoticeMessage(request);
    }

    /**
     * Delegates to getMyFans; getFansLevel below likewise maps to getMyFansLevel.
     */
    public Observable<MyFans> getFans(MyFansRequest request) {
        return network.getMyFans(request);
    }

    public Observable<CommonResponse> loanToEAccount(MineLoanToEAccountRequest request) {
        return network.loanToEAccount(request);
    }

    /**
     * Takes no request; the rate is whatever MineApi's getLoanRate returns.
     */
    public Observable<MineLoanRate> getLoanRate() {
        return network.getLoanRate();
    }

    public Observable<CommonResponse> addBankCard(MineAddBankCardRequest request) {
        return network.addBankCard(request);
    }

    public Observable<MineBankCard> getBankCard(MineBankCardRequest request) {
        return network.getBankCard(request);
    }

    /**
     * Delegates to deleteBankCard.
     */
    public Observable<CommonResponse> delBankCard(MineDelBankCardRequest request) {
        return network.deleteBankCard(request);
    }

    public Observable<CommonResponse> changeBankCard(MineChangeBankCardRequest request) {
        return network.changeBankCard(request);
    }

    /**
     * Delegates to getBankCardDetail, so getBankCard and getBankCardInfo reach different MineApi
     * methods and return different models.
     */
    public Observable<MineGetBankCard> getBankCardInfo(MineGetBankCardRequest request) {
        return network.getBankCardDetail(request);
    }

    public Observable<MineCashToBankCard> cashToBankCard(MineCashToBankCardRequest request) {
        return network.cashToBankCard(request);
    }

    public Observable<CommonResponse> transferVoucher(MyVocherTransferRequest request) {
        return network.transferVoucher(request);
    }

    /**
     * Takes no request, so the version data comes back without any argument from the caller.
     */
    public Observable<MineUpdateVersion> getUpdateVersion() {
        return network.getUpdateVersion();
    }

    public Observable<MyFansLevel> getFansLevel(MyFansLevelRequest request) {
        return network.getMyFansLevel(request);
    }

    public Observable<MineShowUserInfo> getUserInfo(MineShowUserInfoRequest request) {
        return network.getUserInfo(request);
    }

    /**
     * Keeping the instance in a nested class delays building ApiManager until getInstance first
     * touches Holder, rather than when ApiManager itself is loaded.
     */
    static class Holder {
        private static final ApiManager instance = new ApiManager();
    }
}

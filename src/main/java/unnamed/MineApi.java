/*
 * Wraps the ApiService obtained from ApiClient behind one process-wide object with one method per
 * server call. Most methods take a request object, turn it into a string map with toFiledMap(),
 * and hand that map to the matching service method. A few methods pass no arguments, two pass an
 * empty map, and the avatar upload builds a multipart body instead. Each method returns the
 * service's Observable untouched, so subscribing, thread choice and error handling all stay with
 * the caller. The only shared state is the two final references captured when the singleton is
 * first created.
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

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no mutable state and each method is a single delegation. Behaviour such as threading,
 * caching or retries is therefore whatever the service's Observables provide; no subscribeOn,
 * observeOn or operator is applied anywhere in this class.
 */
public class MineApi {
    /**
     * Kept only so the constructor can ask it for the service; no method uses it after that.
     */
    private final ApiClient component;
    /**
     * The service every method delegates to, fetched once at construction. If ApiClient later
     * hands out a different service, this instance keeps using the first one.
     */
    private final ApiService repository;

    /**
     * Private so the only instance is the one built in SingletonHolder. It runs on the first
     * getInstance() call, so ApiClient.getInstance() must work by then. An exception here surfaces
     * as ExceptionInInitializerError, and every later getInstance() call then fails with
     * NoClassDefFoundError.
     */
    private MineApi() {
        component = ApiClient.getInstance();
        repository = component.getApiService();
    }

    /**
     * Returns the holder's instance. The JVM initializes SingletonHolder lazily and exactly once,
     * even when several threads make the first call at the same time. No locking is needed here,
     * and the constructor never runs twice.
     */
    public final static MineApi getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * This getter passes no arguments at all to the service, like the other home, discover-type,
     * mall-type, about-us, loan-rate and version getters. getShoppingCar and getQrCode differ:
     * they send an empty field map.
     */
    public Observable<HomeListCarousel> getHomeCarousel() {
        return repository.getHomeCarousel();
    }

    public Observable<HomeFMessage> getHomeMessage() {
        return repository.listFMessages();
    }

    public Observable<HomeStartVip> getHomeStartVip() {
        return repository.listStartVips();
    }

    public Observable<HomeLatestAct> getHomeLatestAct() {
        return repository.listRecomActs();
    }

    /**
     * Every request-taking method follows this shape: the request's toFiledMap() supplies the
     * fields. A null request throws NullPointerException right here, before the service is called,
     * and the map is passed on unchanged.
     */
    public Observable<HomeGoods> getHomeGoods(HomeGoodsRequest request) {
        return repository.listRecomGoods(request.toFiledMap());
    }

    /**
     * Maps to the service's getVerifyCode. No retry limit or cooldown is applied here, so that
     * logic has to live in the caller.
     */
    public Observable<LoginGetCode> getLoginCode(LoginGetCodeRequest request) {
        return repository.getVerifyCode(request.toFiledMap());
    }

    public Observable<DiscoverType> getDiscoverType() {
        return repository.listDiscoverTypes();
    }

    /**
     * Delegates to checkRecomCode and returns its own LoginCheckRecomeCode rather than a
     * CommonResponse.
     */
    public Observable<LoginCheckRecomeCode> checkRecommendCode(LoginCheckRecomeCodeRequest request) {
        return repository.checkRecomCode(request.toFiledMap());
    }

    /**
     * loginRegister, login, loginWX, bindWXPhone and registerWX all resolve to LoginRegiste. Code
     * that handles that result can be shared across these five methods, even though each hits a
     * different service method.
     */
    public Observable<LoginRegiste> loginRegister(LoginRegisteRequest request) {
        return repository.register(request.toFiledMap());
    }

    /**
     * Same as the other delegations; the local map variable only names the fields before they go
     * to getGoodsDetail.
     */
    public Observable<GoodsDetail> getGoodsDetail(GoodsDetailRequest request) {
        Map<String, String> map = request.toFiledMap();
        return repository.getGoodsDetail(map);
    }

    public Observable<DiscoverMaterialDatas> getDiscoverMaterials(DiscoverMaterialRequest request) {
        return repository.listMaterials(request.toFiledMap());
    }

    public Observable<MallInfoType> getMallInfoType() {
        return repository.listMallInfoTypes();
    }

    public Observable<MallInfoList> getMallInfoList(MallInfoRequest request) {
        return repository.listMallInfos(request.toFiledMap());
    }

    /**
     * addAddress and editAddress take the same MineAddAddressRequest and return MineAddAddress.
     * Only the service method differs (addAddress versus updateAddress), so the request type alone
     * does not tell which operation runs.
     */
    public Observable<MineAddAddress> addAddress(MineAddAddressRequest request) {
        return repository.addAddress(request.toFiledMap());
    }

    public Observable<MineAddressList> getAddressList(MineAddressListRequest request) {
        return repository.listAddresses(request.toFiledMap());
    }

    public Observable<MineQuestionList> getQuestionList(MineQuestionRequest request) {
        return repository.listQuestions(request.toFiledMap());
    }

    /**
     * doCollect and cancelCollect share MallDoCollectRequest and MallDoCollect, and differ only in
     * calling collectGoods or uncollectGoods. The same request built for one goods item can
     * therefore be passed to either.
     */
    public Observable<MallDoCollect> doCollect(MallDoCollectRequest request) {
        return repository.collectGoods(request.toFiledMap());
    }

    public Observable<MallDoCollect> cancelCollect(MallDoCollectRequest request) {
        return repository.uncollectGoods(request.toFiledMap());
    }

    public Observable<MineFavoriteMaterial> getFavoriteMaterial(MineFavoriteMeterialRequest request) {
        return repository.listFavoriteMaterials(request.toFiledMap());
    }

    /**
     * Logout is sent like any other request; clearing locally held session data is not done here.
     */
    public Observable<MineLoginOut> loginOut(MineLoginOutRequest request) {
        return repository.logout(request.toFiledMap());
    }

    /**
     * Calls the service's login; the result type is the same as loginRegister's.
     */
    public Observable<LoginRegiste> login(LoginLoginRequest request) {
        return repository.login(request.toFiledMap());
    }

    /**
     * checkLive and submitLive go to separate service calls and nothing here orders them. A caller
     * that checks before submitting must chain the two Observables itself.
     */
    public Observable<MineCheckLive> checkLive(MineCheckLiveRequest request) {
        return repository.checkLive(request.toFiledMap());
    }

    public Observable<MineSubmitLive> submitLive(MineSubmitLiveRequest request) {
        return repository.submitLive(request.toFiledMap());
    }

    /**
     * Forwards to listCoupons; the wrapper and service names differ, which matters when tracing
     * the call.
     */
    public Observable<MineUnuseCoupon> getUnuseCoupon(MineUnUseCouponRequest request) {
        return repository.listCoupons(request.toFiledMap());
    }

    public Observable<MineIncome> getIncome(MineIncomeRequest request) {
        return repository.getIncome(request.toFiledMap());
    }

    public Observable<MineIncomeRecord> getIncomeRecord(MineIncomeRecordRequest request) {
        return repository.getIncomeRecords(request.toFiledMap());
    }

    public Observable<MineOrderList> getOrderList(MineOrderListRequest request) {
        return repository.listOrders(request.toFiledMap());
    }

    /**
     * The cart mutations (add, subtract, delete) return the generic CommonResponse, so none of
     * them yields updated cart contents. Reading the cart afterwards needs getShoppingCar or
     * calShopCar.
     */
    public Observable<CommonResponse> addShopCar(AddShopCarRequest request) {
        return repository.addToCart(request.toFiledMap());
    }

    public Observable<MineOrderDetail> getOrderDetail(MineOrderDetailRequest request) {
        return repository.getOrderDetail(request.toFiledMap());
    }

    /**
     * Takes no request. The repository still expects a field map, so an empty one is built via
     * FieldMapConverter.buildEmptyMap().
     */
    public Observable<ShoppingCar> getShoppingCar() {
        return repository.listCart(FieldMapConverter.buildEmptyMap());
    }

    /**
     * Delegates to calculateCart. It is the only cart call here with its own result type.
     */
    public Observable<CalShopCar> calShopCar(CalShopCarRequest request) {
        return repository.calculateCart(request.toFiledMap());
    }

    /**
     * Maps to subtractCartItem.
     */
    public Observable<CommonResponse> subShopCar(SubShopCarRequest request) {
        return repository.subtractCartItem(request.toFiledMap());
    }

    public Observable<CommonResponse> delShopCar(DelShopCarRequest request) {
        return repository.deleteShopCar(request.toFiledMap());
    }

    public Observable<MineSetDefaultAddress> setDefaultAddress(MineSetDefaultAddressRequest request) {
        return repository.setDefaultAddress(request.toFiledMap());
    }


    public Observable<MineDelAddress> deleteAddress(MineDelAddressRequest request) {
        return repository.deleteAddress(request.toFiledMap());
    }

    public Observable<MineQueryAddressDetail> getAddressDetail(MineQueryAddressDetailRequest request) {
        return repository.getAddressDetail(request.toFiledMap());
    }

    public Observable<MineAddAddress> editAddress(MineAddAddressRequest request) {
        return repository.updateAddress(request.toFiledMap());
    }

    /**
     * checkDepositPwdPhone and resetDepositPwd go to checkPhone and editPayPassword, and nothing
     * here links the two. A flow that needs the phone check first must chain them in the caller.
     */
    public Observable<CommonResponse> checkDepositPwdPhone(MineDepositPwdCheckPhoneRequest request) {
        return repository.checkPhone(request.toFiledMap());
    }

    public Observable<CommonResponse> resetDepositPwd(MineDepositPwdResetRequest request) {
        return repository.editPayPassword(request.toFiledMap());
    }

    public Observable<MineEditUser> editUser(MineEditUserRequest request) {
        return repository.editUser(request.toFiledMap());
    }

    public Observable<MineAboutUs> getAboutUs() {
        return repository.doGetAboutUsMessage();
    }

    /**
     * Forwards to listMessages; getMessageDetail below uses getMessageDetail.
     */
    public Observable<QueryMessage> queryMessage(QueryMessageRequest request) {
        return repository.listMessages(request.toFiledMap());
    }

    public Observable<MineFavoriteMerchandise> getFavoriteMerchandise(MineFavoriteMerchandiseRequest request) {
        return repository.listFavoriteMerchandise(request.toFiledMap());
    }

    public Observable<MineOrderFragmentLogistic> getOrderLogistic(MineOrderFragmentLogisticRequest request) {
        return repository.getOrderLogistics(request.toFiledMap());
    }

    /**
     * cancelOrder returns a CommonResponse, not an updated MineOrderDetail. To show the new state,
     * a screen would call getOrderDetail again.
     */
    public Observable<CommonResponse> cancelOrder(MineOrderDetailCancelOrderIdRequest request) {
        return repository.cancelOrder(request.toFiledMap());
    }

    public Observable<QueryMessageDetail> getMessageDetail(QueryMessageDetailRequest request) {
        return repository.getMessageDetail(request.toFiledMap());
    }

    public Observable<CommonResponse> bindPhone(MineBindPhoneRequest request) {
        return repository.bindPhone(request.toFiledMap());
    }

    /**
     * Forwards to sendSay.
     */
    public Observable<CommonResponse> commitLeaveMsg(LeaveMsgCommitRequest request) {
        return repository.sendSay(request.toFiledMap());
    }

    /**
     * Same pattern as getShoppingCar: no caller-supplied fields, only the map from
     * FieldMapConverter.buildEmptyMap().
     */
    public Observable<QrCode> getQrCode() {
        return repository.getRecomQrCode(FieldMapConverter.buildEmptyMap());
    }

    public Observable<LatestActList> getLatestActList(LatestActListRequest request) {
        return repository.listLatestActs(request.toFiledMap());
    }


    public Observable<ActDetail> getActDetail(ActDetailReqeust reqeust) {
        return repository.getActDetail(reqeust.toFiledMap());
    }

    /**
     * loginWX, bindWXPhone and registerWX map to loginByWx, loginByWxPhone and registerByWxPhone.
     * bindWXPhone calls a login-named service method and returns LoginRegiste.
     */
    public Observable<LoginRegiste> loginWX(LoginWXRequest request) {
        return repository.loginByWx(request.toFiledMap());
    }

    public Observable<LoginRegiste> bindWXPhone(MineWXBindPhoneRequest request) {
        return repository.loginByWxPhone(request.toFiledMap());
    }

    public Observable<LoginRegiste> registerWX(LoginWXRegisteRequest request) {
        return repository.registerByWxPhone(request.toFiledMap());
    }

    /**
     * bindWX and unbindWX differ in result: binding returns MineBindWX, while unbinding returns
     * only a CommonResponse.
     */
    public Observable<MineBindWX> bindWX(MineBindWXRequest request) {
        return repository.bindWx(request.toFiledMap());
    }

    public Observable<CommonResponse> unbindWX(MineUnBindWXRequest request) {
        return repository.unbindWx(request.toFiledMap());
    }

    /**
     * The order flow has two paths. getOrderInfo calls preOrder and commitOrderInfo calls
     * submitOrder; the cart path uses getCarOrderInfo (submitShopCar) and commitCarOrderInfo
     * (submitCartOrder). Both commits return MineOrderInfoCommit.
     */
    public Observable<MineOrderInfo> getOrderInfo(MineOrderInfoRequest request) {
        return repository.preOrder(request.toFiledMap());
    }

    public Observable<MineOrderInfoCommit> commitOrderInfo(MineOrderInfoCommitRequest request) {
        return repository.submitOrder(request.toFiledMap());
    }

    /**
     * Maps to payOrder. The request is built by the caller, and this class does not check it
     * against any earlier commit result.
     */
    public Observable<MinePay> pay(MinePayRequest request) {
        return repository.payOrder(request.toFiledMap());
    }

    /**
     * Calls the service's submitShopCar and returns MineCarOrderInfo.
     */
    public Observable<MineCarOrderInfo> getCarOrderInfo(MineCarOrderInfoReqeust reqeust) {
        return repository.submitShopCar(reqeust.toFiledMap());
    }

    /**
     * Calls submitCartOrder; it shares its result type with commitOrderInfo.
     */
    public Observable<MineOrderInfoCommit> commitCarOrderInfo(MineCarOrderInfoCommitRequest request) {
        return repository.submitCartOrder(request.toFiledMap());
    }

    /**
     * The only method that sends no field map: the avatar file is wrapped as a one-part multipart
     * form and passed to uploadHeadImage.
     */
    public Observable<UpLoadHead> uploadHeadImg(UploadHeadImgRequest request) {
        // A null file fails with NullPointerException before any request is made.
        File headimg = request.getHEADIMG();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The media type is fixed as image/jpeg whatever the file's real format. OkHttp reads the
        // file when the body is written, not here, so a file deleted in between fails only at send
        // time.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), headimg);
        // HEADIMG is the form field name. File.getName() supplies the part's filename, without the
        // directory.
        builder.addFormDataPart("HEADIMG", headimg.getName(), body);
        // MultipartBody.Builder defaults to multipart/mixed, and FORM switches it to
        // multipart/form-data. The setting only has to come before build(), so placing it after
        // addFormDataPart makes no difference.
        builder.setType(MultipartBody.FORM);
        // build() throws if no part was added; here exactly one part is always present.
        MultipartBody body1 = builder.build();
        return repository.uploadHeadImage(body1);
    }

    /**
     * getYuyueCoupon and getShopCarYuyueCoupon both yield MineYuyueCoupon but query
     * listOrderCoupons and listCartCoupons. Callers choose by the order path they are on.
     */
    public Observable<MineYuyueCoupon> getYuyueCoupon(MineYuyueCouponrRequest request) {
        return repository.listOrderCoupons(request.toFiledMap());
    }

    public Observable<MineYuyueCoupon> getShopCarYuyueCoupon(MineShopCarYuYueCouponRequest request) {
        return repository.listCartCoupons(request.toFiledMap());
    }

    /**
     * Backed by the service's checkMessageRead.
     */
    public Observable<HomeNoticeMessage> getNoticeMessage(HomeNoticeMessageRequest request) {
        return repository.checkMessageRead(request.toFiledMap());
    }

    public Observable<MyFans> getMyFans(MyFansRequest request) {
        return repository.listMyFans(request.toFiledMap());
    }

    /**
     * Returns a CommonResponse. The rate from getLoanRate is fetched separately, and nothing here
     * combines the two.
     */
    public Observable<CommonResponse> loanToEAccount(MineLoanToEAccountRequest request) {
        return repository.loanToEAccount(request.toFiledMap());
    }

    public Observable<MineLoanRate> getLoanRate() {
        return repository.getLoanRate();
    }

    /**
     * Add, delete and change return CommonResponse. getBankCard lists cards through listBankCards,
     * while getBankCardDetail calls the service's getBankCard, so the wrapper and service names
     * cross over.
     */
    public Observable<CommonResponse> addBankCard(MineAddBankCardRequest request) {
        return repository.addBankCard(request.toFiledMap());
    }

    public Observable<MineBankCard> getBankCard(MineBankCardRequest request) {
        return repository.listBankCards(request.toFiledMap());
    }

    public Observable<CommonResponse> deleteBankCard(MineDelBankCardRequest request) {
        return repository.removeBankCard(request.toFiledMap());
    }

    public Observable<CommonResponse> changeBankCard(MineChangeBankCardRequest request) {
        return repository.changeBankCard(request.toFiledMap());
    }

    public Observable<MineGetBankCard> getBankCardDetail(MineGetBankCardRequest request) {
        return repository.getBankCard(request.toFiledMap());
    }

    /**
     * Returns its own MineCashToBankCard type rather than CommonResponse.
     */
    public Observable<MineCashToBankCard> cashToBankCard(MineCashToBankCardRequest request) {
        return repository.cashToBankCard(request.toFiledMap());
    }

    /**
     * Forwards to transferEAccount.
     */
    public Observable<CommonResponse> transferVoucher(MyVocherTransferRequest request) {
        return repository.transferEAccount(request.toFiledMap());
    }

    /**
     * Takes no arguments, so nothing about the installed app is sent from here.
     */
    public Observable<MineUpdateVersion> getUpdateVersion() {
        return repository.checkVersion();
    }

    /**
     * Uses listFansByLevel, separate from the listMyFans call behind getMyFans.
     */
    public Observable<MyFansLevel> getMyFansLevel(MyFansLevelRequest request) {
        return repository.listFansByLevel(request.toFiledMap());
    }

    /**
     * Maps to the service's getUserInfo with the request's fields.
     */
    public Observable<MineShowUserInfo> getUserInfo(MineShowUserInfoRequest request) {
        return repository.getUserInfo(request.toFiledMap());
    }

    /**
     * Holder for the lazy singleton; the reference from getInstance is what triggers creation. It
     * is package-private, so code in the same package can reach SingletonHolder.instance directly.
     */
    static class SingletonHolder {
        /**
         * Created during class initialization of SingletonHolder, which the JVM runs once per
         * class loader, so there is one instance per loader.
         */
        private static final MineApi instance = new MineApi();
    }
}

/*
 * Declares the app's HTTP API as a Retrofit interface, where each method maps one POST path to an
 * RxJava Observable whose element type is the class the response body is converted into. Most
 * methods take a string map that is sent as URL-encoded form fields. Methods without parameters
 * post no fields, and the head-image upload sends a prebuilt multipart body. The interface holds
 * no state: a Retrofit instance supplies the base URL, body converter and RxJava call adapter when
 * it creates the implementation. Each request only runs once the returned Observable is
 * subscribed.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverMaterialDatas;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverType;
import com.mobile.mall.moduleImpl.home.useCase.HomeFMessage;
import com.mobile.mall.moduleImpl.home.useCase.HomeGoods;
import com.mobile.mall.moduleImpl.home.useCase.HomeLatestAct;
import com.mobile.mall.moduleImpl.home.useCase.HomeListCarousel;
import com.mobile.mall.moduleImpl.home.useCase.HomeNoticeMessage;
import com.mobile.mall.moduleImpl.home.useCase.HomeStartVip;
import com.mobile.mall.moduleImpl.home.useCase.QrCode;
import com.mobile.mall.moduleImpl.latestact.useCase.ActDetail;
import com.mobile.mall.moduleImpl.latestact.useCase.LatestActList;
import com.mobile.mall.moduleImpl.login.useCase.LoginCheckRecomeCode;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCode;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mall.useCase.CalShopCar;
import com.mobile.mall.moduleImpl.mall.useCase.GoodsDetail;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollect;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoList;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoType;
import com.mobile.mall.moduleImpl.mall.useCase.ShoppingCar;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessage;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessageDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineAboutUs;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddAddress;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressList;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineBindWX;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineCashToBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineCheckLive;
import com.mobile.mall.moduleImpl.mine.usecase.MineDelAddress;
import com.mobile.mall.moduleImpl.mine.usecase.MineEditUser;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMaterial;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMerchandise;
import com.mobile.mall.moduleImpl.mine.usecase.MineGetBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncome;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRecord;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoanRate;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoginOut;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderFragmentLogistic;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfoCommit;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderList;
import com.mobile.mall.moduleImpl.mine.usecase.MinePay;
import com.mobile.mall.moduleImpl.mine.usecase.MineQueryAddressDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineQuestionList;
import com.mobile.mall.moduleImpl.mine.usecase.MineSetDefaultAddress;
import com.mobile.mall.moduleImpl.mine.usecase.MineShowUserInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineSubmitLive;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnuseCoupon;
import com.mobile.mall.moduleImpl.mine.usecase.MineUpdateVersion;
import com.mobile.mall.moduleImpl.mine.usecase.MineYuyueCoupon;
import com.mobile.mall.moduleImpl.mine.usecase.MyFans;
import com.mobile.mall.moduleImpl.mine.usecase.MyFansLevel;
import com.mobile.mall.moduleImpl.mine.usecase.UpLoadHead;

import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The paths have no leading slash, so Retrofit resolves them relative to the base URL and keeps
 * any directory segments that URL already has. Adding a leading slash would resolve the path from
 * the host root instead.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("user/login.do")
    Observable<LoginRegiste> login(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/getcode.do")
    Observable<LoginGetCode> getVerifyCode(@FieldMap Map<String, String> datas);

    /**
     * register parses into the same LoginRegiste type as login and the later loginByWx,
     * loginByWxPhone and registerByWxPhone, so one response class covers every path that yields a
     * logged-in user.
     */
    @FormUrlEncoded
    @POST("user/register.do")
    Observable<LoginRegiste> register(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/checkRecomCode.do")
    Observable<LoginCheckRecomeCode> checkRecomCode(@FieldMap Map<String, String> datas);

    @POST("index/listRecomInformation.do")
    Observable<HomeLatestAct> listRecomActs();

    /**
     * Unlike the neighbouring parameterless index calls, this list takes caller-supplied fields,
     * so whatever filtering or paging it accepts comes only through the map.
     */
    @FormUrlEncoded
    @POST("index/listRecomCardinfo.do")
    Observable<HomeGoods> listRecomGoods(@FieldMap Map<String, String> datas);

    @POST("index/listHomeCarousel.do")
    Observable<HomeListCarousel> getHomeCarousel();

    @POST("index/listAPPStar.do")
    Observable<HomeStartVip> listStartVips();

    @POST("index/materialType.do")
    Observable<DiscoverType> listDiscoverTypes();

    @FormUrlEncoded
    @POST("index/listMaterial.do")
    Observable<DiscoverMaterialDatas> listMaterials(@FieldMap Map<String, String> datas);

    /**
     * Posts to the same path as listFavoriteMerchandise. The two methods differ only in the fields
     * the caller puts in the map and in the class the response body is converted into.
     */
    @FormUrlEncoded
    @POST("user/listMyCollect.do")
    Observable<MineFavoriteMaterial> listFavoriteMaterials(@FieldMap Map<String, String> datas);

    @POST("business/infoType.do")
    Observable<MallInfoType> listMallInfoTypes();

    @FormUrlEncoded
    @POST("business/listMallInfo.do")
    Observable<MallInfoList> listMallInfos(@FieldMap Map<String, String> datas);

    /**
     * collectGoods and uncollectGoods both parse into MallDoCollect, so one handler type can
     * process either toggle direction.
     */
    @FormUrlEncoded
    @POST("business/collectCar.do")
    Observable<MallDoCollect> collectGoods(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("business/unCollectCar.do")
    Observable<MallDoCollect> uncollectGoods(@FieldMap Map<String, String> datas);

    @POST("index/listFMessage.do")
    Observable<HomeFMessage> listFMessages();

    @POST("user/editImg.do")
    Observable<UpLoadHead> uploadHeadImage(@Body MultipartBody body);

    @FormUrlEncoded
    @POST("user/loginout.do")
    Observable<MineLoginOut> logout(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/listMyAddress.do")
    Observable<MineAddressList> listAddresses(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/addMyAddress.do")
    Observable<MineAddAddress> addAddress(@FieldMap Map<String, String> datas);

    /**
     * updateAddress returns the same MineAddAddress type as addAddress, so a screen that both
     * creates and edits addresses can share its result handling.
     */
    @FormUrlEncoded
    @POST("user/changeMyAddress.do")
    Observable<MineAddAddress> updateAddress(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/delMyAddress.do")
    Observable<MineDelAddress> deleteAddress(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/showMyAddress.do")
    Observable<MineQueryAddressDetail> getAddressDetail(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/editUser.do")
    Observable<MineEditUser> editUser(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/listQuestion.do")
    Observable<MineQuestionList> listQuestions(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/setMyDefaultAddress.do")
    Observable<MineSetDefaultAddress> setDefaultAddress(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/listMyRecommAll.do")
    Observable<MyFans> listMyFans(@FieldMap Map<String, String> datas);

    /**
     * Endpoints declared with the shared CommonResponse type have no dedicated payload class, so
     * callers can only read the fields CommonResponse itself defines.
     */
    @FormUrlEncoded
    @POST("user/loanToEAccount.do")
    Observable<CommonResponse> loanToEAccount(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/checkphone.do")
    Observable<CommonResponse> checkPhone(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/editPayPsw.do")
    Observable<CommonResponse> editPayPassword(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/addBKCard.do")
    Observable<CommonResponse> addBankCard(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/listMyBKCard.do")
    Observable<MineBankCard> listBankCards(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/removeBKCard.do")
    Observable<CommonResponse> removeBankCard(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/changeBKCard.do")
    Observable<CommonResponse> changeBankCard(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/getBKCard.do")
    Observable<MineGetBankCard> getBankCard(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/bindphone.do")
    Observable<CommonResponse> bindPhone(@FieldMap Map<String, String> datas);

    /**
     * cashToBankCard has its own MineCashToBankCard result, while loanToEAccount and
     * transferEAccount only get CommonResponse back.
     */
    @FormUrlEncoded
    @POST("user/loanToBankCard.do")
    Observable<MineCashToBankCard> cashToBankCard(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/transferEAccount.do")
    Observable<CommonResponse> transferEAccount(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/myIncome.do")
    Observable<MineIncome> getIncome(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/incomeRecord.do")
    Observable<MineIncomeRecord> getIncomeRecords(@FieldMap Map<String, String> datas);

    /**
     * getLoanRate takes no fields, so the same rate data comes back regardless of which user is
     * signed in, unless the client adds identity some other way, such as headers set outside this
     * interface.
     */
    @POST("user/loanRate.do")
    Observable<MineLoanRate> getLoanRate();

    @FormUrlEncoded
    @POST("user/listMyCoupon.do")
    Observable<MineUnuseCoupon> listCoupons(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/listMyRecommLevelAll.do")
    Observable<MyFansLevel> listFansByLevel(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/showUserInfo.do")
    Observable<MineShowUserInfo> getUserInfo(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/checkLive.do")
    Observable<MineCheckLive> checkLive(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/submitLive.do")
    Observable<MineSubmitLive> submitLive(@FieldMap Map<String, String> datas);

    /**
     * checkVersion posts an empty request, so the caller must compare the returned
     * MineUpdateVersion with the installed build itself.
     */
    @POST("user/version.do")
    Observable<MineUpdateVersion> checkVersion();

    /** 微信相关接口 */
    @FormUrlEncoded
    @POST("user/loginwx.do")
    Observable<LoginRegiste> loginByWx(@FieldMap Map<String, String> datas);

    /**
     * loginByWxPhone and registerByWxPhone parse into LoginRegiste, the same type as the plain
     * login and register calls.
     */
    @FormUrlEncoded
    @POST("user/loginwx2phone.do")
    Observable<LoginRegiste> loginByWxPhone(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/registerbywxphone.do")
    Observable<LoginRegiste> registerByWxPhone(@FieldMap Map<String, String> datas);

    /**
     * bindWx returns a dedicated MineBindWX payload, while unbindWx below only returns
     * CommonResponse.
     */
    @FormUrlEncoded
    @POST("user/bindwx.do")
    Observable<MineBindWX> bindWx(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/unbindwx.do")
    Observable<CommonResponse> unbindWx(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("business/calShopCar.do")
    Observable<CalShopCar> calculateCart(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("business/subShopCar.do")
    Observable<CommonResponse> subtractCartItem(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("business/delShopCar.do")
    Observable<CommonResponse> deleteShopCar(@FieldMap Map<String, String> datas);

    /**
     * submitShopCar returns MineCarOrderInfo, whereas submitCartOrder returns MineOrderInfoCommit,
     * the same type as submitOrder. The cart and non-cart order calls therefore end in one commit
     * type.
     */
    @FormUrlEncoded
    @POST("business/submitShopCar.do")
    Observable<MineCarOrderInfo> submitShopCar(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("business/submitShopCarOrder.do")
    Observable<MineOrderInfoCommit> submitCartOrder(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("business/addShopCar.do")
    Observable<CommonResponse> addToCart(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("business/listShopCar.do")
    Observable<ShoppingCar> listCart(@FieldMap Map<String, String> datas);

    /**
     * listCartCoupons and listOrderCoupons both parse into MineYuyueCoupon, so one coupon-list
     * handler works for either source.
     */
    @FormUrlEncoded
    @POST("business/preShopCarCoupon.do")
    Observable<MineYuyueCoupon> listCartCoupons(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("business/preYuyue.do")
    Observable<MineOrderInfo> preOrder(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("business/submitYuyueOrder.do")
    Observable<MineOrderInfoCommit> submitOrder(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("business/preYuyueCoupon.do")
    Observable<MineYuyueCoupon> listOrderCoupons(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/listMyYuyue.do")
    Observable<MineOrderList> listOrders(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("business/payOrder.do")
    Observable<MinePay> payOrder(@FieldMap Map<String, String> datas);

    /**
     * Shares the user/listMyCollect.do path with listFavoriteMaterials but converts the body into
     * MineFavoriteMerchandise. If the fields sent do not match this type, the converter will leave
     * unmatched fields unset.
     */
    @FormUrlEncoded
    @POST("user/listMyCollect.do")
    Observable<MineFavoriteMerchandise> listFavoriteMerchandise(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/showMyYuyue.do")
    Observable<MineOrderDetail> getOrderDetail(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("business/showMallInfo.do")
    Observable<GoodsDetail> getGoodsDetail(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("index/showMyRecomCode.do")
    Observable<QrCode> getRecomQrCode(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("index/listInformation.do")
    Observable<LatestActList> listLatestActs(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("index/showInformation.do")
    Observable<ActDetail> getActDetail(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/showMyYuyueLogistics.do")
    Observable<MineOrderFragmentLogistic> getOrderLogistics(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("index/sendMySay.do")
    Observable<CommonResponse> sendSay(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("index/showMessage.do")
    Observable<QueryMessageDetail> getMessageDetail(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("user/cancelMyYuyue.do")
    Observable<CommonResponse> cancelOrder(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @POST("index/listMessage.do")
    Observable<QueryMessage> listMessages(@FieldMap Map<String, String> datas);

    /**
     * checkMessageRead parses into HomeNoticeMessage, a home-package type, even though it is
     * posted to the same index message area as listMessages.
     */
    @FormUrlEncoded
    @POST("index/checkMessageRead.do")
    Observable<HomeNoticeMessage> checkMessageRead(@FieldMap Map<String, String> datas);

    /**
     * 关于我们
     */
    @POST("user/showCompany.do")
    Observable<MineAboutUs> doGetAboutUsMessage();

}

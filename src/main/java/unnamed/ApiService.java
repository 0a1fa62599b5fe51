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

public interface ApiService {

    /**
     * login, register and the three WeChat login methods all parse into LoginRegiste. A change to
     * that class touches all five.
     */
    @FormUrlEncoded
    @abh(a = "user/login.do")
    Observable<LoginRegiste> login(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/getcode.do")
    Observable<LoginGetCode> getVerifyCode(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/register.do")
    Observable<LoginRegiste> register(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/checkRecomCode.do")
    Observable<LoginCheckRecomeCode> checkRecomCode(@FieldMap Map<String, String> datas);

    @abh(a = "index/listRecomInformation.do")
    Observable<HomeLatestAct> listRecomActs();

    @FormUrlEncoded
    @abh(a = "index/listRecomCardinfo.do")
    Observable<HomeGoods> listRecomGoods(@FieldMap Map<String, String> datas);

    @abh(a = "index/listHomeCarousel.do")
    Observable<HomeListCarousel> getHomeCarousel();

    @abh(a = "index/listAPPStar.do")
    Observable<HomeStartVip> listStartVips();

    @abh(a = "index/materialType.do")
    Observable<DiscoverType> listDiscoverTypes();

    @FormUrlEncoded
    @abh(a = "index/listMaterial.do")
    Observable<DiscoverMaterialDatas> listMaterials(@FieldMap Map<String, String> datas);

    /**
     * Uses the same path as listFavoriteMerchandise. Only the datas map tells the two requests
     * apart on the wire; the reply types differ.
     */
    @FormUrlEncoded
    @abh(a = "user/listMyCollect.do")
    Observable<MineFavoriteMaterial> listFavoriteMaterials(@FieldMap Map<String, String> datas);

    @abh(a = "business/infoType.do")
    Observable<MallInfoType> listMallInfoTypes();

    @FormUrlEncoded
    @abh(a = "business/listMallInfo.do")
    Observable<MallInfoList> listMallInfos(@FieldMap Map<String, String> datas);

    /**
     * collectGoods and uncollectGoods share the MallDoCollect reply type.
     */
    @FormUrlEncoded
    @abh(a = "business/collectCar.do")
    Observable<MallDoCollect> collectGoods(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "business/unCollectCar.do")
    Observable<MallDoCollect> uncollectGoods(@FieldMap Map<String, String> datas);

    @abh(a = "index/listFMessage.do")
    Observable<HomeFMessage> listFMessages();

    @abh(a = "user/editImg.do")
    Observable<UpLoadHead> uploadHeadImage(@Body MultipartBody body);

    @FormUrlEncoded
    @abh(a = "user/loginout.do")
    Observable<MineLoginOut> logout(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/listMyAddress.do")
    Observable<MineAddressList> listAddresses(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/addMyAddress.do")
    Observable<MineAddAddress> addAddress(@FieldMap Map<String, String> datas);

    /**
     * Reuses the MineAddAddress reply type from addAddress.
     */
    @FormUrlEncoded
    @abh(a = "user/changeMyAddress.do")
    Observable<MineAddAddress> updateAddress(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/delMyAddress.do")
    Observable<MineDelAddress> deleteAddress(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/showMyAddress.do")
    Observable<MineQueryAddressDetail> getAddressDetail(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/editUser.do")
    Observable<MineEditUser> editUser(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/listQuestion.do")
    Observable<MineQuestionList> listQuestions(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/setMyDefaultAddress.do")
    Observable<MineSetDefaultAddress> setDefaultAddress(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/listMyRecommAll.do")
    Observable<MyFans> listMyFans(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/loanToEAccount.do")
    Observable<CommonResponse> loanToEAccount(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/checkphone.do")
    Observable<CommonResponse> checkPhone(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/editPayPsw.do")
    Observable<CommonResponse> editPayPassword(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/addBKCard.do")
    Observable<CommonResponse> addBankCard(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/listMyBKCard.do")
    Observable<MineBankCard> listBankCards(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/removeBKCard.do")
    Observable<CommonResponse> removeBankCard(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/changeBKCard.do")
    Observable<CommonResponse> changeBankCard(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/getBKCard.do")
    Observable<MineGetBankCard> getBankCard(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/bindphone.do")
    Observable<CommonResponse> bindPhone(@FieldMap Map<String, String> datas);

    /**
     * The path is loanToBankCard, not the method name, so search by path when matching server
     * calls.
     */
    @FormUrlEncoded
    @abh(a = "user/loanToBankCard.do")
    Observable<MineCashToBankCard> cashToBankCard(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/transferEAccount.do")
    Observable<CommonResponse> transferEAccount(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/myIncome.do")
    Observable<MineIncome> getIncome(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/incomeRecord.do")
    Observable<MineIncomeRecord> getIncomeRecords(@FieldMap Map<String, String> datas);

    /**
     * Takes no arguments, so nothing identifying the user is sent in a body.
     */
    @abh(a = "user/loanRate.do")
    Observable<MineLoanRate> getLoanRate();

    @FormUrlEncoded
    @abh(a = "user/listMyCoupon.do")
    Observable<MineUnuseCoupon> listCoupons(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/listMyRecommLevelAll.do")
    Observable<MyFansLevel> listFansByLevel(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/showUserInfo.do")
    Observable<MineShowUserInfo> getUserInfo(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/checkLive.do")
    Observable<MineCheckLive> checkLive(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/submitLive.do")
    Observable<MineSubmitLive> submitLive(@FieldMap Map<String, String> datas);

    /**
     * No fields are sent, so the current app version is not part of this request.
     */
    @abh(a = "user/version.do")
    Observable<MineUpdateVersion> checkVersion();

    /** 微信相关接口 */
    @FormUrlEncoded
    @abh(a = "user/loginwx.do")
    Observable<LoginRegiste> loginByWx(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/loginwx2phone.do")
    Observable<LoginRegiste> loginByWxPhone(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/registerbywxphone.do")
    Observable<LoginRegiste> registerByWxPhone(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/bindwx.do")
    Observable<MineBindWX> bindWx(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/unbindwx.do")
    Observable<CommonResponse> unbindWx(@FieldMap Map<String, String> datas);

    /**
     * calculateCart, subtractCartItem, deleteShopCar, addToCart and listCart all live under
     * business/ and take only form fields.
     */
    @FormUrlEncoded
    @abh(a = "business/calShopCar.do")
    Observable<CalShopCar> calculateCart(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "business/subShopCar.do")
    Observable<CommonResponse> subtractCartItem(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "business/delShopCar.do")
    Observable<CommonResponse> deleteShopCar(@FieldMap Map<String, String> datas);

    /**
     * Returns MineCarOrderInfo, a different type from submitCartOrder's reply. MineOrderInfoCommit
     * is shared by submitCartOrder and submitOrder.
     */
    @FormUrlEncoded
    @abh(a = "business/submitShopCar.do")
    Observable<MineCarOrderInfo> submitShopCar(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "business/submitShopCarOrder.do")
    Observable<MineOrderInfoCommit> submitCartOrder(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "business/addShopCar.do")
    Observable<CommonResponse> addToCart(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "business/listShopCar.do")
    Observable<ShoppingCar> listCart(@FieldMap Map<String, String> datas);

    /**
     * Shares the MineYuyueCoupon reply type with listOrderCoupons.
     */
    @FormUrlEncoded
    @abh(a = "business/preShopCarCoupon.do")
    Observable<MineYuyueCoupon> listCartCoupons(@FieldMap Map<String, String> datas);

    /**
     * Returns MineOrderInfo, while the cart path returns MineCarOrderInfo.
     */
    @FormUrlEncoded
    @abh(a = "business/preYuyue.do")
    Observable<MineOrderInfo> preOrder(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "business/submitYuyueOrder.do")
    Observable<MineOrderInfoCommit> submitOrder(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "business/preYuyueCoupon.do")
    Observable<MineYuyueCoupon> listOrderCoupons(@FieldMap Map<String, String> datas);

    /**
     * Orders are listed, shown, tracked and cancelled under user/, but previewed, created and paid
     * under business/.
     */
    @FormUrlEncoded
    @abh(a = "user/listMyYuyue.do")
    Observable<MineOrderList> listOrders(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "business/payOrder.do")
    Observable<MinePay> payOrder(@FieldMap Map<String, String> datas);

    /**
     * Same path as listFavoriteMaterials; only the reply type and the sent fields differ.
     */
    @FormUrlEncoded
    @abh(a = "user/listMyCollect.do")
    Observable<MineFavoriteMerchandise> listFavoriteMerchandise(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/showMyYuyue.do")
    Observable<MineOrderDetail> getOrderDetail(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "business/showMallInfo.do")
    Observable<GoodsDetail> getGoodsDetail(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "index/showMyRecomCode.do")
    Observable<QrCode> getRecomQrCode(@FieldMap Map<String, String> datas);

    /**
     * Unlike listRecomActs, this call takes form fields.
     */
    @FormUrlEncoded
    @abh(a = "index/listInformation.do")
    Observable<LatestActList> listLatestActs(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "index/showInformation.do")
    Observable<ActDetail> getActDetail(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/showMyYuyueLogistics.do")
    Observable<MineOrderFragmentLogistic> getOrderLogistics(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "index/sendMySay.do")
    Observable<CommonResponse> sendSay(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "index/showMessage.do")
    Observable<QueryMessageDetail> getMessageDetail(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "user/cancelMyYuyue.do")
    Observable<CommonResponse> cancelOrder(@FieldMap Map<String, String> datas);

    @FormUrlEncoded
    @abh(a = "index/listMessage.do")
    Observable<QueryMessage> listMessages(@FieldMap Map<String, String> datas);

    /**
     * The reply is parsed into HomeNoticeMessage from the home package, not a message-package
     * type.
     */
    @FormUrlEncoded
    @abh(a = "index/checkMessageRead.do")
    Observable<HomeNoticeMessage> checkMessageRead(@FieldMap Map<String, String> datas);

    /**
     * 关于我们
     */
    @abh(a = "user/showCompany.do")
    Observable<MineAboutUs> doGetAboutUsMessage();

}

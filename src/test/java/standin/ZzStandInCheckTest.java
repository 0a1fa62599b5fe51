package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mobile.mall.moduleImpl.discover.usecase.*;
import com.mobile.mall.moduleImpl.home.useCase.*;
import com.mobile.mall.moduleImpl.latestact.useCase.*;
import com.mobile.mall.moduleImpl.login.useCase.*;
import com.mobile.mall.moduleImpl.mall.useCase.*;
import com.mobile.mall.moduleImpl.message.useCase.*;
import com.mobile.mall.moduleImpl.mine.usecase.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ApiError;
import unnamed.ApiManager;
import unnamed.LoginSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** THROWAWAY check of the stand-in through ApiManager; to be deleted. */
@RunWith(RobolectricTestRunner.class)
public class ZzStandInCheckTest {
    static class Recording extends ShopBackend {
        String last;

        @Override
        public synchronized MockResponse dispatch(RecordedRequest request) {
            MockResponse m = super.dispatch(request);
            last = m.getBody() == null ? null : m.getBody().clone().readUtf8();
            return m;
        }
    }

    Recording server;
    ApiManager am;
    List<String> problems = new ArrayList<>();
    int good, refused;

    static <T> T req(T r, String... kv) {
        try {
            for (int i = 0; i < kv.length; i += 2) {
                Field f = r.getClass().getDeclaredField(kv[i]);
                f.setAccessible(true);
                f.set(r, kv[i + 1]);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return r;
    }

    <T> T ok(String name, Observable<T> o) {
        TestObserver<T> t = o.test();
        t.awaitDone(10, TimeUnit.SECONDS);
        if (!t.errors().isEmpty()) {
            Throwable e = t.errors().get(0);
            problems.add(name + " failed: " + (e instanceof ApiError ? ((ApiError) e).getCode() + " " + ((ApiError) e).getErrorMessage() : e.toString()));
            return null;
        }
        T v = t.values().get(0);
        JsonElement raw = JsonParser.parseString(server.last);
        JsonElement bean = new Gson().toJsonTree(v);
        compare(name, "", raw, bean);
        good++;
        System.out.println("OK " + name + " " + server.last.substring(0, Math.min(160, server.last.length())));
        return v;
    }

    void compare(String name, String path, JsonElement raw, JsonElement bean) {
        if (raw.isJsonObject()) {
            if (!bean.isJsonObject()) { problems.add(name + path + " not object in bean"); return; }
            for (Map.Entry<String, JsonElement> e : raw.getAsJsonObject().entrySet()) {
                JsonElement b = bean.getAsJsonObject().get(e.getKey());
                if (b == null) { problems.add(name + " unmapped " + path + "." + e.getKey()); continue; }
                compare(name, path + "." + e.getKey(), e.getValue(), b);
            }
        } else if (raw.isJsonArray()) {
            if (!bean.isJsonArray()) { problems.add(name + path + " not array in bean"); return; }
            if (raw.getAsJsonArray().size() != bean.getAsJsonArray().size()) problems.add(name + path + " size");
            else if (raw.getAsJsonArray().size() > 0) compare(name, path + "[0]", raw.getAsJsonArray().get(0), bean.getAsJsonArray().get(0));
        } else if (raw.isJsonPrimitive()) {
            if (!bean.isJsonPrimitive() || !raw.getAsString().equals(bean.getAsString())) problems.add(name + path + " value " + raw + " vs " + bean);
        }
    }

    void no(String name, String code, Observable<?> o) {
        TestObserver<?> t = o.test();
        t.awaitDone(10, TimeUnit.SECONDS);
        if (t.errors().isEmpty() || !(t.errors().get(0) instanceof ApiError)) {
            problems.add(name + " not refused: " + t.errors());
            return;
        }
        ApiError e = (ApiError) t.errors().get(0);
        if (!code.equals(e.getCode())) problems.add(name + " refused with " + e.getCode() + " " + e.getErrorMessage() + " (wanted " + code + ")");
        refused++;
        System.out.println("NO " + name + " " + e.getCode() + " " + e.getErrorMessage());
    }

    LoginRegiste saved;

    void lapsed(String name, Supplier<Observable<?>> call) {
        LoginSession.clearLoginInfo();
        no(name, "10000", call.get());
        LoginSession.saveLoginInfo(saved);
    }

    @Test
    public void everyPath() throws Exception {
        server = new Recording();
        System.setProperty("api.base.url", server.start());
        am = ApiManager.getInstance();

        ok("carousel", am.getListCarousel());
        ok("fmessage", am.getFMessage());
        ok("startVip", am.getStartVip());
        ok("latestAct", am.getLatestAct());
        ok("discoverTypes", am.getDiscoverTypes());
        ok("mallInfoTypes", am.getMallInfoTypes());
        ok("aboutUs", am.getAboutUs());
        ok("version", am.getUpdateVersion());
        ok("loanRate", am.getLoanRate());
        ok("homeGoods", am.getHomeGoods(req(new HomeGoodsRequest(), "PAGE", "1", "PAGE_SIZE", "10")));
        no("homeGoods", "1", am.getHomeGoods(req(new HomeGoodsRequest(), "PAGE", "x")));
        ok("latestActList", am.getLatestActList(req(new LatestActListRequest(), "PAGE", "1", "PAGE_SIZE", "10")));
        no("latestActList", "1", am.getLatestActList(req(new LatestActListRequest(), "PAGE", "x")));
        ok("actDetail", am.getActDetail(req(new ActDetailReqeust(), "INFORMATION_ID", "a1")));
        no("actDetail", "1", am.getActDetail(req(new ActDetailReqeust(), "INFORMATION_ID", "zz")));
        DiscoverMaterialDatas mats = ok("materials", am.getDiscoverMaterials(req(new DiscoverMaterialRequest(), "PAGE", "1", "MATERIALTYPE_IDS", "5,9")));
        assertEquals(4, mats.getMaterialBeans().size());
        no("materials", "1", am.getDiscoverMaterials(req(new DiscoverMaterialRequest(), "PAGE", "x")));
        MallInfoList mall = ok("mallInfoList", am.getMallInfoList(req(new MallInfoRequest(), "INFOTYPE_ID", "t1", "PAGE", "1")));
        assertEquals(2, mall.getMallInfoBeans().size());
        assertEquals(1, ok("mallSearch", am.getMallInfoList(req(new MallInfoRequest(), "TITLE", "T恤", "PAGE", "1", "PAGE_SIZE", "10"))).getMallInfoBeans().size());
        no("mallInfoList", "1", am.getMallInfoList(req(new MallInfoRequest(), "PAGE", "x")));
        ok("goodsDetail", am.getGoodsDetail(req(new GoodsDetailRequest(), "CARDINFO_ID", "g1")));
        no("goodsDetail", "1", am.getGoodsDetail(req(new GoodsDetailRequest(), "CARDINFO_ID", "g99")));
        ok("questions", am.getQuestionList(req(new MineQuestionRequest(), "PAGE", "1")));
        no("questions", "1", am.getQuestionList(req(new MineQuestionRequest(), "PAGE", "x")));

        // login family
        ok("getcode", am.getLoginCode(req(new LoginGetCodeRequest(), "PHONE", "13800000001", "BSTYPE", "rl")));
        no("getcode", "3", am.getLoginCode(req(new LoginGetCodeRequest(), "PHONE", "123", "BSTYPE", "rl")));
        no("login wrong code", "7", am.login(req(new LoginLoginRequest(), "PHONE", "13800000001", "CODE", "xxxx")));
        am.getLoginCode(req(new LoginGetCodeRequest(), "PHONE", "13800000003", "BSTYPE", "rl")).test().awaitDone(5, TimeUnit.SECONDS);
        no("login disabled", "99", am.login(req(new LoginLoginRequest(), "PHONE", "13800000003", "CODE", server.smsCode("13800000003"))));
        am.getLoginCode(req(new LoginGetCodeRequest(), "PHONE", "13900000000", "BSTYPE", "rl")).test().awaitDone(5, TimeUnit.SECONDS);
        no("login unregistered", "5", am.login(req(new LoginLoginRequest(), "PHONE", "13900000000", "CODE", server.smsCode("13900000000"))));
        saved = ok("login", am.login(req(new LoginLoginRequest(), "PHONE", "13800000001", "CODE", server.smsCode("13800000001"))));
        assertEquals("u1", saved.getUserBeans().getAppuserId());
        ok("checkRecom", am.checkRecomeCode(req(new LoginCheckRecomeCodeRequest(), "RECOMCODE", "100001")));
        no("checkRecom", "2", am.checkRecomeCode(req(new LoginCheckRecomeCodeRequest(), "RECOMCODE", "999999")));
        ok("register", am.registe(req(new LoginRegisteRequest(), "PHONE", "13900000001", "RECOM_ID", "u1")));
        no("register dup", "11", am.registe(req(new LoginRegisteRequest(), "PHONE", "13800000001")));
        no("register recom", "12", am.registe(req(new LoginRegisteRequest(), "PHONE", "13900000009", "RECOM_ID", "nobody")));
        ok("loginWX", am.loginWX(req(new LoginWXRequest(), "OPENID", "wx-openid-1")));
        no("loginWX", "5", am.loginWX(req(new LoginWXRequest(), "OPENID", "wx-unknown")));
        am.getLoginCode(req(new LoginGetCodeRequest(), "PHONE", "13900000001", "BSTYPE", "b")).test().awaitDone(5, TimeUnit.SECONDS);
        no("wx2phone", "7", am.bindWXPhone(req(new MineWXBindPhoneRequest(), "PHONE", "13900000001", "CODE", "0000x", "OPENID", "wx-new")));
        ok("wx2phone", am.bindWXPhone(req(new MineWXBindPhoneRequest(), "PHONE", "13900000001", "CODE", server.smsCode("13900000001"), "OPENID", "wx-new", "WX_NICENAME", "n", "WX_HEADIMG", "h")));
        ok("registerWX", am.registeWX(req(new LoginWXRegisteRequest(), "PHONE", "13900000002", "OPENID", "wx-new2", "RECOM_ID", "u1")));
        no("registerWX", "11", am.registeWX(req(new LoginWXRegisteRequest(), "PHONE", "13900000002", "OPENID", "wx-new3")));

        LoginSession.saveLoginInfo(saved);
        ok("userInfo", am.getUserInfo(new MineShowUserInfoRequest()));
        lapsed("userInfo", () -> am.getUserInfo(new MineShowUserInfoRequest()));
        ok("editUser", am.editUser(req(new MineEditUserRequest(), "NICENAME", "新名字", "SEX", "1")));
        lapsed("editUser", () -> am.editUser(req(new MineEditUserRequest(), "NICENAME", "x")));
        File img = File.createTempFile("head", ".jpg");
        try (FileOutputStream out = new FileOutputStream(img)) { out.write(new byte[]{1, 2, 3, 4, 5}); }
        UploadHeadImgRequest up = new UploadHeadImgRequest();
        up.setHEADIMG(img);
        UpLoadHead head = ok("upload", am.uploadHeadImg(up));
        okhttp3.Response resp = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(head.getData().getHeadImg()).build()).execute();
        assertEquals(5, resp.body().bytes().length);
        lapsed("upload", () -> am.uploadHeadImg(up));

        ok("addrList", am.getAddressList(req(new MineAddressListRequest(), "PAGE", "1")));
        lapsed("addrList", () -> am.getAddressList(new MineAddressListRequest()));
        ok("addAddr", am.addAddress(req(new MineAddAddressRequest(), "CNAME", "张三", "CPHONE", "13700000000", "ADDRESS", "广东省深圳南山区x", "PROVICE_CODE", "广东省", "CITY_CODE", "深圳", "DISTRICT_CODE", "南山区", "DETAIL", "x", "ISDEFAULT", "1")));
        lapsed("addAddr", () -> am.addAddress(new MineAddAddressRequest()));
        ok("addrDetail", am.getAddressDetail(req(new MineQueryAddressDetailRequest(), "USERADDRESS_ID", "ad1")));
        no("addrDetail", "1", am.getAddressDetail(req(new MineQueryAddressDetailRequest(), "USERADDRESS_ID", "ad999")));
        ok("editAddr", am.editAddress(req(new MineAddAddressRequest(), "USERADDRESS_ID", "ad2", "CNAME", "李四")));
        no("editAddr", "1", am.editAddress(req(new MineAddAddressRequest(), "USERADDRESS_ID", "ad999")));
        ok("setDefault", am.setDefaultAddress(req(new MineSetDefaultAddressRequest(), "USERADDRESS_ID", "ad1")));
        no("setDefault", "1", am.setDefaultAddress(req(new MineSetDefaultAddressRequest(), "USERADDRESS_ID", "ad999")));
        MineAddressList addrs = ok("addrList2", am.getAddressList(req(new MineAddressListRequest(), "PAGE", "1")));
        assertEquals(3, addrs.getData().size());
        ok("delAddr", am.delAddress(req(new MineDelAddressRequest(), "USERADDRESS_ID", addrs.getData().get(2).getUSERADDRESSID())));
        no("delAddr", "1", am.delAddress(req(new MineDelAddressRequest(), "USERADDRESS_ID", "ad999")));

        ok("collect", am.doCollect(req(new MallDoCollectRequest(), "CARDINFO_ID", "g1", "COLLECTTYPE", "2")));
        no("collect", "1", am.doCollect(req(new MallDoCollectRequest(), "CARDINFO_ID", "g99", "COLLECTTYPE", "2")));
        assertEquals(2, ok("favGoods", am.getFavoriteMerchandise(req(new MineFavoriteMerchandiseRequest(), "TYPE", "2", "PAGE", "1"))).getData().size());
        ok("uncollect", am.cancelCollect(req(new MallDoCollectRequest(), "CARDINFO_ID", "g1", "COLLECTTYPE", "2")));
        no("uncollect", "1", am.cancelCollect(req(new MallDoCollectRequest(), "CARDINFO_ID", "g1", "COLLECTTYPE", "3")));
        lapsed("favGoods", () -> am.getFavoriteMerchandise(req(new MineFavoriteMerchandiseRequest(), "TYPE", "2")));
        ok("favMaterial", am.getFavoriteMaterial(req(new MineFavoriteMeterialRequest(), "TYPE", "1", "PAGE", "1")));
        lapsed("favMaterial", () -> am.getFavoriteMaterial(req(new MineFavoriteMeterialRequest(), "TYPE", "1")));
        ok("coupons", am.getUnuseCoupon(req(new MineUnUseCouponRequest(), "STATE", "1", "PAGE", "1")));
        lapsed("coupons", () -> am.getUnuseCoupon(new MineUnUseCouponRequest()));

        ok("addCart", am.addShopCar(req(new AddShopCarRequest(), "CARDINFO_ID", "g2", "NUMBER", "1", "TYPE", "豆沙")));
        no("addCart", "1", am.addShopCar(req(new AddShopCarRequest(), "CARDINFO_ID", "g2", "NUMBER", "1", "TYPE", "蓝色")));
        ShoppingCar cart = ok("cart", am.getShoppingCar());
        assertEquals(3, cart.getData().getShopCars().size());
        lapsed("cart", () -> am.getShoppingCar());
        ok("calCart", am.calShopCar(req(new CalShopCarRequest(), "SHOPCAR_IDS", "s1,s2")));
        lapsed("calCart", () -> am.calShopCar(req(new CalShopCarRequest(), "SHOPCAR_IDS", "s1")));
        ok("subCart", am.subShopCar(req(new SubShopCarRequest(), "SHOPCAR_ID", "s1", "NUMBER", "2")));
        no("subCart", "1", am.subShopCar(req(new SubShopCarRequest(), "SHOPCAR_ID", "s1", "NUMBER", "0")));
        String g2line = cart.getData().getShopCars().get(2).getShopCarId();
        ok("delCart", am.delShopCar(req(new DelShopCarRequest(), "SHOPCAR_IDS", g2line)));
        no("delCart", "1", am.delShopCar(req(new DelShopCarRequest(), "SHOPCAR_IDS", "nope")));
        MineCarOrderInfo carInfo = ok("carOrderInfo", am.getCarOrderInfo(req(new MineCarOrderInfoReqeust(), "SHOPCAR_IDS", "s1,s2")));
        assertEquals("9", carInfo.getData().getVIPCOUNT());
        no("carOrderInfo", "1", am.getCarOrderInfo(req(new MineCarOrderInfoReqeust(), "SHOPCAR_IDS", "nope")));
        ok("carCoupon", am.getShopCarYuyueCoupon(req(new MineShopCarYuYueCouponRequest(), "REAL_SHOPCAR_IDS", "s1,s2", "MYCOUPON_ID", "c1")));
        no("carCoupon", "1", am.getShopCarYuyueCoupon(req(new MineShopCarYuYueCouponRequest(), "REAL_SHOPCAR_IDS", "s1,s2", "MYCOUPON_ID", "c3")));
        no("carCommit", "1", am.commitCarOrderInfo(req(new MineCarOrderInfoCommitRequest(), "REAL_SHOPCAR_IDS", "s1,s2")));
        MineOrderInfoCommit carOrder = ok("carCommit", am.commitCarOrderInfo(req(new MineCarOrderInfoCommitRequest(), "REAL_SHOPCAR_IDS", "s1,s2", "USERADDRESS_ID", "ad1", "MYCOUPON_ID", "c1", "BUYERMSG", "快")));
        ok("orderInfo", am.getOrderInfo(req(new MineOrderInfoRequest(), "CARDINFO_ID", "g4", "NUMBER", "1", "TYPE", "")));
        no("orderInfo", "1", am.getOrderInfo(req(new MineOrderInfoRequest(), "CARDINFO_ID", "g4", "NUMBER", "5")));
        ok("orderCoupon", am.getYuyueCoupon(req(new MineYuyueCouponrRequest(), "CARDINFO_ID", "g1", "NUMBER", "1", "TYPE", "50ml", "MYCOUPON_ID", "c2")));
        no("orderCoupon", "1", am.getYuyueCoupon(req(new MineYuyueCouponrRequest(), "CARDINFO_ID", "g1", "NUMBER", "1", "TYPE", "50ml", "MYCOUPON_ID", "c1")));
        MineOrderInfoCommit nuts = ok("orderCommit", am.commitOrderInfo(req(new MineOrderInfoCommitRequest(), "CARDINFO_ID", "g5", "NUMBER", "1", "TYPE", "", "USERADDRESS_ID", "ad1")));
        no("orderCommit", "1", am.commitOrderInfo(req(new MineOrderInfoCommitRequest(), "CARDINFO_ID", "g1", "NUMBER", "1", "TYPE", "xx", "USERADDRESS_ID", "ad1")));
        ok("pay eaccount", am.pay(req(new MinePayRequest(), "PAYMETHOD", "eaccount", "PAYWAY", "Android", "YUYUE_ID", nuts.getData().getYUYUEID())));
        no("pay again", "1", am.pay(req(new MinePayRequest(), "PAYMETHOD", "eaccount", "PAYWAY", "Android", "YUYUE_ID", nuts.getData().getYUYUEID())));
        MinePay wx = ok("pay weixin", am.pay(req(new MinePayRequest(), "PAYMETHOD", "weixin", "PAYWAY", "Android", "YUYUE_ID", carOrder.getData().getYUYUEID())));
        assertEquals("Sign=WXPay", wx.getData().getPackageX());
        MineOrderInfoCommit bag = ok("orderCommit bag", am.commitOrderInfo(req(new MineOrderInfoCommitRequest(), "CARDINFO_ID", "g4", "NUMBER", "1", "TYPE", "", "USERADDRESS_ID", "ad1")));
        no("pay too low", "8", am.pay(req(new MinePayRequest(), "PAYMETHOD", "eaccount", "PAYWAY", "Android", "YUYUE_ID", bag.getData().getYUYUEID())));
        MineOrderList orders = ok("orders", am.getOrderList(req(new MineOrderListRequest(), "STATE", "1", "PAGE", "1")));
        assertEquals(3, orders.getData().size());
        server.markPaid(carOrder.getData().getYUYUEID());
        assertEquals(2, ok("orders2", am.getOrderList(req(new MineOrderListRequest(), "STATE", "1", "PAGE", "1"))).getData().size());
        lapsed("orders", () -> am.getOrderList(new MineOrderListRequest()));
        ok("orderDetail", am.getOrderDetail(req(new MineOrderDetailRequest(), "YUYUE_ID", "o1")));
        no("orderDetail", "1", am.getOrderDetail(req(new MineOrderDetailRequest(), "YUYUE_ID", "o999")));
        ok("cancel", am.cancelOrder(req(new MineOrderDetailCancelOrderIdRequest(), "YUYUE_ID", "o1")));
        no("cancel", "1", am.cancelOrder(req(new MineOrderDetailCancelOrderIdRequest(), "YUYUE_ID", "o2")));
        ok("logistic", am.getLogistic(req(new MineOrderFragmentLogisticRequest(), "YUYUE_ID", "o3")));
        no("logistic", "1", am.getLogistic(req(new MineOrderFragmentLogisticRequest(), "YUYUE_ID", "o2")));

        ok("checkLive", am.checkLive(new MineCheckLiveRequest()));
        lapsed("checkLive", () -> am.checkLive(new MineCheckLiveRequest()));
        ok("submitLive", am.submitLive(req(new MineSubmitLiveRequest(), "PHONE", "13900000005")));
        no("submitLive", "5", am.submitLive(req(new MineSubmitLiveRequest(), "PHONE", "13800000002")));
        ok("fansLevel", am.getFansLevel(new MyFansLevelRequest()));
        lapsed("fansLevel", () -> am.getFansLevel(new MyFansLevelRequest()));
        ok("fans", am.getFans(req(new MyFansRequest(), "LEVEL", "2", "PAGE", "1")));
        lapsed("fans", () -> am.getFans(new MyFansRequest()));
        ok("income", am.getIncome(new MineIncomeRequest()));
        lapsed("income", () -> am.getIncome(new MineIncomeRequest()));
        ok("incomeRecord", am.getIncomeRecord(req(new MineIncomeRecordRequest(), "SOURCE", "提现", "PAGE", "1")));
        lapsed("incomeRecord", () -> am.getIncomeRecord(new MineIncomeRecordRequest()));

        ok("cards", am.getBankCard(new MineBankCardRequest()));
        lapsed("cards", () -> am.getBankCard(new MineBankCardRequest()));
        ok("addCard", am.addBankCard(req(new MineAddBankCardRequest(), "REALNAME", "王", "BANKCARD", "6222", "BKACCOUNT", "农行")));
        lapsed("addCard", () -> am.addBankCard(new MineAddBankCardRequest()));
        ok("cardInfo", am.getBankCardInfo(req(new MineGetBankCardRequest(), "USERBANKCARD_ID", "bk1")));
        no("cardInfo", "1", am.getBankCardInfo(req(new MineGetBankCardRequest(), "USERBANKCARD_ID", "bk999")));
        ok("changeCard", am.changeBankCard(req(new MineChangeBankCardRequest(), "USERBANKCARD_ID", "bk1", "BRANCH", "福田支行")));
        no("changeCard", "1", am.changeBankCard(req(new MineChangeBankCardRequest(), "USERBANKCARD_ID", "bk999")));
        MineBankCard cards = ok("cards2", am.getBankCard(new MineBankCardRequest()));
        ok("delCard", am.delBankCard(req(new MineDelBankCardRequest(), "USERBANKCARD_ID", cards.getData().get(1).getUSERBANKCARDID())));
        no("delCard", "1", am.delBankCard(req(new MineDelBankCardRequest(), "USERBANKCARD_ID", "bk999")));
        ok("cash", am.cashToBankCard(req(new MineCashToBankCardRequest(), "INCOME", "100", "PAYPSW", "123456", "USERBANKCARD_ID", "bk1")));
        no("cash", "6", am.cashToBankCard(req(new MineCashToBankCardRequest(), "INCOME", "100", "PAYPSW", "000000", "USERBANKCARD_ID", "bk1")));
        ok("toEAccount", am.loanToEAccount(req(new MineLoanToEAccountRequest(), "INCOME", "50", "PAYPSW", "123456")));
        no("toEAccount", "8", am.loanToEAccount(req(new MineLoanToEAccountRequest(), "INCOME", "99999", "PAYPSW", "123456")));
        ok("transfer", am.transferVoucher(req(new MyVocherTransferRequest(), "INCOME", "10", "PHONE", "13800000002")));
        no("transfer", "5", am.transferVoucher(req(new MyVocherTransferRequest(), "INCOME", "10", "PHONE", "13000000000")));
        MineIncome income = ok("income2", am.getIncome(new MineIncomeRequest()));
        System.out.println("income after: " + new Gson().toJson(income.getData()));

        am.getLoginCode(req(new LoginGetCodeRequest(), "PHONE", "13800000001", "BSTYPE", "p")).test().awaitDone(5, TimeUnit.SECONDS);
        no("checkphone", "7", am.checkDepositPwdPhone(req(new MineDepositPwdCheckPhoneRequest(), "CODE", "zzzz")));
        ok("checkphone", am.checkDepositPwdPhone(req(new MineDepositPwdCheckPhoneRequest(), "CODE", server.smsCode("13800000001"))));
        ok("editPayPsw", am.resetDepositPwd(req(new MineDepositPwdResetRequest(), "PAYPSW", "654321")));
        no("editPayPsw", "1", am.resetDepositPwd(req(new MineDepositPwdResetRequest(), "PAYPSW", "111111")));
        am.getLoginCode(req(new LoginGetCodeRequest(), "PHONE", "13800000001", "BSTYPE", "ub")).test().awaitDone(5, TimeUnit.SECONDS);
        no("bindphone", "7", am.bindPhone(req(new MineBindPhoneRequest(), "PHONE", "13800000001", "CODE", "zzzz", "TYPE", "ub")));
        ok("bindphone", am.bindPhone(req(new MineBindPhoneRequest(), "PHONE", "13800000001", "CODE", server.smsCode("13800000001"), "TYPE", "ub")));
        ok("bindWX", am.bindWX(req(new MineBindWXRequest(), "OPENID", "wx-openid-9", "WX_NICENAME", "n", "WX_HEADIMG", "h")));
        no("bindWX", "4", am.bindWX(req(new MineBindWXRequest(), "OPENID", "wx-new")));
        ok("unbindWX", am.unbindWX(new MineUnBindWXRequest()));
        lapsed("unbindWX", () -> am.unbindWX(new MineUnBindWXRequest()));
        ok("leaveMsg", am.commitLeaveMsg(req(new LeaveMsgCommitRequest(), "MSG", "你好")));
        no("leaveMsg", "1", am.commitLeaveMsg(req(new LeaveMsgCommitRequest(), "MSG", "  ")));
        ok("qr", am.getQrCode());
        lapsed("qr", () -> am.getQrCode());
        assertEquals(3, ok("notice", am.getNoticeMessage(new HomeNoticeMessageRequest())).getData().getHASWAITREAD());
        lapsed("notice", () -> am.getNoticeMessage(new HomeNoticeMessageRequest()));
        ok("messages", am.getMessages(req(new QueryMessageRequest(), "PAGE", "1", "PAGE_SIZE", "10")));
        lapsed("messages", () -> am.getMessages(new QueryMessageRequest()));
        ok("messageDetail", am.getMessageDetail(req(new QueryMessageDetailRequest(), "MESSAGECENTER_ID", "n1")));
        no("messageDetail", "1", am.getMessageDetail(req(new QueryMessageDetailRequest(), "MESSAGECENTER_ID", "n999")));
        assertEquals(2, ok("notice2", am.getNoticeMessage(new HomeNoticeMessageRequest())).getData().getHASWAITREAD());
        ok("logout", am.loginOut(new MineLoginOutRequest()));
        no("logout", "10000", am.loginOut(new MineLoginOutRequest()));

        System.out.println("good " + good + " refused " + refused);
        for (String p : problems) System.out.println("PROBLEM " + p);
        assertTrue(problems.toString(), problems.isEmpty());
    }
}

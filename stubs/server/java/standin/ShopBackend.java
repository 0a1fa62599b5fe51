/*
 * Stand-in for the shop's backend (the server behind ApiClient's base URL, which cannot be had).
 * It also stands in for the SMS service (codes go to its log) and for WeChat's sign-in and
 * payment services (sign-in codes for the WeChat users of its seed, handed to the WeChat stand-in;
 * a WeChat-paid order stays unpaid until a test calls markPaid). For tests and the app's start
 * only; never part of the app.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers every ApiService path from the seeded data in standin/shop-data.json and the state the
 * app changes, kept in memory. {@link #start()} returns the base URL to hand the app through the
 * system property {@code api.base.url}.
 */
public class ShopBackend extends Dispatcher {
    private static final String LAPSED = "10000";

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> sessions = new HashMap<>();   // ONLINE_ID -> APPUSER_ID
    private final Map<String, String> smsCodes = new HashMap<>();   // PHONE -> last code sent
    private final Set<String> phoneChecked = new HashSet<>();       // users who passed checkphone
    private final Map<String, Set<String>> readMessages = new HashMap<>();
    private final Map<String, String> weChatCodes = new HashMap<>();  // sign-in code -> openid
    private final Map<String, String> weChatTokens = new HashMap<>(); // access token -> openid
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> served = new HashSet<>();              // pictures asked for
    private final Random random = new Random();
    private JsonObject db;
    private String host;
    private int seq = 100;

    private static ShopBackend shared;

    /**
     * One stand-in per class loader, started on first use and handed to the app through the
     * system property api.base.url (ApiClient reads it once, so tests should share this one), and
     * as WeChat's sign-in API through wx.api.base.url.
     */
    public static synchronized ShopBackend shared() throws IOException {
        if (shared == null) {
            shared = new ShopBackend();
            System.setProperty("api.base.url", shared.start());
            System.setProperty("wx.api.base.url", shared.host);
        }
        return shared;
    }

    public String start() throws IOException {
        return start(0);
    }

    /** Starts on the port (0: any free one) and returns the API base URL, ending in /api/. */
    public String start(int port) throws IOException {
        server.setDispatcher(this);
        server.start(port);
        host = server.url("/").toString();
        reset();
        return server.url("/api/").toString();
    }

    /** Back to the seeded data, with no sessions and no pending SMS codes. */
    public synchronized void reset() throws IOException {
        sessions.clear();
        smsCodes.clear();
        phoneChecked.clear();
        readMessages.clear();
        uploads.clear();
        served.clear();
        weChatCodes.clear();
        weChatTokens.clear();
        try (InputStreamReader in = new InputStreamReader(
                ShopBackend.class.getResourceAsStream("shop-data.json"), StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buf = new char[4096];
            for (int n; (n = in.read(buf)) > 0; ) text.append(buf, 0, n);
            db = JsonParser.parseString(text.toString().replace("{host}", host)).getAsJsonObject();
        }
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The last SMS code "sent" to this phone, as its log shows it; null if none is pending. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Whether the app has asked for this picture (a name under img/) since the last reset. */
    public synchronized boolean served(String picture) {
        return served.contains(picture);
    }

    /** WeChat's payment notice: marks an unpaid order paid, as a test decides. */
    public synchronized void markPaid(String yuyueId) {
        JsonObject order = find("orders", "YUYUE_ID", yuyueId);
        if (order != null && "1".equals(str(order, "STATE"))) paid(order, "weixin");
    }

    /** WeChat's sign-in service: the code WeChat hands the app when this WeChat user agrees. */
    public synchronized String weChatCode(String openId) {
        need(find("wechat", "openid", openId), "5", "unknown WeChat user");
        String code = UUID.randomUUID().toString();
        weChatCodes.put(code, openId);
        return code;
    }

    public static void main(String[] args) throws Exception {
        String url = new ShopBackend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop backend stand-in: " + url);
        Thread.currentThread().join();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.startsWith("/img/")) return image(path.substring(5));
        if (path.startsWith("/download/")) return new MockResponse().setBody("apk " + path); // version.do's URL
        if (path.startsWith("/sns/")) return new MockResponse().setBody(weChat(path.substring(5), new Req(request)).toString());
        if (!path.startsWith("/api/")) return new MockResponse().setResponseCode(404);
        JsonObject reply;
        try {
            reply = route(path.substring(5), new Req(request));
        } catch (Refused e) {
            reply = result(e.code, e.getMessage());
        }
        log(path + " -> " + reply.get("result").getAsString());
        return new MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(reply.toString());
    }

    private JsonObject route(String path, Req r) {
        switch (path) {
            // ---- login and account
            case "user/getcode.do": return sendCode(r);
            case "user/login.do": return login(r);
            case "user/register.do": return register(r, false);
            case "user/registerbywxphone.do": return register(r, true);
            case "user/checkRecomCode.do": {
                JsonObject u = need(find("users", "MYRECOM_CODE", r.f("RECOMCODE")), "2", "推荐码不存在");
                JsonObject d = pick(u, "HEADIMG", "APPUSER_ID", "NICENAME");
                d.addProperty("LEVEL_NAME", levelName(u));
                return ok(d);
            }
            case "user/loginwx.do": return loginWx(r);
            case "user/loginwx2phone.do": return loginWxPhone(r);
            case "user/bindwx.do": {
                JsonObject me = me(r);
                String openId = required(r, "OPENID");
                JsonObject other = find("users", "OPENID", openId);
                if (other != null && other != me) throw new Refused("4", "该微信已绑定其他账号");
                me.addProperty("OPENID", openId);
                me.addProperty("WX_HEADIMG", r.f("WX_HEADIMG"));
                me.addProperty("WX_NICENAME", r.f("WX_NICENAME"));
                return ok(pick(me, "WX_NICENAME", "WX_HEADIMG"));
            }
            case "user/unbindwx.do": {
                JsonObject me = me(r);
                for (String k : new String[]{"OPENID", "WX_HEADIMG", "WX_NICENAME"}) me.addProperty(k, "");
                return ok(null);
            }
            case "user/bindphone.do": return bindPhone(r);
            case "user/loginout.do": me(r); sessions.remove(r.f("ONLINE_ID")); return ok(null);
            case "user/showUserInfo.do": {
                JsonObject me = me(r);
                JsonObject d = pick(me, "HEADIMG", "NICENAME", "SALE_TOTAL");
                d.addProperty("LEVEL_NAME", levelName(me));
                JsonArray counts = new JsonArray();
                for (String state : new String[]{"1", "3", "4"}) {
                    JsonObject c = new JsonObject();
                    c.addProperty("STATE", Integer.parseInt(state));
                    c.addProperty("NUM", select("orders", o -> owns(me, o) && state.equals(str(o, "STATE"))).size());
                    counts.add(c);
                }
                d.add("COUNT", counts);
                return ok(d);
            }
            case "user/editUser.do": {
                JsonObject me = me(r);
                for (String k : new String[]{"NICENAME", "SEX", "LOCATION", "BIRTHDAY"}) {
                    if (r.has(k)) me.addProperty(k, r.f(k));
                }
                return ok(pick(me, "NICENAME"));
            }
            case "user/editImg.do": {
                JsonObject me = me(r);
                byte[] img = r.part("HEADIMG");
                if (img == null || img.length == 0) throw new Refused("1", "请选择头像图片");
                String name = "upload-" + (++seq) + ".jpg";
                uploads.put(name, img);
                me.addProperty("HEADIMG", host + "img/" + name);
                return ok(pick(me, "HEADIMG"));
            }
            // ---- addresses
            case "user/listMyAddress.do": {
                JsonObject me = me(r);
                return okList(page(select("addresses", a -> owns(me, a)), r),
                        "USERADDRESS_ID", "CNAME", "CPHONE", "ADDRESS", "ISDEFAULT");
            }
            case "user/setMyDefaultAddress.do": {
                JsonObject me = me(r);
                JsonObject addr = mine(me, "addresses", "USERADDRESS_ID", r, "地址");
                for (JsonObject a : select("addresses", a -> owns(me, a))) a.addProperty("ISDEFAULT", "1");
                addr.addProperty("ISDEFAULT", "2");
                return ok(null);
            }
            case "user/delMyAddress.do": {
                JsonObject me = me(r);
                remove("addresses", mine(me, "addresses", "USERADDRESS_ID", r, "地址"));
                return ok(null);
            }
            case "user/showMyAddress.do": {
                JsonObject me = me(r);
                return ok(pick(mine(me, "addresses", "USERADDRESS_ID", r, "地址"), "USERADDRESS_ID", "CNAME",
                        "CPHONE", "ADDRESS", "PROVICE_CODE", "CITY_CODE", "DISTRICT_CODE", "DETAIL", "ISDEFAULT"));
            }
            case "user/addMyAddress.do":
            case "user/changeMyAddress.do": {
                JsonObject me = me(r);
                JsonObject addr;
                if (path.startsWith("user/add")) {
                    addr = new JsonObject();
                    addr.addProperty("USERADDRESS_ID", "ad" + (++seq));
                    addr.addProperty("APPUSER_ID", str(me, "APPUSER_ID"));
                    db.getAsJsonArray("addresses").add(addr);
                } else {
                    addr = mine(me, "addresses", "USERADDRESS_ID", r, "地址");
                }
                copy(r, addr, "CNAME", "CPHONE", "ADDRESS", "PROVICE_CODE", "CITY_CODE", "DISTRICT_CODE", "DETAIL", "ISDEFAULT");
                if ("2".equals(str(addr, "ISDEFAULT"))) {
                    for (JsonObject a : select("addresses", a -> owns(me, a) && a != addr)) a.addProperty("ISDEFAULT", "1");
                }
                return ok(null);
            }
            // ---- favourites, coupons, FAQ, company, version
            case "user/listMyCollect.do": return listCollects(r);
            case "business/collectCar.do":
            case "business/unCollectCar.do": {
                JsonObject me = me(r);
                String type = r.f("COLLECTTYPE"), id = r.f("CARDINFO_ID");
                if (!"1".equals(type) && !"2".equals(type)) throw new Refused("1", "收藏类型不正确");
                need("1".equals(type) ? find("materials", "MATERIAL_ID", id) : find("goods", "CARDINFO_ID", id), "1", "收藏对象不存在");
                JsonObject c = collect(me, type, id);
                if (path.startsWith("business/collect") && c == null) {
                    c = new JsonObject();
                    c.addProperty("APPUSER_ID", str(me, "APPUSER_ID"));
                    c.addProperty("COLLECTTYPE", type);
                    c.addProperty("ID", id);
                    db.getAsJsonArray("collects").add(c);
                } else if (path.startsWith("business/unCollect") && c != null) {
                    remove("collects", c);
                }
                return ok(null);
            }
            case "user/listMyCoupon.do": {
                JsonObject me = me(r);
                String state = r.f("STATE");
                return okList(page(select("coupons", c -> owns(me, c) && (state.isEmpty() || state.equals(str(c, "STATE")))), r),
                        "MYCOUPON_ID", "STATE", "SENDTIME", "AMT");
            }
            case "user/listQuestion.do":
                return okList(page(select("questions", q -> true), r), "QUESTIONINFO_ID", "QUESTION", "CREATETIME", "ANSWER");
            case "user/showCompany.do": return ok(db.getAsJsonObject("company"));
            case "user/version.do": return ok(db.getAsJsonObject("version"));
            // ---- orders (user/ side)
            case "user/listMyYuyue.do": {
                JsonObject me = me(r);
                String state = r.f("STATE");
                List<JsonObject> list = select("orders", o -> owns(me, o) && (state.isEmpty() || state.equals(str(o, "STATE"))));
                Collections.reverse(list); // newest first
                return okList(page(list, r),
                        "STATE", "REALPAY", "YUYUE_ID", "CREATETIME", "PAYNO", "CARDINFO");
            }
            case "user/showMyYuyue.do": {
                JsonObject me = me(r);
                return ok(pick(mine(me, "orders", "YUYUE_ID", r, "订单"), "YUYUE_ID", "PAYNO", "STATE", "CREATETIME",
                        "PAYTIME", "COMPLETETIME", "PAYMETHOD", "USERADDRESS_ID", "CNAME", "CPHONE", "ADDRESS",
                        "BUYERMSG", "TOTAL_PRICE", "VIP_DISCOUNT", "COUPON_DISCOUNT", "REALPAY", "REALPAY_REAL", "CARDINFO"));
            }
            case "user/cancelMyYuyue.do": {
                JsonObject me = me(r);
                JsonObject order = mine(me, "orders", "YUYUE_ID", r, "订单");
                if (!"1".equals(str(order, "STATE"))) throw new Refused("1", "只能取消待付款的订单");
                order.addProperty("STATE", "6");
                JsonObject coupon = find("coupons", "MYCOUPON_ID", str(order, "MYCOUPON_ID"));
                if (coupon != null) coupon.addProperty("STATE", "1");
                for (JsonElement e : order.getAsJsonArray("CARDINFO")) {
                    JsonObject g = find("goods", "CARDINFO_ID", str(e.getAsJsonObject(), "CARDINFO_ID"));
                    if (g != null) g.addProperty("TOTALNUM", g.get("TOTALNUM").getAsInt() + e.getAsJsonObject().get("NUM").getAsInt());
                }
                return ok(null);
            }
            case "user/showMyYuyueLogistics.do": {
                JsonObject me = me(r);
                JsonObject order = mine(me, "orders", "YUYUE_ID", r, "订单");
                if (!order.has("TNAME")) throw new Refused("1", "订单尚未发货");
                return ok(pick(order, "TNAME", "TNO", "Traces"));
            }
            // ---- members and fans
            case "user/checkLive.do": {
                JsonObject me = me(r);
                JsonObject d = new JsonObject();
                d.addProperty("LEFTNUM", me.get("LEFTNUM").getAsInt());
                d.addProperty("LEVEL", str(db, "liveLevel"));
                d.addProperty("LEVEL_NAME", levelName(str(db, "liveLevel")));
                return ok(d);
            }
            case "user/submitLive.do": {
                JsonObject me = me(r);
                String phone = phone(r, "PHONE");
                if (find("users", "PHONE", phone) != null) throw new Refused("5", "该手机号已注册，不能激活");
                int left = me.get("LEFTNUM").getAsInt();
                if (left <= 0) throw new Refused("7", "可激活会员名额已满");
                newUser(phone, str(me, "APPUSER_ID")).addProperty("LEVEL", str(db, "liveLevel"));
                me.addProperty("LEFTNUM", left - 1);
                JsonObject d = new JsonObject();
                d.addProperty("LEFTNUM", left - 1);
                return ok(d);
            }
            case "user/listMyRecommLevelAll.do": {
                JsonObject me = me(r);
                List<JsonObject> fans = fans(me, "");
                BigDecimal sale = BigDecimal.ZERO;
                for (JsonObject f : fans) sale = sale.add(dec(str(f, "SALE_TOTAL")));
                JsonArray levels = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("levels")) {
                    JsonObject l = pick(e.getAsJsonObject(), "LEVEL", "LEVEL_NAME");
                    l.addProperty("CNT", String.valueOf(fans(me, str(l, "LEVEL")).size()));
                    levels.add(l);
                }
                JsonObject d = new JsonObject();
                d.addProperty("TOTALNUM", String.valueOf(fans.size()));
                d.addProperty("TOTALSALE", money(sale));
                d.add("LEVELTYPE", levels);
                return ok(d);
            }
            case "user/listMyRecommAll.do": {
                JsonObject me = me(r);
                JsonArray records = new JsonArray();
                for (JsonObject f : page(fans(me, r.f("LEVEL")), r)) {
                    JsonObject o = pick(f, "PHONE", "WX_HEADIMG", "JOINDATE");
                    o.addProperty("TOTALSALE", str(f, "SALE_TOTAL"));
                    o.addProperty("LEVEL_NAME", levelName(f));
                    records.add(o);
                }
                JsonObject d = new JsonObject();
                d.add("RECORDS", records);
                return ok(d);
            }
            // ---- wallet and bank cards
            case "user/myIncome.do":
                return ok(pick(me(r), "LOANINCOME", "TOTALINCOME", "LEFTINCOME", "TODAYINCOME", "EACCOUNTINCOME"));
            case "user/incomeRecord.do": {
                JsonObject me = me(r);
                String source = r.f("SOURCE"), month = r.f("YEARMONTH");
                List<JsonObject> list = select("incomeRecords", i -> owns(me, i)
                        && (source.isEmpty() || source.equals(str(i, "SOURCE"))) && str(i, "CREATETIME").startsWith(month));
                list.sort((a, b) -> str(b, "CREATETIME").compareTo(str(a, "CREATETIME")));
                return okList(page(list, r), "SOURCE", "SOURCEPHONE", "CREATETIME", "INCOME", "TYPE");
            }
            case "user/loanRate.do": {
                JsonObject d = new JsonObject();
                d.addProperty("LOANRATE", str(db, "loanRate"));
                return ok(d);
            }
            case "user/loanToBankCard.do": {
                JsonObject me = me(r);
                mine(me, "bankCards", "USERBANKCARD_ID", r, "银行卡");
                checkPayPassword(me, r);
                BigDecimal amount = spend(me, "LEFTINCOME", r);
                me.addProperty("LOANINCOME", money(dec(str(me, "LOANINCOME")).add(amount)));
                record(me, "提现", "", amount, "2");
                JsonObject d = new JsonObject();
                d.addProperty("INCOME", money(amount));
                d.addProperty("REAL_INCOME", money(amount.multiply(BigDecimal.ONE.subtract(dec(str(db, "loanRate"))))));
                return ok(d);
            }
            case "user/loanToEAccount.do": {
                JsonObject me = me(r);
                checkPayPassword(me, r);
                BigDecimal amount = spend(me, "LEFTINCOME", r);
                me.addProperty("EACCOUNTINCOME", money(dec(str(me, "EACCOUNTINCOME")).add(amount)));
                record(me, "提现", "", amount, "2");
                return ok(null);
            }
            case "user/transferEAccount.do": {
                JsonObject me = me(r);
                JsonObject to = need(find("users", "PHONE", r.f("PHONE")), "5", "该手机号未注册");
                if (to == me) throw new Refused("1", "不能转给自己");
                BigDecimal amount = spend(me, "EACCOUNTINCOME", r);
                to.addProperty("EACCOUNTINCOME", money(dec(str(to, "EACCOUNTINCOME")).add(amount)));
                return ok(null);
            }
            case "user/listMyBKCard.do": {
                JsonObject me = me(r);
                return okList(select("bankCards", c -> owns(me, c)), "BANKCARD", "USERBANKCARD_ID", "REALNAME");
            }
            case "user/removeBKCard.do": {
                JsonObject me = me(r);
                remove("bankCards", mine(me, "bankCards", "USERBANKCARD_ID", r, "银行卡"));
                return ok(null);
            }
            case "user/getBKCard.do": {
                JsonObject me = me(r);
                return ok(pick(mine(me, "bankCards", "USERBANKCARD_ID", r, "银行卡"), "USERBANKCARD_ID",
                        "REALNAME", "BANKCARD", "PROVICE", "CITY", "BRANCH", "BINDCARD", "BKACCOUNT"));
            }
            case "user/addBKCard.do":
            case "user/changeBKCard.do": {
                JsonObject me = me(r);
                JsonObject card;
                if (path.startsWith("user/add")) {
                    card = new JsonObject();
                    card.addProperty("USERBANKCARD_ID", "bk" + (++seq));
                    card.addProperty("APPUSER_ID", str(me, "APPUSER_ID"));
                    db.getAsJsonArray("bankCards").add(card);
                } else {
                    card = mine(me, "bankCards", "USERBANKCARD_ID", r, "银行卡");
                }
                copy(r, card, "REALNAME", "BANKCARD", "PROVICE", "CITY", "BRANCH", "BINDCARD", "BKACCOUNT");
                return ok(null);
            }
            case "user/checkphone.do": {
                JsonObject me = me(r);
                checkCode(str(me, "PHONE"), r.f("CODE"));
                phoneChecked.add(str(me, "APPUSER_ID"));
                return ok(null);
            }
            case "user/editPayPsw.do": {
                JsonObject me = me(r);
                String pwd = required(r, "PAYPSW");
                if (!phoneChecked.remove(str(me, "APPUSER_ID"))) throw new Refused("1", "请先验证手机号");
                me.addProperty("PAYPSW", pwd);
                return ok(null);
            }
            // ---- home, activities, materials, messages
            case "index/listHomeCarousel.do": return okList(select("banners", b -> true), "HOMEPIC", "CARDINFO_ID", "TYPE");
            case "index/listFMessage.do": return okList(select("notices", n -> true), "CONTEXT");
            case "index/listAPPStar.do": return okList(select("stars", s -> true), "FOLLOWER", "HEADIMG", "NICENAME");
            case "index/listRecomInformation.do": {
                JsonArray list = new JsonArray();
                for (JsonObject a : select("activities", a -> a.get("RECOM").getAsBoolean())) {
                    JsonObject o = new JsonObject();
                    o.addProperty("HOMEPIC", str(a, "PIC"));
                    o.addProperty("CARDINFO_ID", str(a, "INFORMATION_ID"));
                    list.add(o);
                }
                return ok(list);
            }
            case "index/listRecomCardinfo.do": {
                JsonArray list = new JsonArray();
                for (JsonObject g : page(select("goods", g -> g.get("RECOM").getAsBoolean()), r)) {
                    JsonObject o = pick(g, "CARDINFO_ID");
                    o.addProperty("HOMEPIC", firstPic(g));
                    o.addProperty("TYPE", "2");
                    o.addProperty("W", 300);
                    o.addProperty("H", 300);
                    list.add(o);
                }
                return ok(list);
            }
            case "index/sendMySay.do": {
                JsonObject me = me(r);
                if (r.f("MSG").trim().isEmpty()) throw new Refused("1", "留言内容不能为空");
                log("message from " + str(me, "PHONE") + ": " + r.f("MSG"));
                return ok(null);
            }
            case "index/showMyRecomCode.do": {
                JsonObject d = new JsonObject();
                d.addProperty("PATH", host + "img/qr-" + str(me(r), "MYRECOM_CODE") + ".png");
                return ok(d);
            }
            case "index/listInformation.do":
                return okList(page(select("activities", a -> true), r), "INFORMATION_ID", "SHOWPIC", "TITLE");
            case "index/showInformation.do":
                return ok(pick(need(find("activities", "INFORMATION_ID", r.f("INFORMATION_ID")), "1", "活动不存在"),
                        "PIC", "SHOWPIC", "DETAIL", "CREATETIME", "INFORMATION_ID", "TITLE"));
            case "index/materialType.do": return okList(select("materialTypes", t -> true), "NAME", "MATERIALTYPE_ID");
            case "index/listMaterial.do": {
                JsonObject me = meOrNull(r);
                List<String> types = r.f("MATERIALTYPE_IDS").isEmpty() ? null : Arrays.asList(r.f("MATERIALTYPE_IDS").split(","));
                JsonArray list = new JsonArray();
                for (JsonObject m : page(select("materials", m -> types == null || types.contains(str(m, "MATERIALTYPE_ID"))), r)) {
                    JsonObject o = material(m);
                    o.addProperty("ISCOLLECT", me != null && collect(me, "1", str(m, "MATERIAL_ID")) != null ? "1" : "2");
                    list.add(o);
                }
                return ok(list);
            }
            case "index/checkMessageRead.do": {
                Set<String> read = read(me(r));
                JsonObject d = new JsonObject();
                d.addProperty("HAS_WAITREAD", select("messages", m -> !read.contains(str(m, "MESSAGECENTER_ID"))).size());
                return ok(d);
            }
            case "index/listMessage.do": {
                Set<String> read = read(me(r));
                JsonArray list = new JsonArray();
                for (JsonObject m : page(select("messages", m -> true), r)) {
                    JsonObject o = pick(m, "MESSAGECENTER_ID", "TITLE", "CREATETIME");
                    o.addProperty("STATE", read.contains(str(m, "MESSAGECENTER_ID")) ? "2" : "1");
                    list.add(o);
                }
                return ok(list);
            }
            case "index/showMessage.do": {
                Set<String> read = read(me(r));
                JsonObject m = need(find("messages", "MESSAGECENTER_ID", r.f("MESSAGECENTER_ID")), "1", "消息不存在");
                read.add(str(m, "MESSAGECENTER_ID"));
                return ok(pick(m, "TITLE", "CREATETIME", "DETAIL"));
            }
            // ---- mall, cart, checkout, payment
            case "business/infoType.do": return okList(select("categories", c -> true), "INFOTYPE_ID", "NAME");
            case "business/listMallInfo.do": {
                String type = r.f("INFOTYPE_ID"), title = r.f("TITLE");
                JsonArray list = new JsonArray();
                for (JsonObject g : page(select("goods", g -> (type.isEmpty() || type.equals(str(g, "INFOTYPE_ID")))
                        && str(g, "TITLE").contains(title)), r)) {
                    JsonObject o = pick(g, "CARDINFO_ID", "SALEPRICE", "TITLE");
                    o.addProperty("PIC", firstPic(g));
                    list.add(o);
                }
                return ok(list);
            }
            case "business/showMallInfo.do": {
                JsonObject me = meOrNull(r);
                JsonObject g = goods(r.f("CARDINFO_ID"));
                JsonObject d = pick(g, "TITLE", "INFO", "DESCRIPTION", "PICS", "SALEPRICE", "COUPONAMT", "TYPES");
                d.addProperty("TOTALNUM", str(g, "TOTALNUM"));
                d.addProperty("ISCOLLECT", me != null && collect(me, "2", str(g, "CARDINFO_ID")) != null ? "1" : "2");
                return ok(d);
            }
            case "business/addShopCar.do": {
                JsonObject me = me(r);
                JsonObject g = goods(r.f("CARDINFO_ID"));
                String type = r.f("TYPE");
                int n = count(r.f("NUMBER"));
                JsonObject line = null;
                for (JsonObject l : select("cart", l -> owns(me, l) && str(l, "CARDINFO_ID").equals(str(g, "CARDINFO_ID"))
                        && str(l, "TYPE").equals(type))) line = l;
                if (line != null) n += line.get("NUMBER").getAsInt();
                checkItem(g, type, n);
                if (line == null) {
                    line = new JsonObject();
                    line.addProperty("SHOPCAR_ID", "s" + (++seq));
                    line.addProperty("APPUSER_ID", str(me, "APPUSER_ID"));
                    line.addProperty("CARDINFO_ID", str(g, "CARDINFO_ID"));
                    line.addProperty("TYPE", type);
                    db.getAsJsonArray("cart").add(line);
                }
                line.addProperty("NUMBER", n);
                return ok(null);
            }
            case "business/listShopCar.do": {
                JsonObject me = me(r);
                JsonArray lines = new JsonArray();
                Set<String> typeIds = new HashSet<>();
                for (JsonObject l : select("cart", l -> owns(me, l))) {
                    JsonObject g = find("goods", "CARDINFO_ID", str(l, "CARDINFO_ID"));
                    JsonObject o = pick(l, "SHOPCAR_ID", "TYPE");
                    o.addProperty("NUMBER", str(l, "NUMBER"));
                    o.addProperty("INFOTYPE_ID", str(g, "INFOTYPE_ID"));
                    o.addProperty("TITLE", str(g, "TITLE"));
                    o.addProperty("SALEPRICE", str(g, "SALEPRICE"));
                    o.addProperty("PIC", firstPic(g));
                    typeIds.add(str(g, "INFOTYPE_ID"));
                    lines.add(o);
                }
                JsonArray types = new JsonArray();
                for (JsonObject c : select("categories", c -> typeIds.contains(str(c, "INFOTYPE_ID")))) types.add(pick(c, "INFOTYPE_ID", "NAME"));
                JsonObject d = new JsonObject();
                d.add("INFOTYPE", types);
                d.add("SHOPCARS", lines);
                return ok(d);
            }
            case "business/calShopCar.do": {
                JsonObject me = me(r);
                BigDecimal total = BigDecimal.ZERO;
                List<String> real = new ArrayList<>();
                for (JsonObject l : select("cart", l -> owns(me, l) && ids(r.f("SHOPCAR_IDS")).contains(str(l, "SHOPCAR_ID")))) {
                    JsonObject g = find("goods", "CARDINFO_ID", str(l, "CARDINFO_ID"));
                    if (g.get("TOTALNUM").getAsInt() < l.get("NUMBER").getAsInt()) continue;
                    total = total.add(dec(str(g, "SALEPRICE")).multiply(new BigDecimal(l.get("NUMBER").getAsInt())));
                    real.add(str(l, "SHOPCAR_ID"));
                }
                JsonObject d = new JsonObject();
                d.addProperty("TOTAL_PRICE", money(total));
                d.addProperty("REAL_SHOPCAR_IDS", String.join(",", real));
                return ok(d);
            }
            case "business/subShopCar.do": {
                JsonObject me = me(r);
                JsonObject line = mine(me, "cart", "SHOPCAR_ID", r, "购物车商品");
                int n = count(r.f("NUMBER"));
                checkItem(find("goods", "CARDINFO_ID", str(line, "CARDINFO_ID")), str(line, "TYPE"), n);
                line.addProperty("NUMBER", n);
                return ok(null);
            }
            case "business/delShopCar.do": {
                JsonObject me = me(r);
                List<JsonObject> lines = select("cart", l -> owns(me, l) && ids(r.f("SHOPCAR_IDS")).contains(str(l, "SHOPCAR_ID")));
                if (lines.isEmpty()) throw new Refused("1", "购物车商品不存在");
                for (JsonObject l : lines) remove("cart", l);
                return ok(null);
            }
            case "business/submitShopCar.do": {
                JsonObject me = me(r);
                JsonObject d = preview(me, cartItems(me, r.f("SHOPCAR_IDS")), "");
                JsonArray cards = new JsonArray();
                for (JsonElement e : d.remove("CARDINFO").getAsJsonArray()) {
                    cards.add(pick(e.getAsJsonObject(), "PIC", "SALEPRICE", "TYPE", "NUMBER", "TITLE"));
                }
                d.add("CARDINFO", cards);
                d.addProperty("REAL_SHOPCAR_IDS", r.f("SHOPCAR_IDS"));
                return ok(d);
            }
            case "business/preShopCarCoupon.do": {
                JsonObject me = me(r);
                return ok(price(me, cartItems(me, r.f("REAL_SHOPCAR_IDS")), r.f("MYCOUPON_ID")));
            }
            case "business/submitShopCarOrder.do": {
                JsonObject me = me(r);
                List<Item> items = cartItems(me, r.f("REAL_SHOPCAR_IDS"));
                JsonObject reply = order(me, items, r);
                for (Item i : items) remove("cart", i.line);
                return reply;
            }
            case "business/preYuyue.do": {
                JsonObject me = me(r);
                JsonObject d = preview(me, oneItem(r), "");
                d.add("CARDINFO", d.remove("CARDINFO").getAsJsonArray().get(0));
                return ok(d);
            }
            case "business/preYuyueCoupon.do": {
                JsonObject me = me(r);
                return ok(price(me, oneItem(r), r.f("MYCOUPON_ID")));
            }
            case "business/submitYuyueOrder.do": return order(me(r), oneItem(r), r);
            case "business/payOrder.do": return pay(r);
            default:
                throw new Refused("404", "未知接口 " + path);
        }
    }

    // ---------------------------------------------------------------- login, SMS and sessions

    private JsonObject sendCode(Req r) {
        String phone = phone(r, "PHONE");
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        log("SMS to " + phone + " (" + r.f("BSTYPE") + "): verification code " + code);
        return ok(null);
    }

    /** WeChat's sign-in API: a code it handed out for an access token, then the user's profile. */
    private JsonObject weChat(String path, Req r) {
        JsonObject reply = new JsonObject();
        boolean info = "userinfo".equals(path);
        // Any /sns/ path other than userinfo is handled as the code-for-token exchange, and the
        // appid, secret and grant_type parameters are never read. WeChat's access_token endpoint
        // checks all of them and refuses a wrong secret.
        String openId = info ? null : weChatCodes.remove(r.f("code"));
        // A code is removed on first use, so it works only once, as in WeChat. Unlike WeChat's
        // sign-in codes, it never lapses with time; it stays valid until it is used or reset runs.
        if (openId != null) {
            String token = UUID.randomUUID().toString();
            weChatTokens.put(token, openId);
            // Only access_token, expires_in, openid and scope are sent. WeChat's reply also
            // carries a refresh_token (and a unionid where one applies).
            reply.addProperty("access_token", token);
            // WeChat's access tokens lapse after the 7200 seconds stated here. In this stub a
            // token kept in weChatTokens keeps working until reset, so token expiry never happens
            // against it.
            reply.addProperty("expires_in", 7200);
            reply.addProperty("openid", openId);
            reply.addProperty("scope", "snsapi_userinfo");
        } else if (info && r.f("openid").equals(weChatTokens.get(r.f("access_token")))) {
            // Only openid, nickname and headimgurl come back, where WeChat's userinfo also returns
            // fields such as sex, province, city, country and privilege.
            reply = pick(find("wechat", "openid", r.f("openid")), "openid", "nickname", "headimgurl");
        } else {
            reply.addProperty("errcode", info ? 40001 : 40029);
            reply.addProperty("errmsg", info ? "invalid credential" : "invalid code");
        }
        log("/sns/" + path + " -> " + reply);
        return reply;
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Refused("7", "验证码错误或已过期");
        smsCodes.remove(phone);
    }

    private JsonObject login(Req r) {
        String phone = r.f("PHONE");
        checkCode(phone, r.f("CODE"));
        return session(usable(find("users", "PHONE", phone), "该手机号未注册"));
    }

    private JsonObject register(Req r, boolean weChat) {
        String phone = phone(r, "PHONE");
        if (find("users", "PHONE", phone) != null) throw new Refused("11", "该手机号已注册");
        String recom = r.f("RECOM_ID");
        if (!recom.isEmpty() && find("users", "APPUSER_ID", recom) == null) throw new Refused("12", "推荐人不存在");
        if (weChat && find("users", "OPENID", required(r, "OPENID")) != null) throw new Refused("4", "该微信已绑定其他账号");
        JsonObject user = newUser(phone, recom);
        if (weChat) copy(r, user, "OPENID", "WX_HEADIMG", "WX_NICENAME");
        return session(user);
    }

    private JsonObject loginWx(Req r) {
        return session(usable(find("users", "OPENID", required(r, "OPENID")), "该微信未绑定手机号"));
    }

    private JsonObject loginWxPhone(Req r) {
        String phone = r.f("PHONE"), openId = required(r, "OPENID");
        checkCode(phone, r.f("CODE"));
        JsonObject user = usable(find("users", "PHONE", phone), "该手机号未注册");
        if (!str(user, "OPENID").isEmpty() && !str(user, "OPENID").equals(openId)) throw new Refused("4", "该手机号已绑定其他微信");
        JsonObject other = find("users", "OPENID", openId);
        if (other != null && other != user) throw new Refused("4", "该微信已绑定其他手机号");
        copy(r, user, "OPENID", "WX_HEADIMG", "WX_NICENAME");
        return session(user);
    }

    private JsonObject bindPhone(Req r) {
        JsonObject me = me(r);
        String phone = phone(r, "PHONE");
        checkCode(phone, r.f("CODE"));
        if ("ub".equals(r.f("TYPE"))) {
            if (!phone.equals(str(me, "PHONE"))) throw new Refused("1", "不是当前绑定的手机号");
        } else {
            JsonObject other = find("users", "PHONE", phone);
            if (other != null && other != me) throw new Refused("4", "该手机号已被其他账号使用");
            me.addProperty("PHONE", phone);
        }
        return ok(null);
    }

    /** "5": no such account; "99": the account is disabled. */
    private JsonObject usable(JsonObject user, String unknown) {
        need(user, "5", unknown);
        if (user.get("DISABLED").getAsBoolean()) throw new Refused("99", "账号已被禁用");
        return user;
    }

    private JsonObject session(JsonObject user) {
        String onlineId = UUID.randomUUID().toString();
        sessions.put(onlineId, str(user, "APPUSER_ID"));
        JsonObject d = pick(user, "APPUSER_ID", "PHONE", "NICENAME", "HEADIMG", "WX_HEADIMG", "WX_NICENAME",
                "MYRECOM_CODE", "SEX", "BIRTHDAY", "LOCATION", "PROVICE", "CITY", "DIRECT", "SALE_TOTAL");
        d.addProperty("ONLINE_ID", onlineId);
        d.addProperty("LEVEL_NAME", levelName(user));
        d.addProperty("HAS_PAYPWD", str(user, "PAYPSW").isEmpty() ? "0" : "1");
        return ok(d);
    }

    private JsonObject meOrNull(Req r) {
        String uid = sessions.get(r.f("ONLINE_ID"));
        if (uid == null || (!r.f("APPUSER_ID").isEmpty() && !r.f("APPUSER_ID").equals(uid))) return null;
        return find("users", "APPUSER_ID", uid);
    }

    /** The session's user; result 10000 (the app's lapsed-session code) when there is none. */
    private JsonObject me(Req r) {
        JsonObject me = meOrNull(r);
        if (me == null) throw new Refused(LAPSED, "登录已失效，请重新登录");
        return me;
    }

    private JsonObject newUser(String phone, String recomId) {
        int n = ++seq;
        JsonObject u = new JsonObject();
        u.addProperty("APPUSER_ID", "u" + n);
        u.addProperty("PHONE", phone);
        u.addProperty("NICENAME", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("HEADIMG", host + "img/head-u" + n + ".png");
        for (String k : new String[]{"SEX", "BIRTHDAY", "LOCATION", "PROVICE", "CITY", "DIRECT", "OPENID", "WX_NICENAME", "WX_HEADIMG", "PAYPSW"}) {
            u.addProperty(k, "");
        }
        u.addProperty("LEVEL", "1");
        u.addProperty("MYRECOM_CODE", String.valueOf(100000 + n));
        u.addProperty("RECOM_ID", recomId);
        u.addProperty("DISABLED", false);
        u.addProperty("JOINDATE", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        for (String k : new String[]{"SALE_TOTAL", "LEFTINCOME", "EACCOUNTINCOME", "TOTALINCOME", "TODAYINCOME", "LOANINCOME"}) {
            u.addProperty(k, "0.00");
        }
        u.addProperty("LEFTNUM", 0);
        db.getAsJsonArray("users").add(u);
        return u;
    }

    private String levelName(JsonObject user) {
        return levelName(str(user, "LEVEL"));
    }

    private String levelName(String level) {
        JsonObject l = find("levels", "LEVEL", level);
        return l == null ? "" : str(l, "LEVEL_NAME");
    }

    // ---------------------------------------------------------------- favourites, fans, messages, wallet

    private JsonObject listCollects(Req r) {
        JsonObject me = me(r);
        String type = r.f("TYPE");
        if (!"1".equals(type) && !"2".equals(type)) throw new Refused("1", "收藏类型不正确");
        JsonArray list = new JsonArray();
        for (JsonObject c : page(select("collects", c -> owns(me, c) && type.equals(str(c, "COLLECTTYPE"))), r)) {
            if ("1".equals(type)) {
                list.add(material(find("materials", "MATERIAL_ID", str(c, "ID"))));
            } else {
                JsonObject g = find("goods", "CARDINFO_ID", str(c, "ID"));
                JsonObject o = pick(g, "CARDINFO_ID", "SALEPRICE", "INFO", "TITLE");
                o.addProperty("PIC", firstPic(g));
                list.add(o);
            }
        }
        return ok(list);
    }

    private JsonObject collect(JsonObject me, String type, String id) {
        List<JsonObject> found = select("collects", c -> owns(me, c) && type.equals(str(c, "COLLECTTYPE")) && id.equals(str(c, "ID")));
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject material(JsonObject m) {
        JsonObject o = pick(m, "MATERIAL_ID", "MATERIALTYPE_ID", "TXTINFO", "OPERATETIME", "PICINFO", "VIDEO", "VIDEO_SHOW");
        o.addProperty("MATERIALTYPE_NAME", str(find("materialTypes", "MATERIALTYPE_ID", str(m, "MATERIALTYPE_ID")), "NAME"));
        return o;
    }

    private List<JsonObject> fans(JsonObject me, String level) {
        return select("users", u -> str(u, "RECOM_ID").equals(str(me, "APPUSER_ID"))
                && (level.isEmpty() || level.equals(str(u, "LEVEL"))));
    }

    private Set<String> read(JsonObject me) {
        return readMessages.computeIfAbsent(str(me, "APPUSER_ID"), k -> new HashSet<>());
    }

    private void checkPayPassword(JsonObject me, Req r) {
        if (str(me, "PAYPSW").isEmpty()) throw new Refused("6", "请先设置提现密码");
        if (!str(me, "PAYPSW").equals(r.f("PAYPSW"))) throw new Refused("6", "提现密码错误");
    }

    /** Takes INCOME off the balance named, refusing what it does not cover. */
    private BigDecimal spend(JsonObject me, String balance, Req r) {
        BigDecimal amount = dec(r.f("INCOME"));
        if (amount.signum() <= 0) throw new Refused("1", "金额不正确");
        BigDecimal left = dec(str(me, balance));
        if (amount.compareTo(left) > 0) throw new Refused("8", "余额不足");
        me.addProperty(balance, money(left.subtract(amount)));
        return amount;
    }

    private void record(JsonObject me, String source, String phone, BigDecimal amount, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("APPUSER_ID", str(me, "APPUSER_ID"));
        o.addProperty("SOURCE", source);
        o.addProperty("SOURCEPHONE", phone);
        o.addProperty("CREATETIME", now());
        o.addProperty("INCOME", money(amount));
        o.addProperty("TYPE", type);
        db.getAsJsonArray("incomeRecords").add(o);
    }

    // ---------------------------------------------------------------- goods, pricing, orders, payment

    private static class Item {
        JsonObject goods;
        String type;
        int number;
        JsonObject line;
    }

    private JsonObject goods(String id) {
        return need(find("goods", "CARDINFO_ID", id), "1", "商品不存在");
    }

    private void checkItem(JsonObject g, String type, int n) {
        List<String> types = ids(str(g, "TYPES"));
        if (!types.isEmpty() && !types.contains(type)) throw new Refused("1", "请选择正确的规格");
        if (n > g.get("TOTALNUM").getAsInt()) throw new Refused("1", "库存不足");
    }

    private List<Item> oneItem(Req r) {
        Item i = new Item();
        i.goods = goods(r.f("CARDINFO_ID"));
        i.type = r.f("TYPE");
        i.number = count(r.f("NUMBER"));
        checkItem(i.goods, i.type, i.number);
        return Collections.singletonList(i);
    }

    private List<Item> cartItems(JsonObject me, String shopCarIds) {
        List<Item> items = new ArrayList<>();
        for (String id : ids(shopCarIds)) {
            JsonObject line = find("cart", "SHOPCAR_ID", id);
            if (line == null || !owns(me, line)) throw new Refused("1", "购物车商品不存在");
            Item i = new Item();
            i.line = line;
            i.goods = find("goods", "CARDINFO_ID", str(line, "CARDINFO_ID"));
            i.type = str(line, "TYPE");
            i.number = line.get("NUMBER").getAsInt();
            checkItem(i.goods, i.type, i.number);
            items.add(i);
        }
        if (items.isEmpty()) throw new Refused("1", "请选择商品");
        return items;
    }

    /** Totals, the member discount (VIPCOUNT 1-9 = that many tenths) and the coupon, if any. */
    private JsonObject price(JsonObject me, List<Item> items, String couponId) {
        BigDecimal total = BigDecimal.ZERO;
        int number = 0;
        for (Item i : items) {
            total = total.add(dec(str(i.goods, "SALEPRICE")).multiply(new BigDecimal(i.number)));
            number += i.number;
        }
        String vipCount = str(find("levels", "LEVEL", str(me, "LEVEL")), "VIPCOUNT");
        BigDecimal vip = vipCount.isEmpty() ? BigDecimal.ZERO
                : total.multiply(BigDecimal.TEN.subtract(new BigDecimal(vipCount))).divide(BigDecimal.TEN);
        BigDecimal coupon = BigDecimal.ZERO;
        if (!couponId.isEmpty()) {
            JsonObject c = find("coupons", "MYCOUPON_ID", couponId);
            if (c == null || !owns(me, c) || !"1".equals(str(c, "STATE"))) throw new Refused("1", "优惠券不可用");
            coupon = dec(str(c, "AMT")).min(total.subtract(vip));
        }
        JsonObject d = new JsonObject();
        d.addProperty("TOTAL_NUM", String.valueOf(number));
        d.addProperty("TOTAL_PRICE", money(total));
        d.addProperty("VIPCOUNT", vipCount);
        d.addProperty("VIP_DISCOUNT", money(vip));
        d.addProperty("COUPON_DISCOUNT", money(coupon));
        d.addProperty("REAL_EXPRESS", "0.00");
        d.addProperty("REAL_PAY", money(total.subtract(vip).subtract(coupon)));
        return d;
    }

    private JsonObject preview(JsonObject me, List<Item> items, String couponId) {
        JsonObject d = price(me, items, couponId);
        d.addProperty("COUPONAMT", d.remove("COUPON_DISCOUNT").getAsString());
        d.addProperty("HAS_CONPON", select("coupons", c -> owns(me, c) && "1".equals(str(c, "STATE"))).size());
        List<JsonObject> addresses = select("addresses", a -> owns(me, a));
        addresses.sort((a, b) -> str(b, "ISDEFAULT").compareTo(str(a, "ISDEFAULT")));
        if (!addresses.isEmpty()) {
            d.add("ADDRESS", pick(addresses.get(0), "USERADDRESS_ID", "CNAME", "CPHONE", "ADDRESS", "ISDEFAULT"));
        }
        JsonArray cards = new JsonArray();
        for (Item i : items) {
            JsonObject o = pick(i.goods, "CARDINFO_ID", "SALEPRICE", "TITLE");
            o.addProperty("PIC", firstPic(i.goods));
            o.addProperty("TYPE", i.type);
            o.addProperty("NUMBER", String.valueOf(i.number));
            cards.add(o);
        }
        d.add("CARDINFO", cards);
        return d;
    }

    private JsonObject order(JsonObject me, List<Item> items, Req r) {
        if (r.f("USERADDRESS_ID").isEmpty()) throw new Refused("1", "请选择收货地址");
        JsonObject address = mine(me, "addresses", "USERADDRESS_ID", r, "地址");
        String couponId = r.f("MYCOUPON_ID");
        JsonObject p = price(me, items, couponId);
        int n = ++seq;
        JsonObject o = new JsonObject();
        o.addProperty("YUYUE_ID", "o" + n);
        o.addProperty("APPUSER_ID", str(me, "APPUSER_ID"));
        o.addProperty("PAYNO", "P" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + n);
        o.addProperty("STATE", "1");
        o.addProperty("CREATETIME", now());
        for (String k : new String[]{"PAYTIME", "COMPLETETIME", "PAYMETHOD"}) o.addProperty(k, "");
        copy(r, o, "USERADDRESS_ID", "BUYERMSG", "MYCOUPON_ID");
        for (String k : new String[]{"CNAME", "CPHONE", "ADDRESS"}) o.addProperty(k, str(address, k));
        for (String k : new String[]{"TOTAL_PRICE", "VIP_DISCOUNT", "COUPON_DISCOUNT"}) o.addProperty(k, str(p, k));
        o.addProperty("REALPAY", str(p, "REAL_PAY"));
        o.addProperty("REALPAY_REAL", str(p, "REAL_PAY"));
        JsonArray cards = new JsonArray();
        for (Item i : items) {
            JsonObject c = pick(i.goods, "CARDINFO_ID", "TITLE", "PICS");
            c.addProperty("TYPE", i.type);
            c.addProperty("NUM", String.valueOf(i.number));
            c.addProperty("PRICE", str(i.goods, "SALEPRICE"));
            cards.add(c);
            i.goods.addProperty("TOTALNUM", i.goods.get("TOTALNUM").getAsInt() - i.number);
        }
        o.add("CARDINFO", cards);
        if (!couponId.isEmpty()) find("coupons", "MYCOUPON_ID", couponId).addProperty("STATE", "2");
        db.getAsJsonArray("orders").add(o);
        JsonObject d = pick(o, "YUYUE_ID", "PAYNO");
        d.addProperty("REAL_PAY", str(o, "REALPAY"));
        return ok(d);
    }

    private JsonObject pay(Req r) {
        JsonObject me = me(r);
        JsonObject order = mine(me, "orders", "YUYUE_ID", r, "订单");
        if (!"1".equals(str(order, "STATE"))) throw new Refused("1", "订单不是待付款状态");
        switch (r.f("PAYMETHOD")) {
            case "weixin": {
                // WeChat's prepay parameters; the order stays unpaid until markPaid.
                order.addProperty("PAYMETHOD", "weixin");
                JsonObject d = new JsonObject();
                // The appid and partnerid are fixed strings, the same for every order, rather than
                // the values WeChat Pay issues to a registered app and merchant.
                d.addProperty("appid", "wxstandin");
                d.addProperty("partnerid", "1900000000");
                d.addProperty("prepayid", "wx" + str(order, "YUYUE_ID") + (++seq));
                d.addProperty("package", "Sign=WXPay");
                d.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is the upper-case hex of Java's hashCode of the JSON built so far.
                // WeChat Pay signs the sorted parameters with the merchant's key (MD5 or
                // HMAC-SHA256), so this value would not pass WeChat's check.
                d.addProperty("sign", Integer.toHexString(d.toString().hashCode()).toUpperCase());
                return ok(d);
            }
            case "eaccount": {
                checkPayPassword(me, r);
                BigDecimal due = dec(str(order, "REALPAY"));
                BigDecimal left = dec(str(me, "EACCOUNTINCOME"));
                if (due.compareTo(left) > 0) throw new Refused("8", "购物券余额不足");
                me.addProperty("EACCOUNTINCOME", money(left.subtract(due)));
                paid(order, "eaccount");
                return ok(null);
            }
            default:
                throw new Refused("1", "不支持的支付方式");
        }
    }

    private void paid(JsonObject order, String method) {
        order.addProperty("STATE", "3");
        order.addProperty("PAYMETHOD", method);
        order.addProperty("PAYTIME", now());
        order.addProperty("REALPAY_REAL", str(order, "REALPAY"));
        JsonObject buyer = find("users", "APPUSER_ID", str(order, "APPUSER_ID"));
        buyer.addProperty("SALE_TOTAL", money(dec(str(buyer, "SALE_TOTAL")).add(dec(str(order, "REALPAY")))));
    }

    // ---------------------------------------------------------------- placeholder pictures

    private MockResponse image(String name) {
        served.add(name);
        byte[] uploaded = uploads.get(name);
        if (uploaded != null) return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(uploaded));
        int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(160, 160, rgb)));
    }

    /** A solid-coloured PNG, written by hand. */
    private static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
            Buffer png = new Buffer().write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", new Buffer().writeInt(w).writeInt(h).write(new byte[]{8, 2, 0, 0, 0}).readByteArray());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.readByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(Buffer out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeInt(data.length).writeUtf8(type).write(data).writeInt((int) crc.getValue());
    }

    // ---------------------------------------------------------------- data helpers

    private List<JsonObject> select(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject find(String table, String key, String value) {
        List<JsonObject> found = select(table, o -> str(o, key).equals(value) && !value.isEmpty());
        return found.isEmpty() ? null : found.get(0);
    }

    /** The row of the user's table whose key is the request's field of that name. */
    private JsonObject mine(JsonObject me, String table, String key, Req r, String what) {
        JsonObject o = find(table, key, r.f(key));
        if (o == null || !owns(me, o)) throw new Refused("1", what + "不存在");
        return o;
    }

    private static boolean owns(JsonObject me, JsonObject row) {
        return str(row, "APPUSER_ID").equals(str(me, "APPUSER_ID"));
    }

    private void remove(String table, JsonObject row) {
        db.getAsJsonArray(table).remove(row);
    }

    private static <T> T need(T found, String code, String msg) {
        if (found == null) throw new Refused(code, msg);
        return found;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) o.add(k, from.get(k).deepCopy());
        }
        return o;
    }

    private static void copy(Req r, JsonObject to, String... keys) {
        for (String k : keys) to.addProperty(k, r.f(k));
    }

    private static String firstPic(JsonObject goods) {
        return str(goods, "PICS").split(",")[0];
    }

    private static List<String> ids(String commaList) {
        List<String> out = new ArrayList<>();
        for (String s : commaList.split(",")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    /** PAGE (from 1) and PAGE_SIZE (10 if not sent). */
    private static List<JsonObject> page(List<JsonObject> all, Req r) {
        int page = Math.max(1, number(r.f("PAGE"), 1));
        int size = Math.max(1, number(r.f("PAGE_SIZE"), 10));
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static int number(String s, int otherwise) {
        try {
            return s.isEmpty() ? otherwise : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Refused("1", "参数不正确");
        }
    }

    private static int count(String s) {
        int n = number(s, 0);
        if (n < 1) throw new Refused("1", "数量不正确");
        return n;
    }

    private static String required(Req r, String key) {
        if (r.f(key).isEmpty()) throw new Refused("1", "缺少参数 " + key);
        return r.f(key);
    }

    private static String phone(Req r, String key) {
        if (!r.f(key).matches("1\\d{10}")) throw new Refused("3", "手机号格式不正确");
        return r.f(key);
    }

    private static BigDecimal dec(String s) {
        try {
            return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            throw new Refused("1", "金额不正确");
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = result("0", "成功");
        if (data != null) o.add("data", data.deepCopy());
        return o;
    }

    private static JsonObject okList(List<JsonObject> rows, String... keys) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) list.add(pick(row, keys));
        return ok(list);
    }

    private static JsonObject result(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", Integer.parseInt(code));
        o.addProperty("msg", msg);
        return o;
    }

    private static void log(String line) {
        System.out.println("[shop-backend] " + line);
    }

    /** A refused request: the result code and msg the app is sent. */
    private static class Refused extends RuntimeException {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request's fields: form body (or multipart parts), then query, then headers. */
    private static class Req {
        private final Map<String, String> fields = new HashMap<>();
        private final Map<String, byte[]> parts = new HashMap<>();
        private final RecordedRequest request;

        Req(RecordedRequest request) {
            this.request = request;
            String type = String.valueOf(request.getHeader("Content-Type"));
            byte[] body = request.getBody().readByteArray();
            if (type.startsWith("multipart/")) {
                readParts(new String(body, StandardCharsets.ISO_8859_1), "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (body.length > 0) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) fields.putIfAbsent(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            HttpUrl url = request.getRequestUrl();
            for (String name : url.queryParameterNames()) fields.putIfAbsent(name, url.queryParameter(name));
        }

        private void readParts(String body, String boundary) {
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                if (!head.contains("filename=")) fields.putIfAbsent(name, new String(parts.get(name), StandardCharsets.UTF_8));
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        boolean has(String name) {
            return fields.containsKey(name) || request.getHeader(name) != null;
        }

        String f(String name) {
            String v = fields.get(name);
            if (v == null) v = request.getHeader(name);
            return v == null ? "" : v;
        }

        byte[] part(String name) {
            return parts.get(name);
        }
    }
}

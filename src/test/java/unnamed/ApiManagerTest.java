/*
 * Two tests send requests through ApiManager to one MockWebServer, which is started once for the
 * class. Each test queues one canned JSON reply, subscribes with an RxJava TestObserver and waits
 * for it. It then checks both the HTTP request the server recorded and what reached the observer.
 * The first test checks a form POST and how the reply's JSON keys map onto bean getters. The
 * second checks that a non-zero result arrives as an ApiError instead of a value.
 */
package unnamed;

import com.google.gson.Gson;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCode;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCodeRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressList;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressListRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Calls go through ApiManager, as the loaders make them, to a server on this machine that the
 * system property api.base.url points ApiClient at (read once, when ApiClient is first loaded).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    /**
     * Static so that one server serves every test and its URL can be set before any test touches
     * ApiManager.
     */
    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // The paths asserted below keep this /api/ prefix ahead of the endpoint's own relative
        // path.
        System.setProperty("api.base.url", server.url("/api/").toString());
    }

    @Test
    public void formFieldsGoOutAndTheBeanComesBackByItsJsonNames() throws Exception {
        // A saved login: the interceptor adds its ids to a form that lacks them.
        LoginSession.saveLoginInfo(new Gson().fromJson(
                "{\"result\":0,\"data\":{\"APPUSER_ID\":\"u7\",\"ONLINE_ID\":\"o9\"}}", LoginRegiste.class));
        // MockWebServer hands out queued replies in order, so each test queues exactly one before
        // making its call.
        server.enqueue(new MockResponse().setBody("{\"result\":0,\"msg\":\"ok\",\"data\":"
                + "[{\"USERADDRESS_ID\":\"41\",\"CNAME\":\"张三\",\"ISDEFAULT\":\"2\"}]}"));
        MineAddressListRequest request = new MineAddressListRequest();
        request.setPAGE("3");

        // test() subscribes at once, and the reply may arrive on another thread, hence the bounded
        // wait below.
        TestObserver<MineAddressList> observer = ApiManager.getInstance().getAddressList(request).test();

        observer.awaitDone(10, TimeUnit.SECONDS).assertNoErrors();
        // Waits up to 10 seconds for the request the call above made.
        RecordedRequest sent = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", sent.getMethod());
        assertEquals("/api/user/listMyAddress.do", sent.getPath());
        // The body is form-urlencoded, so it is decoded first to let the checks compare plain
        // values.
        String form = URLDecoder.decode(sent.getBody().readUtf8(), "UTF-8");
        // Padding with "&" on both sides makes each check match a whole pair wherever it sits:
        // "PAGE=3&APPUSER_ID=u7" becomes "&PAGE=3&APPUSER_ID=u7&", which contains "&PAGE=3&" but
        // would not match a field such as "XPAGE=30". The form string is the failure message.
        assertTrue(form, ("&" + form + "&").contains("&PAGE=3&"));
        assertTrue(form, ("&" + form + "&").contains("&APPUSER_ID=u7&"));
        assertTrue(form, ("&" + form + "&").contains("&ONLINE_ID=o9&"));
        MineAddressList.DataBean address = observer.values().get(0).getData().get(0);
        // The JSON key USERADDRESS_ID is read back through getUSERADDRESSID, so this checks the
        // name mapping, not only the value.
        assertEquals("41", address.getUSERADDRESSID());
        assertEquals("张三", address.getCNAME());
        // ISDEFAULT stays the string "2" and is not converted to a number or boolean.
        assertEquals("2", address.getISDEFAULT());
    }

    @Test
    public void aResultOtherThanZeroReachesOnErrorAsApiError() throws Exception {
        // The reply has no data field, and MockResponse's default status is 200, so only the
        // result value marks the failure.
        server.enqueue(new MockResponse().setBody("{\"result\":11,\"msg\":\"手机号已注册\"}"));
        LoginGetCodeRequest request = new LoginGetCodeRequest();
        request.setPhone("13800000000");

        TestObserver<LoginGetCode> observer = ApiManager.getInstance().getLoginCode(request).test();

        // The error path must emit no onNext.
        observer.awaitDone(10, TimeUnit.SECONDS).assertNoValues();
        assertEquals("/api/user/getcode.do", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        // The cast itself checks the error type, because any other Throwable fails here with a
        // ClassCastException.
        ApiError error = (ApiError) observer.errors().get(0);
        // The numeric result 11 in the JSON comes out as the string "11".
        assertEquals("11", error.getCode());
        assertEquals("手机号已注册", error.getErrorMessage());
        // The error type is the endpoint's relative path, without the /api/ prefix that the server
        // saw.
        assertEquals("user/getcode.do", error.getErrorType());
    }
}

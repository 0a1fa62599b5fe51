/*
 * Covers the login flows against the backend from Jobs.backend: the login gate that
 * ActivityNavigator puts in front of guarded screens, phone login with an SMS code, and
 * registration through BindReferrerActivity with a referrer code. It also covers WeChat sign-in,
 * answered through WeChatApp. setUp gives each test a fresh backend and a cleared login, and
 * tearDown idles the main looper. typeAndLogin reads the sent code from the shared backend field,
 * and waitForNext and waitForToast poll for a started Intent or an expected toast. Logins are
 * checked through LoginSession, and refusals through a toast and a null session.
 */
package com.mobile.mall.moduleImpl.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.mvpframe.base.BaseApplication;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mall.MallShopCarActivity;
import com.mobile.mall.moduleImpl.mine.MineWXBindPhoneActivity;
import com.mobile.mall.moduleImpl.splash.SplashActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.ShopBackend;
import standin.WeChatApp;
import testsupport.Jobs;
import unnamed.ActivityNavigator;
import unnamed.LoginSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Jobs.text;

/** Phone login, registration with a referrer code, WeChat login. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Replaced before each test. typeAndLogin reads the SMS code the app requested from it.
     */
    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = Jobs.backend();
        LoginSession.clearLoginInfo(); // SpManager keeps the first test's preferences
    }

    /** ButterKnife takes one click per frame: let the last one's frame end. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGateOpensLoginAndAPhoneLoginClosesIt() throws Exception {
        // A bare Activity serves only as the caller whose started Intents can be inspected.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // With nobody logged in, asking for the cart starts the login gate instead of the cart.
        ActivityNavigator.startActivity(from, MallShopCarActivity.class);
        Intent gate = shadowOf(from).getNextStartedActivity();
        assertEquals(UnLoginActivity.class.getName(), gate.getComponent().getClassName());
        ActivityInfo info = from.getPackageManager().getActivityInfo(gate.getComponent(), 0);
        // singleTask matters below: the phone login's later start of UnLoginActivity is delivered
        // to the existing instance through newIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        ActivityController<UnLoginActivity> unLogin = Robolectric.buildActivity(UnLoginActivity.class, gate).setup();
        unLogin.get().findViewById(R.id.bt_sj).performClick();
        Intent toPhone = shadowOf(unLogin.get()).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        ActivityController<LoginPhoneActivity> phone = Robolectric.buildActivity(LoginPhoneActivity.class, toPhone).setup();
        LoginPhoneActivity screen = phone.get();

        // typeAndLogin requests a real code, types it and taps login. waitForNext then polls until
        // the screen starts its next activity.
        Intent next = waitForNext(typeAndLogin(screen, "13800000001", true));

        assertEquals(UnLoginActivity.class.getName(), next.getComponent().getClassName());
        // While the resend countdown runs, the verify button's text ends in " s".
        assertTrue(((Button) screen.findViewById(R.id.bt_verify)).getText().toString().endsWith(" s"));
        assertEquals("u1", LoginSession.getLoginInfo().getUserBeans().getAppuserId());
        // Delivers the login's Intent to the existing gate as singleTask would, and the gate
        // finishes on it.
        unLogin.newIntent(next);
        assertTrue(unLogin.get().isFinishing());
        phone.destroy(); // singleTask clears it; its countdown's ticks must do no harm
        // Advancing the clock 61 seconds lets the countdown's remaining ticks run after the screen
        // is destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    }

    @Test
    public void phoneLoginRefusals() throws Exception {
        // With sendCode false, the helper types "0000" without requesting a code, which the
        // backend refuses.
        typeAndLogin(phoneScreen(), "13800000001", false);
        waitForToast(R.string.verification_vod_error_or_expired);
        // This number receives a valid code but is refused because the account is disabled.
        typeAndLogin(phoneScreen(), "13800000003", true);
        waitForToast(R.string.account_is_disabled);

        LoginPhoneActivity screen = typeAndLogin(phoneScreen(), "13900000005", true);

        waitForToast(R.string.phond_un_registe);
        // After the not-registered toast, the screen moves on to registration and passes the phone
        // number along.
        Intent next = waitForNext(screen);
        assertEquals(BindReferrerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000005", next.getStringExtra("phone"));
        assertNull(LoginSession.getLoginInfo());
    }

    @Test
    public void registerWithAReferrerCode() throws Exception {
        // Passes the phone under the same "phone" extra that the phone login sets for an
        // unregistered number.
        BindReferrerActivity screen = referrerScreen("13900000009");
        typeReferrer(screen, "100001");
        // Typing a code makes the screen look up the referrer and show its name and level, and
        // confirm is then enabled.
        Jobs.waitFor("referrer shown", () -> "小美 (VIP会员)".equals(text(screen, R.id.tv_recommend)));
        assertTrue(screen.findViewById(R.id.bt_confirm).isEnabled());

        screen.findViewById(R.id.bt_confirm).performClick();

        // A successful registration also logs in and returns to the login gate, as a phone login
        // does.
        Intent next = waitForNext(screen);
        assertEquals(UnLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000009", LoginSession.getLoginInfo().getUserBeans().getPhone());
    }

    @Test
    public void registrationRefusals() throws Exception {
        BindReferrerActivity screen = referrerScreen("13800000002");
        typeReferrer(screen, "999999");
        // An unknown code shows the not-exist text in place of a referrer's name.
        Jobs.waitFor("unknown referrer", () -> getString(R.string.referenc_does_not_exist).equals(text(screen, R.id.tv_recommend)));

        screen.findViewById(R.id.bt_confirm).performClick();

        // The backend refuses the already registered phone, and no login is stored.
        waitForToast(R.string.phone_already_registed);
        assertNull(LoginSession.getLoginInfo());
    }

    @Test
    public void weChatSignInOfAnAccountWithAPhoneLogsIn() throws Exception {
        ActivityController<UnLoginActivity> screen = Robolectric.buildActivity(UnLoginActivity.class).setup();

        // weChatSignIn taps the WeChat button and answers the sign-in for this openid, whose
        // account has a phone, so the session is stored and the shell opens.
        Jobs.weChatSignIn(screen, R.id.bt_wx, "wx-openid-1");

        Intent next = waitForNext(screen.get());
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u1", LoginSession.getLoginInfo().getUserBeans().getAppuserId());
    }

    @Test
    public void anUnknownWeChatUserIsSentToBindAPhone() throws Exception {
        ActivityController<UnLoginActivity> screen = Robolectric.buildActivity(UnLoginActivity.class).setup();

        Jobs.weChatSignIn(screen, R.id.bt_wx, "wx-openid-new");

        Intent next = waitForNext(screen.get());
        assertEquals(MineWXBindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // An unknown openid starts the bind-phone screen with the WeChat profile, and no session
        // is stored.
        assertEquals("wx-openid-new", next.getStringExtra("OPENID"));
        assertEquals("新微信", next.getStringExtra("WX_NICENAME"));
        assertTrue(next.getStringExtra("WX_HEADIMG").endsWith("img/wx-new.png"));
        assertFalse(next.hasExtra("WX_IS_REGETS"));
        assertNull(LoginSession.getLoginInfo());
    }

    @Test
    public void aCancelledSignInOrAnUnknownCodeOnlyFinishes() throws Exception {
        ActivityController<UnLoginActivity> screen = Robolectric.buildActivity(UnLoginActivity.class).setup();
        // Pausing first makes both answers arrive while the gate is in the background. It is
        // resumed only after both have been handled.
        screen.pause();

        WeChatApp.answerSignIn(screen.get(), BaseResp.ErrCode.ERR_USER_CANCEL, null);
        Jobs.takeWeChatAnswer();
        // ERR_OK with a code the backend does not know behaves like the cancel above: nothing is
        // started and no user is set.
        WeChatApp.answerSignIn(screen.get(), BaseResp.ErrCode.ERR_OK, "a code WeChat never gave");
        Jobs.takeWeChatAnswer();
        screen.resume();

        // Checked on BaseApplication's session user rather than LoginSession, so the
        // application-level user is also left unset.
        assertNull(BaseApplication.getInstance().getSessionUser());
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    private LoginPhoneActivity phoneScreen() {
        return Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
    }

    /** Types the phone, asks for a code when told to (else types a wrong one), taps login. */
    private LoginPhoneActivity typeAndLogin(LoginPhoneActivity screen, String phone, boolean sendCode) throws Exception {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        // The default wrong code is used whenever no code is requested.
        String code = "0000";
        if (sendCode) {
            screen.findViewById(R.id.bt_verify).performClick();
            // Both waits are needed: the code must exist on the backend, and the countdown must
            // have started before the code is typed.
            Jobs.waitFor("code sent", () -> backend.smsCode(phone) != null);
            Jobs.waitFor("countdown", () -> !screen.findViewById(R.id.bt_verify).isEnabled());
            code = backend.smsCode(phone);
        }
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(code);
        // The login button must be enabled once both the phone and the code are filled, or the
        // click would do nothing.
        assertTrue(screen.findViewById(R.id.bt_login).isEnabled());
        screen.findViewById(R.id.bt_login).performClick();
        return screen;
    }

    private BindReferrerActivity referrerScreen(String phone) {
        // buildActivity adds the target class, so the Intent only needs the phone extra.
        Intent intent = new Intent().putExtra("phone", phone);
        return Robolectric.buildActivity(BindReferrerActivity.class, intent).setup().get();
    }

    /** The code view takes input in the EditText it lays over its boxes. */
    private static void typeReferrer(BindReferrerActivity screen, String code) {
        android.view.ViewGroup codeView = screen.findViewById(R.id.edit_security_code);
        ((EditText) codeView.getChildAt(1)).setText(code);
    }

    private static Intent waitForNext(Activity screen) throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the Intent from the queue, so the value is kept in the
        // array as it is read.
        Jobs.waitFor("next screen", () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void waitForToast(int text) throws Exception {
        // The expected text comes from the app's string resource, so the comparison follows the
        // app's current wording.
        Jobs.waitFor("toast", () -> getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String getString(int id) {
        return BaseApplication.getInstance().getString(id);
    }
}

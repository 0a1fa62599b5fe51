/*
 * Robolectric tests of binding a phone after a WeChat sign-in, covering an unknown WeChat user, a
 * WeChat account without a phone, a phone bound to another WeChat, an unregistered phone, and
 * going back. bindScreen signs in from UnLoginActivity with a given openid and builds
 * MineWXBindPhoneActivity from the intent that follows. bind then requests an SMS code, reads the
 * code the backend sent, and submits it. Results are read from the next started activity through
 * waitForNext, from the saved LoginSession, and from toasts. setUp resets the backend and clears
 * any saved login before each test.
 */
package com.mobile.mall.moduleImpl.mine;

import android.app.Activity;
import android.content.Intent;
import android.mvpframe.base.BaseApplication;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.login.BindReferrerActivity;
import com.mobile.mall.moduleImpl.login.UnLoginActivity;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.ShopBackend;
import testsupport.Jobs;
import unnamed.LoginSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Binding a phone after a WeChat login (both branches), and its hand-over to registration. */
@RunWith(RobolectricTestRunner.class)
public class WxBindPhoneJobsTest {
    /**
     * Kept after setUp so that bind can read the SMS code the backend recorded for a phone.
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
    public void anUnknownWeChatUserBindsARegisteredPhone() throws Exception {
        // An openid the backend does not know; binding the registered phone 13800000002 logs in as
        // user u2, keeps the WeChat nickname, and leads to SplashActivity.
        MineWXBindPhoneActivity screen = bindScreen("wx-openid-new");

        bind(screen, "13800000002");

        assertEquals(SplashActivity.class.getName(), waitForNext(screen).getComponent().getClassName());
        LoginRegiste.UserBean user = LoginSession.getLoginInfo().getUserBeans();
        assertEquals("u2", user.getAppuserId());
        assertEquals("新微信", user.getWxniceName());
    }

    @Test
    public void aWeChatAccountWithoutPhoneGetsOne() throws Exception {
        // This openid's account has no phone; after binding, the saved login carries the new
        // phone.
        MineWXBindPhoneActivity screen = bindScreen("wx-openid-4");

        bind(screen, "13900000004");

        assertEquals(SplashActivity.class.getName(), waitForNext(screen).getComponent().getClassName());
        assertEquals("13900000004", LoginSession.getLoginInfo().getUserBeans().getPhone());
    }

    @Test
    public void aPhoneOfAnotherWeChatIsRefused() throws Exception {
        MineWXBindPhoneActivity screen = bindScreen("wx-openid-new");

        // 13800000001 already belongs to another WeChat account, so the app only toasts and saves
        // no login.
        bind(screen, "13800000001");

        Jobs.waitFor("toast", () -> "该手机号已绑定其他微信".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(LoginSession.getLoginInfo());
    }

    @Test
    public void anUnregisteredPhoneRegistersWithTheWeChatData() throws Exception {
        MineWXBindPhoneActivity bindScreen = bindScreen("wx-openid-new");
        bind(bindScreen, "13900000006");
        // An unregistered phone is handed to the referrer screen instead of being logged in.
        Intent toReferrer = waitForNext(bindScreen);
        assertEquals(BindReferrerActivity.class.getName(), toReferrer.getComponent().getClassName());
        BindReferrerActivity screen = Robolectric.buildActivity(BindReferrerActivity.class, toReferrer).setup().get();
        // The security-code field is a ViewGroup whose second child is the EditText that takes the
        // referrer code.
        ViewGroup codeView = screen.findViewById(R.id.edit_security_code);
        ((EditText) codeView.getChildAt(1)).setText("100002");
        // Confirm is tapped only after the referrer's reply has filled tv_recommend.
        Jobs.waitFor("referrer shown", () -> ((TextView) screen.findViewById(R.id.tv_recommend)).getText().length() > 0);

        screen.findViewById(R.id.bt_confirm).performClick();

        // Registration ends on UnLoginActivity with a saved login that combines the typed phone
        // and the WeChat nickname.
        assertEquals(UnLoginActivity.class.getName(), waitForNext(screen).getComponent().getClassName());
        LoginRegiste.UserBean user = LoginSession.getLoginInfo().getUserBeans();
        assertEquals("13900000006", user.getPhone());
        assertEquals("新微信", user.getWxniceName());
    }

    @Test
    public void backAbandonsTheLogin() throws Exception {
        MineWXBindPhoneActivity screen = bindScreen("wx-openid-4");
        // While binding, the session user is the WeChat openid; going back clears it to an empty
        // string and leaves no saved login.
        assertEquals("wx-openid-4", BaseApplication.getInstance().getSessionUser());

        screen.onBackPressed();

        assertNull(LoginSession.getLoginInfo());
        assertEquals("", BaseApplication.getInstance().getSessionUser());
    }

    /** A WeChat sign-in on the login entry screen, which hands this WeChat user to phone binding. */
    private static MineWXBindPhoneActivity bindScreen(String openId) throws Exception {
        ActivityController<UnLoginActivity> unLogin = Robolectric.buildActivity(UnLoginActivity.class).setup();
        // The openid decides which WeChat user's answer the app receives.
        Jobs.weChatSignIn(unLogin, R.id.bt_wx, openId);
        Intent next = waitForNext(unLogin.get());
        assertEquals(MineWXBindPhoneActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MineWXBindPhoneActivity.class, next).setup().get();
    }

    /** Types the phone, asks for a code, types the code that was sent and taps bind. */
    private void bind(MineWXBindPhoneActivity screen, String phone) throws Exception {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        // The verify button sends the code request; both waits are needed before typing the code.
        screen.findViewById(R.id.bt_verify).performClick();
        // First the backend must have recorded a code for this phone.
        Jobs.waitFor("code sent", () -> backend.smsCode(phone) != null);
        // Then the disabled button shows the app has handled the reply and started its countdown.
        Jobs.waitFor("countdown", () -> !screen.findViewById(R.id.bt_verify).isEnabled());
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(backend.smsCode(phone));
        screen.findViewById(R.id.bt_login).performClick();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the lambda stores it in a one-slot
     * array when it tests it; a local variable cannot be assigned inside a lambda.
     */
    private static Intent waitForNext(Activity screen) throws Exception {
        Intent[] next = new Intent[1];
        Jobs.waitFor("next screen", () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }
}

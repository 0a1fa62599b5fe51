package testsupport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCodeRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginLoginRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import standin.ShopBackend;
import standin.WeChatApp;
import unnamed.ApiManager;
import unnamed.LoginSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the backend stand-in (the app reaches it through api.base.url), a
 * login made through the app's own calls, and waiting on the main looper for replies that the
 * loaders hand back there.
 */
public final class Jobs {

    /** The stand-in, back at its seeded data. */
    public static ShopBackend backend() throws Exception {
        ShopBackend backend = ShopBackend.shared();
        backend.reset();
        return backend;
    }

    /** Logs the phone in the way LoginPresenter does (code, then login) and saves the login. */
    public static LoginRegiste login(String phone) throws Exception {
        LoginGetCodeRequest codeRequest = new LoginGetCodeRequest();
        codeRequest.setPhone(phone);
        codeRequest.setBstype("rl");
        ApiManager.getInstance().getLoginCode(codeRequest).blockingFirst();
        LoginLoginRequest request = new LoginLoginRequest();
        request.setPhone(phone);
        request.setCode(ShopBackend.shared().smsCode(phone));
        LoginRegiste registe = ApiManager.getInstance().login(request).blockingFirst();
        LoginSession.saveLoginInfo(registe);
        return registe;
    }

    /**
     * A WeChat sign-in from the screen beneath (UnLoginActivity or MineBindWXActivity): its WeChat
     * button (no WeChat app here, so the app only toasts), then the WeChat stand-in's answer for
     * this WeChat user, which the app's WXEntryActivity takes; then the screen beneath resumes.
     */
    public static void weChatSignIn(ActivityController<?> beneath, int button, String openId) throws Exception {
        click(beneath.get().findViewById(button));
        assertEquals(beneath.get().getString(R.string.no_wechat_client_installed), ShadowToast.getTextOfLatestToast());
        beneath.pause();
        WeChatApp.signIn(RuntimeEnvironment.getApplication(), openId);
        takeWeChatAnswer();
        beneath.resume();
    }

    /** Builds the app's wxapi activity that WeChat's answer started, and waits until it finished. */
    public static void takeWeChatAnswer() throws Exception {
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> entry = Class.forName(answer.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(entry, answer).setup().get();
        waitFor("WeChat's answer handled", screen::isFinishing);
    }

    /** Runs the main looper until the condition holds; fails after 30 seconds. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /** A click as the user makes it: ButterKnife's listeners take the next one only after the looper ran. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The gallery holds the pictures at these comma-separated URLs, each once: MediaStore.insertImage
     * publishes what it wrote. The stand-in's pictures are plain colours.
     */
    public static void assertSavedPictures(Context context, String urls) throws Exception {
        List<Integer> expected = new ArrayList<>(), saved = new ArrayList<>();
        for (String url : urls.split(",")) {
            expected.add(colour(new URL(url).openStream()));
        }
        for (ShadowContentResolver.UpdateStatement published : shadowOf(context.getContentResolver()).getUpdateStatements()) {
            saved.add(colour(context.getContentResolver().openInputStream(published.getUri())));
        }
        assertEquals(expected.size(), saved.size());
        Collections.sort(expected);
        Collections.sort(saved);
        for (int i = 0; i < saved.size(); i++) {
            assertNearColour(expected.get(i), saved.get(i));
        }
    }

    private static int colour(InputStream picture) throws Exception {
        try (InputStream in = picture) {
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }

    /** The same plain colour, give or take what JPEG and Glide's decoding shift. */
    private static void assertNearColour(int expected, int actual) {
        assertTrue(Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    /** The city picker's confirm: the "确定" text in its bar. */
    public static View cityPickerConfirm(Dialog picker) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        bar = (ViewGroup) bar.getChildAt(0);
        View confirm = bar.getChildAt(bar.getChildCount() - 1);
        assertEquals("确定", ((TextView) confirm).getText().toString());
        return confirm;
    }

    private Jobs() {
    }
}

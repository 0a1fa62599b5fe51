/*
 * Both tests log in, have the backend forget the session and open the address screen. They then
 * wait for the force-logout dialog and press one of its two buttons. Either way the saved login is
 * cleared and the screen finishes. Confirm leads to UnLoginActivity. Cancel finishes a running
 * SplashActivity and starts a fresh one instead.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.login.UnLoginActivity;
import com.mobile.mall.moduleImpl.mine.MineAddressActivity;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ShopBackend;
import testsupport.Jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A reply with result 10000 logs the user out through the force-logout dialog. */
@RunWith(RobolectricTestRunner.class)
public class ForceLogoutJobTest {

    @Test
    public void aLapsedSessionOffersLoginAgain() throws Exception {
        // The backend handle is taken before logging in so that its reset can follow the login.
        ShopBackend backend = Jobs.backend();
        Jobs.login("13800000001");
        backend.reset(); // the server forgets the session

        // setup() takes the activity through create, start and resume, and no other call is made
        // on it, so these steps are what lead to the dialog.
        MineAddressActivity screen = Robolectric.buildActivity(MineAddressActivity.class).setup().get();
        // The dialog shows only after the screen's request comes back, so the test waits for it
        // instead of checking at once.
        Jobs.waitFor("force-logout dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();

        assertNull(LoginSession.getLoginInfo());
        assertTrue(screen.isFinishing());
        // This call returns the next intent the screen started, or null if there is none left.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UnLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cancelOnlyExitsToANewSplash() throws Exception {
        ShopBackend backend = Jobs.backend();
        // The splash is built first so it is already running when cancel is pressed; the test
        // later checks that it finishes too.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Jobs.login("13800000001");
        backend.reset();
        MineAddressActivity screen = Robolectric.buildActivity(MineAddressActivity.class).setup().get();
        Jobs.waitFor("force-logout dialog", () -> ShadowDialog.getLatestDialog() != null);
        // Each getNextStartedActivity call removes one recorded intent. The empty loop therefore
        // drains what the splash started during setup, leaving only starts made after the click.
        while (shadowOf(splash).getNextStartedActivity() != null) { }   // forget earlier starts
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Runs the tasks queued on the main looper so that work posted by the click is done before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(LoginSession.getLoginInfo());
        assertTrue(screen.isFinishing());
        assertTrue(splash.isFinishing());
        // The fresh splash is recorded as started from the old splash and is the first start after
        // the drain.
        assertEquals(SplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second call giving null shows that the click started exactly one activity.
        assertNull(shadowOf(splash).getNextStartedActivity());   // no UnLoginActivity
    }
}

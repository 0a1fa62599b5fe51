/*
 * Sends the user to the login entry screen. LoginSession.checkLogin calls this when no login is
 * saved.
 */
package unnamed;

import android.content.Context;

import com.mobile.mall.moduleImpl.login.UnLoginActivity;

public class LoginNavigator {

    /** Opens the login entry screen, UnLoginActivity. */
    public static void navigateToLogin(Context context) {
        ActivityNavigator.startActivity(context, UnLoginActivity.class, false);
    }
}

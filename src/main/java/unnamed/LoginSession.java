package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;

/**
 * The saved login (the whole LoginRegiste reply), kept as JSON in SpManager.
 */
public class LoginSession {
    private static final String KEY_LOGIN_INFO = "loginInfo";

    public static LoginRegiste getLoginInfo() {
        String json = SpManager.getInstance().get(KEY_LOGIN_INFO, "");
        if (json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, LoginRegiste.class);
    }

    public static void saveLoginInfo(LoginRegiste loginInfo) {
        SpManager.getInstance().put(KEY_LOGIN_INFO, new Gson().toJson(loginInfo));
    }

    public static void clearLoginInfo() {
        SpManager.getInstance().put(KEY_LOGIN_INFO, null);
    }

    /** true when there is no saved login: it opens the login screen, and the caller stops. */
    public static boolean checkLogin(Context context) {
        if (getLoginInfo() != null) {
            return false;
        }
        LoginNavigator.navigateToLogin(context);
        return true;
    }
}

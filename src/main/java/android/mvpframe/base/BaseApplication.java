package android.mvpframe.base;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's Application: one instance, the WeChat API handle, the update-check flag and the
 * WeChat session (openid, head image, nickname) of the last authorisation.
 */
public class BaseApplication extends Application {
    /** WeChat open-platform app id; the first commit does not carry it. */
    public static final String WX_APP_ID = "";
    /** Its app secret, which WeChat's sign-in API asks for; the first commit does not carry it. */
    public static final String WX_APP_SECRET = "";

    private static BaseApplication instance;

    public IWXAPI wxApi;
    private boolean enabled = true;
    private String sessionUser;
    private String sessionId;
    private String sessionToken;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private PackageInfo packageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** WeChat openid; empty when unbound or logged out. */
    public String getSessionUser() {
        return sessionUser;
    }

    public void setSessionUser(String sessionUser) {
        this.sessionUser = sessionUser;
    }

    /** WeChat head image URL. */
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** WeChat nickname. */
    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}

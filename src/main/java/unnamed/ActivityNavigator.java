/*
 * Starts an activity from a context, sending the user to UnLoginActivity instead when login is
 * required and LoginSession holds no login info. The four shorter overloads all forward to the
 * five-argument one with a requestCode of -1, which means a plain start. The two overloads without
 * a requestLogin flag always require login.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mobile.mall.moduleImpl.login.UnLoginActivity;

/**
 * @desc Activity 启动导航的封装类,校验类
 */
public class ActivityNavigator {

    public static void startActivity(Context context, Class targetClass, boolean requestLogin) {
        startActivity(context, targetClass, null, requestLogin, -1);
    }

    public static void startActivity(Context context, Class targetClass, Bundle bundle, boolean requestLogin) {
        startActivity(context, targetClass, bundle, requestLogin, -1);
    }

    public static void startActivity(Context context, Class targetClass, Bundle bundle) {
        startActivity(context, targetClass, bundle, true, -1);
    }

    public static void startActivity(Context context, Class targetClass) {
        startActivity(context, targetClass, null, true, -1);
    }

    /**
     * A requestCode other than -1 starts for a result, which needs context to be an Activity. On a
     * redirect the bundle is still attached, so UnLoginActivity receives the target's extras.
     */
    public static void startActivity(Context context, Class targetClass, Bundle bundle, boolean requestLogin, int requestCode) {
        Class<?> clazz;
        if (requestLogin && LoginSession.getLoginInfo() == null) {
            clazz = UnLoginActivity.class;

        } else {
            clazz = targetClass;
        }

        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);

        }
        if (requestCode != -1) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

}

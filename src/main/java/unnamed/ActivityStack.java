/*
 * Tracks the app's live activities in a lazily created singleton list, kept in the order they were
 * added, so the last element is treated as the top. exitApp clears the login state and finishes
 * every tracked activity except SplashActivity instances, which are told to restart and stay in
 * the list. showForceLogoutDialog shows a dialog on the top activity. Either of its buttons runs
 * exitApp, and confirm also opens UnLoginActivity.
 */
package unnamed;

import android.app.Activity;
import android.mvpframe.base.BaseApplication;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.mobile.mall.moduleImpl.login.UnLoginActivity;
import com.mobile.mall.moduleImpl.splash.SplashActivity;
import com.mobile.mall.utils.FuckOffDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityStack {
    private static ActivityStack instance;
    private Activity currentActivity;
    private List<Activity> activities;
    /**
     * Non-null while the force-logout dialog is up. This keeps repeated calls from stacking
     * dialogs, and either button resets it to null.
     */
    private FuckOffDialog forceLogoutDialog;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * Duplicates are allowed, so an activity added twice appears twice.
     */
    public void addActivity(Activity activity) {
        if (activities == null) {
            activities = new ArrayList<>();
        }
        activities.add(activity);
    }

    /**
     * List.remove drops only the first matching entry, so one of two duplicates stays.
     */
    public void removeActivity(Activity activity) {
        if (activities == null || !activities.contains(activity)) {
            return;
        }
        activities.remove(activity);
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Requires a non-empty list, and the most recently added activity counts as the top.
     */
    public Activity getTopActivity() {
        return activities.get(activities.size() - 1);
    }

    /**
     * Uses the iterator's remove so entries can be dropped while walking the list. SplashActivity
     * instances are restarted and left in the list.
     */
    public void exitApp() {
        LoginSession.clearLoginInfo();
        BaseApplication.getInstance().setSessionUser("");
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity instanceof SplashActivity) {
                ((SplashActivity) activity).restart();
            } else {
                activity.finish();
                iterator.remove();
            }
        }
    }

    public void showForceLogoutDialog() {
        if (forceLogoutDialog == null) {
            forceLogoutDialog = new FuckOffDialog();
            forceLogoutDialog.setmIsKeyCanback(true);
            forceLogoutDialog.setmIsOutCanback(true);
            // The top activity must be a FragmentActivity, because the dialog is shown through its
            // support fragment manager.
            final FragmentActivity topActivity = (FragmentActivity) activities.get(activities.size() - 1);
            FragmentManager fragmentManager = topActivity.getSupportFragmentManager();
            forceLogoutDialog.show(fragmentManager, "");
            forceLogoutDialog.setOnDialogClickListener(new FuckOffDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    // Cleared before exitApp so that a later force logout can show a fresh dialog.
                    forceLogoutDialog = null;
                    ActivityStack.this.exitApp();
                    // requestLogin is false, so no login check runs, and the previous top activity
                    // is still used as the launching context.
                    ActivityNavigator.startActivity(topActivity, UnLoginActivity.class, false);
                }

                @Override
                public void onCancel() {
                    forceLogoutDialog = null;
                    ActivityStack.this.exitApp();
                }
            });
        }
    }

}

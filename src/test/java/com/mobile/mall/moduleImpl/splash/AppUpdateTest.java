/*
 * Robolectric tests of the version check. At start, SplashActivity with an installed versionCode
 * of 0 shows an UpdateVersionDialog. Confirming it ends in an ACTION_VIEW intent for an APK named
 * app.apk. From the account settings of a logged-in user on the current version, the check only
 * toasts.
 */
package com.mobile.mall.moduleImpl.splash;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.MineAccountSettingActivity;
import com.mobile.mall.moduleImpl.mine.UpdateVersionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The update check at start, its dialog, the download handed to the installer; the check from settings. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    /**
     * Returns the first UpdateVersionDialog among the activity's fragments, or null; it is polled
     * because the dialog is added only after the backend replies.
     */
    private static UpdateVersionDialog dialog(SplashActivity splash) {
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof UpdateVersionDialog) return (UpdateVersionDialog) f;
        }
        return null;
    }

    @Test
    public void olderApp_offersUpdateAndInstallsTheDownload() throws Exception {
        Jobs.backend();
        Application app = RuntimeEnvironment.getApplication();
        // The installed app is older than the backend's version 1.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        // Storage permission is granted up front so the app does not have to ask for it before the
        // download.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Jobs.waitFor("update dialog", () -> dialog(splash) != null && dialog(splash).getView() != null);
        dialog(splash).getView().findViewById(R.id.tv_confirm).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below can still take it once
        // the condition holds.
        Jobs.waitFor("installer", () -> shadowOf(splash).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(splash).peekNextStartedActivity().getAction()));
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer is given the downloaded file, whose name is the last path segment.
        assertEquals("app.apk", install.getData().getLastPathSegment());
    }

    @Test
    public void upToDateApp_checkedFromSettingsSaysSo() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
        MineAccountSettingActivity settings = Robolectric.buildActivity(MineAccountSettingActivity.class).setup().get();
        Jobs.click(settings.findViewById(R.id.ll_app_update));
        Jobs.waitFor("up-to-date toast", () -> "已经是最新版本了".equals(ShadowToast.getTextOfLatestToast()));
    }
}

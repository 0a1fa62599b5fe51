/*
 * Checks for a newer app version, offers it in a dialog when one exists, and downloads the APK
 * after checking the storage permission. checkUpdate runs MineUpdateVersionTask and compares the
 * returned APPVERSION with the installed version code. When the user taps update, the URL goes to
 * downloadUpdateWithPermission, which asks for WRITE_EXTERNAL_STORAGE on API 23 and up before
 * calling downloadApk. downloadApk hands the URL and a target directory to AppUpdateService and
 * reports only a failed result.
 */
package unnamed;

import android.content.Context;
import android.mvpframe.base.BaseApplication;
import android.mvpframe.util.AppUpdateService;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.mobile.mall.moduleImpl.mine.AboutUsActivity;
import com.mobile.mall.moduleImpl.mine.MineAccountSettingActivity;
import com.mobile.mall.moduleImpl.mine.UpdateVersionDialog;
import com.mobile.mall.moduleImpl.mine.usecase.MineUpdateVersion;

public class AppUpdateHelper {
    public static void checkUpdate(final FragmentManager fragmentManager, final Context context) {
        BaseApplication.getInstance().setEnabled(false);
        new MineUpdateVersionTask().execute().subscribe(new CommonConsumer() {
            @Override
            protected void handleData(Object data) {
                checkVersion((MineUpdateVersion) data);
            }

            protected void checkVersion(MineUpdateVersion response) {
                MineUpdateVersion.VersionBean versionBean = response.getData();
                String newVersionCode = versionBean.getAPPVERSION();
                int versionCode = BaseApplication.getInstance().getVersionCode();
                // APPVERSION is parsed as an integer and compared with the integer version code.
                // For example, "12" against 11 shows the dialog, while "11" against 11 falls
                // through. A non-numeric value makes parseInt throw.
                if (Integer.parseInt(newVersionCode) > versionCode) {
                    UpdateVersionDialog updateVersionDialog = new UpdateVersionDialog();
                    updateVersionDialog.show(fragmentManager, null);
                    updateVersionDialog.setVersion(versionBean.getURL());

                    // The appUrl that onUpdate receives from the dialog is the one downloaded.
                    updateVersionDialog.setOnUpdateListener(new UpdateVersionDialog.UpdateListener() {
                        @Override
                        public void onUpdate(String appUrl) {
                            //下载新app,并跳转
                            downloadUpdateWithPermission(context, appUrl);

                        }
                    });
                } else if (context instanceof AboutUsActivity || context instanceof MineAccountSettingActivity) {
                    // When no update exists, only these two screens tell the user, and other
                    // callers show nothing.
                    ToastUtils.showToast(context, "已经是最新版本了");
                }
            }
        });

    }

    /**
     * On API 23 and up, context must be a FragmentActivity, because the permission requester is
     * built from it.
     */
    public static void downloadUpdateWithPermission(final Context context, final String appUrl) {
        // Runtime permissions begin at API 23. Below that the permission comes with the install,
        // so the download starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionRequester helper = new PermissionRequester((FragmentActivity) context);
            helper.request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(new CommonConsumer() {
                @Override
                protected void handleData(Object data) {
                    handlePermission((Boolean) data);
                }

                // The Boolean result is unboxed: true starts the download, and false shows a toast
                // asking for read/write permission.
                protected void handlePermission(Boolean granted) {
                    if (granted) {

                        downloadApk(context, appUrl);

                    } else {
                        ToastUtils.showToast((FragmentActivity) context, "需要读写权限");
                    }
                }
            });
        } else {
            downloadApk(context, appUrl);
        }
    }

    public static void downloadApk(final Context context, String appUrl) {
        // The APK is saved under an apk folder at the external storage root, which is why the
        // write permission is requested first.
        String apkDir = Environment.getExternalStorageDirectory() + "/apk";
        AppUpdateService.startUpdate((FragmentActivity) context, appUrl, apkDir, new AppUpdateService.UpdateCallback() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onComplete(boolean status) {

                // Only failure is reported, and success shows nothing here.
                if (!status) {
                    ToastUtils.showToast((FragmentActivity) context, "更新失败");
                }
            }
        });
    }
}

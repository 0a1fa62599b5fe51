/*
 * Walks through the account screens as user 13800000001, who is logged in before each test. The
 * screens are settings, personal info, avatar, bound phone, WeChat binding, cache clearing and
 * logout. Most tests act through clicks and dialog buttons, then check what was stored through
 * LoginSession.getLoginInfo() as well as the labels. Screens that start other screens are checked
 * by the intent their shadow records. The phone change reads the SMS codes from
 * ShopBackend.shared() to finish both of its steps. chooseSource, dialogView, jpeg, opened and
 * waitForNext are the shared helpers for dialogs, image files and started screens.
 */
package com.mobile.mall.moduleImpl.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.ShopBackend;
import testsupport.Jobs;
import unnamed.LoginSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Jobs.click;
import static testsupport.Jobs.text;

/** Account settings, personal info, avatar, bound phone, WeChat, cache and logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void logIn() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
    }

    @Test
    public void settingsShowTheSavedAccountAndOpenItsEntries() {
        MineAccountSettingActivity screen = Robolectric.buildActivity(MineAccountSettingActivity.class).setup().get();
        // The phone is shown masked: 13800000001 becomes 138****0001.
        assertEquals("138****0001", text(screen, R.id.tv_phone_num));
        assertEquals("100001", text(screen, R.id.tv_my_number));
        assertEquals("小美微信", text(screen, R.id.tv_wx_name));
        assertEquals("1.0", text(screen, R.id.tv_version_code));

        assertEquals(MinePersonInfoActivity.class.getName(), opened(screen, R.id.ll_person_info).getComponent().getClassName());
        assertEquals(MineBindWXActivity.class.getName(), opened(screen, R.id.ll_wx).getComponent().getClassName());
        Intent phone = opened(screen, R.id.ll_phone_num);
        assertEquals(MineDepositPwdCheckPhoneActivity.class.getName(), phone.getComponent().getClassName());
        // The phone row passes PHONE=ACCOUNT, the same extra that changesTheBoundPhoneInTwoSteps
        // starts the check screen with.
        assertEquals("ACCOUNT", phone.getStringExtra("PHONE"));
    }

    @Test
    public void editsNicknameSexRegionAndBirthday() throws Exception {
        MinePersonInfoActivity screen = Robolectric.buildActivity(MinePersonInfoActivity.class).setup().get();
        // These are the stored values, shown before any edit.
        assertEquals("女", text(screen, R.id.tv_sex));
        assertEquals("1995-06-01", text(screen, R.id.tv_birth));
        ((EditText) screen.findViewById(R.id.et_name)).setText("小美美");
        click(screen.findViewById(R.id.ll_sex));
        // The sex dialog lists its choices as children of ll_options; child 0 shows 男 and is
        // stored as sex "1".
        LinearLayout options = ShadowDialog.getLatestDialog().findViewById(R.id.ll_options);
        click(options.getChildAt(0));
        assertEquals("男", text(screen, R.id.tv_sex));
        click(screen.findViewById(R.id.ll_direct));
        // Jobs.cityPickerConfirm gives the picker's confirm button; confirming its current choice
        // yields 广东省深圳市南山区.
        click(Jobs.cityPickerConfirm(ShadowDialog.getLatestDialog()));
        assertEquals("广东省深圳市南山区", text(screen, R.id.tv_address));
        click(screen.findViewById(R.id.ll_birth));
        // Confirms the date picker without turning its wheels.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("1995-06-01", text(screen, R.id.tv_birth)); // a birthday lies in the past
        click(screen.findViewById(R.id.tv_save));

        // Saving is awaited by the screen finishing; the stored login must then hold every edit.
        Jobs.waitFor("the screen to close", screen::isFinishing);
        LoginRegiste.UserBean saved = LoginSession.getLoginInfo().getUserBeans();
        assertEquals("小美美", saved.getNiceName());
        assertEquals("1", saved.getSex());
        assertEquals("广东省深圳市南山区", saved.getLocation());
        assertEquals("1995-06-01", saved.getBirthDay());
    }

    @Test
    public void anAvatarFromTheGalleryIsCroppedThenUploaded() throws Exception {
        // Mounted external storage and granted storage and camera permissions are set up first, so
        // the avatar flow can start the camera and the gallery.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        MinePersonInfoActivity screen = Robolectric.buildActivity(MinePersonInfoActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);

        // The camera source only needs to start ACTION_IMAGE_CAPTURE with request code 0; no photo
        // is returned to it.
        chooseSource(screen, R.id.tv_camera);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(0, camera.requestCode); // MinePersonInfoActivity crops what code 0 brings back

        chooseSource(screen, R.id.tv_photo);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // A real JPEG is written so the picked file decodes as an image.
        File picked = jpeg(new File(screen.getCacheDir(), "picked.jpg"));
        // Returning the picked file's Uri from the gallery makes the screen start the crop
        // activity next.
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertTrue(LoginSession.getLoginInfo().getUserBeans().getHeadImg().endsWith("head-u1.png")); // not yet uploaded

        // The cropped image has to exist at the path the crop intent gave as EXTRA_OUTPUT before
        // the crop result arrives.
        jpeg(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // The crop result carries no data intent; the image is only at the EXTRA_OUTPUT file.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);
        // The head image URL changes to the upload's address once the upload has finished.
        Jobs.waitFor("the uploaded avatar", () -> LoginSession.getLoginInfo().getUserBeans().getHeadImg().contains("/img/upload-"));
    }

    @Test
    public void changesTheBoundPhoneInTwoSteps() throws Exception {
        // PHONE=ACCOUNT starts the check that leads on to MineChangePhoneActivity.
        Intent intent = new Intent().putExtra("PHONE", "ACCOUNT");
        MineDepositPwdCheckPhoneActivity check = Robolectric.buildActivity(MineDepositPwdCheckPhoneActivity.class, intent).setup().get();
        assertEquals("138****0001", text(check, R.id.tv_phone));
        click(check.findViewById(R.id.bt_verify));
        ShopBackend backend = ShopBackend.shared();
        // A non-null smsCode for the old number shows that a code was sent; it is then typed in as
        // a user would.
        Jobs.waitFor("the code to the old phone", () -> backend.smsCode("13800000001") != null);
        ((EditText) check.findViewById(R.id.et_verify_code)).setText(backend.smsCode("13800000001"));
        click(check.findViewById(R.id.bt_login));
        // The next screen starts only after the code has been checked, so it is awaited rather
        // than read at once.
        Intent step2 = waitForNext(check);
        assertEquals(MineChangePhoneActivity.class.getName(), step2.getComponent().getClassName());

        // Step two is built from the intent that step one started, so the extras it passes carry
        // over.
        MineChangePhoneActivity change = Robolectric.buildActivity(MineChangePhoneActivity.class, step2).setup().get();
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000123");
        click(change.findViewById(R.id.bt_verify));
        Jobs.waitFor("the code to the new phone", () -> backend.smsCode("13900000123") != null);
        ((EditText) change.findViewById(R.id.et_verify_code)).setText(backend.smsCode("13900000123"));
        click(change.findViewById(R.id.bt_login));
        // Success goes back to account settings and stores the new number in the login info.
        assertEquals(MineAccountSettingActivity.class.getName(), waitForNext(change).getComponent().getClassName());
        assertEquals("13900000123", LoginSession.getLoginInfo().getUserBeans().getPhone());
    }

    @Test
    public void unbindsWeChatThenBindsItAfterTheWeChatCallback() throws Exception {
        // The controller is kept so Jobs.weChatSignIn can drive the activity's lifecycle around
        // the WeChat round trip.
        ActivityController<MineBindWXActivity> controller = Robolectric.buildActivity(MineBindWXActivity.class).setup();
        MineBindWXActivity screen = controller.get();
        assertEquals("解除绑定", text(screen, R.id.bt_bind));
        click(screen.findViewById(R.id.bt_bind));
        Jobs.waitFor("unbound", () -> "绑定".equals(text(screen, R.id.bt_bind)));
        // Unbinding clears the WeChat head image in the stored login.
        assertEquals("", LoginSession.getLoginInfo().getUserBeans().getWxHeadImg());

        Jobs.weChatSignIn(controller, R.id.bt_bind, "wx-openid-new"); // back from WeChat: onResume binds
        Jobs.waitFor("bound", () -> "解除绑定".equals(text(screen, R.id.bt_bind)));
        // tv_notice shows the newly bound WeChat name.
        assertEquals("新微信", text(screen, R.id.tv_notice));
        assertTrue(LoginSession.getLoginInfo().getUserBeans().getWxHeadImg().endsWith("img/wx-new.png"));
    }

    @Test
    public void clearsTheCache() throws Exception {
        MineAccountSettingActivity screen = Robolectric.buildActivity(MineAccountSettingActivity.class).setup().get();
        File cached = new File(screen.getCacheDir(), "glide-entry");
        // Puts 4096 bytes in the cache dir so clearing has something to remove.
        new FileOutputStream(cached).write(new byte[4096]);
        click(screen.findViewById(R.id.ll_clean_catch));
        // Confirming the dialog clears the cache; the size label must then read 0.0KB and the file
        // be gone.
        click(dialogView(screen).findViewById(R.id.tv_confirm));
        assertEquals("0.0KB", text(screen, R.id.tv_catch));
        assertFalse(cached.exists());
    }

    @Test
    public void logsOutAndRestartsTheApp() throws Exception {
        // A splash screen is kept open so the test can check that logout finishes it too and
        // starts SplashActivity again.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MineAccountSettingActivity screen = Robolectric.buildActivity(MineAccountSettingActivity.class).setup().get();
        click(screen.findViewById(R.id.bt_login_out));
        // The confirmation dialog shows the confirm_login_out text.
        assertEquals(screen.getString(R.string.confirm_login_out), text(dialogView(screen), R.id.tv_dialog_content));
        click(dialogView(screen).findViewById(R.id.tv_confirm));

        // Logout clears the stored login; both screens must then be finishing.
        Jobs.waitFor("the login cleared", () -> LoginSession.getLoginInfo() == null);
        assertTrue(screen.isFinishing());
        assertTrue(splash.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** The avatar dialog (a framework DialogFragment), then one of its two sources. */
    private static void chooseSource(MinePersonInfoActivity screen, int source) {
        click(screen.findViewById(R.id.ll_head_icon));
        // The avatar dialog is looked up in the framework fragment manager, not the support one,
        // by the tag it was shown with.
        View dialog = screen.getFragmentManager().findFragmentByTag("").getView();
        click(dialog.findViewById(source));
    }

    private static View dialogView(MineAccountSettingActivity screen) {
        // Takes the most recently added support fragment as the open dialog, so this must be
        // called while that dialog is the last one added.
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        Dialog dialog = ((DialogFragment) fragments.get(fragments.size() - 1)).getDialog();
        // android.R.id.content is the root of the dialog's own layout, where tv_confirm and
        // tv_dialog_content sit.
        return dialog.findViewById(android.R.id.content);
    }

    private static File jpeg(File file) throws Exception {
        // Creates missing parent directories, such as the one for the crop output path.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Encodes a 40×40 bitmap as JPEG at quality 90, so the file decodes as an image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static Intent opened(Activity screen, int row) {
        click(screen.findViewById(row));
        // Returns null if the click started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static Intent waitForNext(Activity screen) throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is stored during the
        // same check that finds it. The one-element array works around the lambda's effectively
        // final rule.
        Jobs.waitFor("the next screen", () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }
}

/*
 * Walks the pay-password flow in one test. An SMS code sent to the session's phone lets the user
 * go from the check screen to the reset screen. A mismatched confirmation is refused, and a
 * matching one is saved. The check screen, launched singleTask, then receives the returning intent
 * and finishes. Last, an API call passes the new password as the pay password.
 */
package com.mobile.mall.moduleImpl.mine;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoanToEAccountRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.ShopBackend;
import testsupport.Jobs;
import unnamed.ApiManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Jobs.click;
import static testsupport.Jobs.type;
import static testsupport.Jobs.text;

/** Setting the pay password after an SMS check of the session's phone. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordJobsTest {

    @Test
    public void aCodeToTheSessionPhoneLetsANewPayPasswordBeSet() throws Exception {
        // The backend is kept so the test can read the SMS code it issued.
        ShopBackend backend = Jobs.backend();
        Jobs.login("13800000001");
        ActivityController<MineDepositPwdCheckPhoneActivity> check =
                Robolectric.buildActivity(MineDepositPwdCheckPhoneActivity.class).setup();
        Activity checkScreen = check.get();
        // The session phone is shown masked in the middle.
        assertEquals("138****0001", text(checkScreen, R.id.tv_phone));
        click(checkScreen.findViewById(R.id.bt_verify));
        Jobs.waitFor("the SMS code", () -> backend.smsCode("13800000001") != null);
        // The send button stays disabled while the countdown runs.
        Jobs.waitFor("the countdown", () -> !checkScreen.findViewById(R.id.bt_verify).isEnabled());
        type(checkScreen, R.id.et_verify_code, "123");
        // A three-digit code leaves the submit button disabled.
        assertFalse(checkScreen.findViewById(R.id.bt_login).isEnabled());
        type(checkScreen, R.id.et_verify_code, backend.smsCode("13800000001"));
        click(checkScreen.findViewById(R.id.bt_login));
        Intent next = waitForNext(checkScreen);
        assertEquals(MineDepositPwdResetActivity.class.getName(), next.getComponent().getClassName());

        Activity reset = Robolectric.buildActivity(MineDepositPwdResetActivity.class, next).setup().get();
        type(reset, R.id.et_pay_pwd, "654321");
        type(reset, R.id.et_pay_pwd_confirm, "654320");
        click(reset.findViewById(R.id.bt_confirm));
        // The mismatch toast is read without waiting, so the check happens on the click itself.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_pay_pwd_confirm, "654321");
        click(reset.findViewById(R.id.bt_confirm));
        Intent back = waitForNext(reset);
        // The success toast is read after the next intent has started.
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MineDepositPwdCheckPhoneActivity.class.getName(), back.getComponent().getClassName());

        // The screen is singleTask, so the intent reaches the running one, which closes.
        ActivityInfo info = checkScreen.getPackageManager().getActivityInfo(
                new ComponentName(checkScreen, MineDepositPwdCheckPhoneActivity.class), 0);
        // The launch mode is read from the manifest info, so the intent on the next line is
        // delivered to the existing screen through newIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        check.newIntent(back);
        assertTrue(checkScreen.isFinishing());

        MineLoanToEAccountRequest request = new MineLoanToEAccountRequest();
        request.setINCOME("1");
        request.setPAYPSW("654321");
        // blockingFirst waits for the reply to the transfer that uses the new password.
        ApiManager.getInstance().loanToEAccount(request).blockingFirst();
    }

    /**
     * Polls the screen's shadow until it has started an activity and returns that intent; the call
     * takes it off the queue.
     */
    private static Intent waitForNext(Activity screen) throws Exception {
        Intent[] next = new Intent[1];
        Jobs.waitFor("the next screen", () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }
}

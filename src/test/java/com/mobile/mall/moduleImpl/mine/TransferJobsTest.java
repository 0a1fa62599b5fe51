/*
 * Tests the two transfer screens: moving income into the voucher account, which needs the pay
 * password, and sending vouchers to another phone. Each screen is opened with a LEFT_INCOME extra,
 * which sets its on-screen limit. Balances are then checked through the income API, not on screen.
 * Refusals are seen as toasts, and the balances stay the same.
 */
package com.mobile.mall.moduleImpl.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncome;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Jobs;
import unnamed.ApiManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testsupport.Jobs.click;
import static testsupport.Jobs.type;
import static testsupport.Jobs.text;

/** Income into the voucher account (with the pay password) and vouchers to a phone. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    @Before
    public void logIn() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
    }

    @Test
    public void incomeMovesIntoTheVoucherAccount() throws Exception {
        // The extra 500.00 sets both the limit text and the most that can be moved.
        MyShopForwardActivity screen = open(MyShopForwardActivity.class, "500.00");
        assertEquals("最多可转500.00元", text(screen, R.id.tv_money_notice));
        type(screen, R.id.et_money, "120.5");
        type(screen, R.id.et_password, "123456");
        click(screen.findViewById(R.id.bt_confirm_forward));

        Jobs.waitFor("the screen to close", screen::isFinishing);
        // 500.00 − 120.5 leaves 379.50 of income, and the voucher account goes from 300.00 to
        // 420.50.
        MineIncome.MineIncomeBean income = income();
        assertEquals("379.50", income.getLEFTINCOME());
        assertEquals("420.50", income.getEACCOUNTINCOME());
    }

    @Test
    public void aWrongPayPasswordMovesNoIncome() throws Exception {
        MyShopForwardActivity screen = open(MyShopForwardActivity.class, "500.00");
        type(screen, R.id.et_money, "100");
        type(screen, R.id.et_password, "000000");
        click(screen.findViewById(R.id.bt_confirm_forward));

        Jobs.waitFor("the refusal", () -> "提现密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password leaves the screen open and the income at 500.00.
        assertFalse(screen.isFinishing());
        assertEquals("500.00", income().getLEFTINCOME());
    }

    @Test
    public void vouchersGoToAnotherPhone() throws Exception {
        MyVocherTransferActivity screen = open(MyVocherTransferActivity.class, "300.00");
        assertEquals("购物券金额300.00元", text(screen, R.id.tv_money_notice));
        // 301 is above the 300.00 balance, so the toast appears as the text is typed and the field
        // falls back to the balance.
        type(screen, R.id.et_money, "301");
        assertEquals("转账金额不能大于购物券余额", ShadowToast.getTextOfLatestToast());
        assertEquals("300.00", text(screen, R.id.et_money));
        type(screen, R.id.et_money, "50");
        // On this screen the second field takes the recipient's phone, not a password.
        type(screen, R.id.et_password, "13800000002");
        click(screen.findViewById(R.id.bt_confirm_forward));

        Jobs.waitFor("the screen to close", screen::isFinishing);
        // 300.00 − 50 leaves 250.00 in the voucher account.
        assertEquals("250.00", income().getEACCOUNTINCOME());
    }

    @Test
    public void anUnknownPhoneIsToldAndKeepsTheVouchers() throws Exception {
        MyVocherTransferActivity screen = open(MyVocherTransferActivity.class, "300.00");
        type(screen, R.id.et_money, "50");
        type(screen, R.id.et_password, "13900000000");
        click(screen.findViewById(R.id.bt_confirm_forward));

        Jobs.waitFor("the refusal", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // An unregistered phone leaves the voucher balance at 300.00.
        assertEquals("300.00", income().getEACCOUNTINCOME());
    }

    /**
     * Builds the screen with the given balance as its LEFT_INCOME extra.
     */
    private static <T extends Activity> T open(Class<T> screen, String leftIncome) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("LEFT_INCOME", leftIncome)).setup().get();
    }

    /**
     * Reads the current balances from the backend through a blocking call.
     */
    private static MineIncome.MineIncomeBean income() {
        return ApiManager.getInstance().getIncome(new MineIncomeRequest()).blockingFirst().getData();
    }
}

/*
 * Robolectric tests drive the withdrawal screen. The screen shows the balance passed in the
 * LEFT_INCOME extra and loads the user's card on its own. There is no @Before because the tests
 * need different accounts: the first two use an account with a card, the last one an account
 * without. A withdrawal is checked on screen (the amount limit, the confirm button's enabled
 * state, the result dialog) and against the income the backend reports. The card-binding path is
 * followed only up to the started intent, and the card list's answer is fed back with
 * receiveResult.
 */
package com.mobile.mall.moduleImpl.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Jobs;
import unnamed.ApiManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Jobs.click;
import static testsupport.Jobs.text;

/** Withdrawing income to a bank card. */
@RunWith(RobolectricTestRunner.class)
public class CashToBankCardJobsTest {

    @Test
    public void withdrawsToTheFirstCardAndReportsWhatArrives() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
        // The screen compares typed amounts against the balance given here, 500.00.
        MineCashToBankCardActivity screen = open("500.00");
        Jobs.waitFor("the first card", () -> "6222020000001234".equals(text(screen, R.id.tv_card_number)));
        assertEquals("王小美", text(screen, R.id.tv_card_name));
        // The charge line shows the passed-in balance and the fee rate, 0.01, that the payout
        // below applies.
        assertEquals("可提现金额 500.00 元，手续费率 0.01", text(screen, R.id.tv_service_charge));

        ((EditText) screen.findViewById(R.id.et_money)).setText("600");
        // Typing 600, more than the 500.00 balance, shows a toast and resets the field to the full
        // balance.
        assertEquals("转出金额不能大于可用金额", ShadowToast.getTextOfLatestToast());
        assertEquals("500.00", text(screen, R.id.et_money));
        ((EditText) screen.findViewById(R.id.et_money)).setText("100");
        // With an amount typed but no password, the confirm button stays disabled.
        assertFalse(screen.findViewById(R.id.bt_confirm_forward).isEnabled());
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("123456");
        click(screen.findViewById(R.id.bt_confirm_forward));

        Jobs.waitFor("the result dialog", () -> ShadowDialog.getLatestDialog() != null);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content);
        // The fee is the amount times the rate: 100.00 × 0.01 = 1.00, so 99.00 arrives.
        assertEquals("提现 100.00 元成功，实际到账 99.00 元", content.getText().toString());
        // The backend balance drops by the full amount, fee included: 500.00 − 100.00 = 400.00.
        assertEquals("400.00", ApiManager.getInstance().getIncome(new MineIncomeRequest()).blockingFirst().getData().getLEFTINCOME());
        // isFinishing is checked straight after this click, with no looper idle in between.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWrongPayPasswordIsToldAndNothingMoves() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
        MineCashToBankCardActivity screen = open("500.00");
        Jobs.waitFor("the first card", () -> "王小美".equals(text(screen, R.id.tv_card_name)));
        ((EditText) screen.findViewById(R.id.et_money)).setText("100");
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("654321");
        click(screen.findViewById(R.id.bt_confirm_forward));

        Jobs.waitFor("the refusal", () -> "提现密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the backend balance still reads 500.00.
        assertEquals("500.00", ApiManager.getInstance().getIncome(new MineIncomeRequest()).blockingFirst().getData().getLEFTINCOME());
    }

    @Test
    public void withoutACardTheRowGoesToBindOneAndShowsTheCardBound() throws Exception {
        Jobs.backend();
        Jobs.login("13800000002");
        // This second account has no card and a 0.00 balance.
        MineCashToBankCardActivity screen = open("0.00");
        Jobs.waitFor("the bind prompt", () -> "去绑定".equals(text(screen, R.id.tv_to_bind)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_unbind_card).getVisibility());

        // Without a card, the card row starts the card list in its hand-back mode.
        click(screen.findViewById(R.id.rl_bank_card));
        Intent bind = shadowOf(screen).getNextStartedActivity();
        assertEquals(MineBankCardActivity.class.getName(), bind.getComponent().getClassName());
        assertTrue(bind.getBooleanExtra("IS_FROM_NO_BANK_CARD", false));

        // The card list hands back the card tapped (see BankCardJobsTest for that side).
        MineBankCard.MineBankCardBean card = new MineBankCard.MineBankCardBean();
        // Only the id, name and card number are filled in, because those are the fields the test
        // reads back.
        card.setUSERBANKCARDID("bk9");
        card.setREALNAME("阿丽");
        card.setBANKCARD("6222020000009999");
        Intent result = new Intent().putExtra("MINE_BANK_CARD", card);
        // receiveResult delivers the card to the screen as if the card list had returned it with
        // RESULT_OK.
        shadowOf(screen).receiveResult(bind, Activity.RESULT_OK, result);
        assertEquals("6222020000009999", text(screen, R.id.tv_card_number));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_has_card).getVisibility());
        // Once a card is present, the same row opens the select screen instead of the card list.
        click(screen.findViewById(R.id.rl_bank_card));
        assertEquals(MineSelectBankCardActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds and resumes the withdrawal screen with the balance it should show.
     */
    private static MineCashToBankCardActivity open(String leftIncome) {
        Intent intent = new Intent().putExtra("LEFT_INCOME", leftIncome);
        return Robolectric.buildActivity(MineCashToBankCardActivity.class, intent).setup().get();
    }
}

/*
 * Robolectric tests drive MineMyWalletActivity against the ShopBackend, which is reset to its
 * seeded data before each test with 13800000001 logged in through the app's own API calls. Most
 * tests open the wallet with openWallet, which polls the main looper until the record list holds
 * an exact number of rows. They then act on views or popups and read results back through text,
 * row and recordNames, or through the next started activity's intent. The h5000dp qualifier makes
 * the screen tall, so more record rows are laid out as RecyclerView children, the only rows
 * recordNames can see.
 */
package com.mobile.mall.moduleImpl.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoanToEAccountRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import testsupport.Jobs;
import unnamed.ApiManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Jobs.click;

/** The wallet's income summary, its records and their filters, and where its buttons lead. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h5000dp")
public class WalletJobsTest {
    /**
     * The activity under test, rebuilt by each test; the helpers at the end of the class read its
     * views, so it must be set before they are called.
     */
    private MineMyWalletActivity wallet;

    /**
     * Runs before every test, so every test starts from the same seeded records and a saved login
     * for the same phone.
     */
    @Before
    public void logIn() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
    }

    private void openWallet(int records) throws Exception {
        // setup() takes the activity through create, start and resume, which starts the summary
        // and records requests.
        wallet = Robolectric.buildActivity(MineMyWalletActivity.class).setup().get();
        // The count must match exactly: a wrong number never satisfies the condition, and
        // Jobs.waitFor fails after 30 seconds.
        Jobs.waitFor("income records", () -> recordNames().size() == records);
    }

    @Test
    public void showsTheSummaryAndTheRecordsNewestFirst() throws Exception {
        openWallet(5);
        assertEquals("1200.00", text(R.id.tv_all_amounet));
        assertEquals("500.00", text(R.id.tv_useable_amount));
        assertEquals("20.00", text(R.id.tv_current_amount));
        assertEquals("300.00", text(R.id.tv_current_shopping_voucher));
        assertEquals(Arrays.asList("销售佣金", "业绩奖励", "服务补贴", "提现", "分红"), recordNames());
        // row(3) is the fourth record, because row skips the list's first child; this withdrawal
        // record is shown as a negative amount.
        assertEquals("-400.00", ((TextView) row(3).findViewById(R.id.tv_income_record_money)).getText().toString());
        // The first record's phone is shown with its middle four digits masked.
        assertEquals("138****0002", ((TextView) row(0).findViewById(R.id.tv_income_record_phone)).getText().toString());
    }

    @Test
    public void aRefusedSummaryLeavesTheWalletOpenAndEmpty() throws Exception {
        List<Throwable> unhandled = new ArrayList<>(); // on a phone, an error left to RxJava's global handler ends the app
        RxJavaPlugins.setErrorHandler(unhandled::add);
        Jobs.backend().reset(); // the server forgets the session and refuses the summary
        // Built directly rather than through openWallet, because with the summary refused no
        // record count is ever reached.
        wallet = Robolectric.buildActivity(MineMyWalletActivity.class).setup().get();
        // There is no view change to wait for after a refusal, so the wait is two seconds of
        // wall-clock time while waitFor keeps idling the main looper.
        long replied = System.currentTimeMillis() + 2000;
        Jobs.waitFor("the refusal", () -> System.currentTimeMillis() > replied);
        // Reset before the assertions, so a failure cannot leave the collecting handler in place
        // for later tests.
        RxJavaPlugins.reset();
        // Compared with an empty list so that a failure prints every throwable that reached the
        // global handler.
        assertEquals(new ArrayList<>(), unhandled);
        assertEquals(0, recordNames().size());
    }

    @Test
    public void aMonthPickedShowsThatMonthsRecords() throws Exception {
        openWallet(5);
        click(wallet.findViewById(R.id.iv_rili));
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = picker.findViewById(R.id.np_year);
        // NumberPicker.setValue does not notify the value-change listener, so the next line calls
        // the listener by hand to let the activity react to the new year before the month is
        // chosen.
        year.setValue(2018);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 0, 2018);
        ((NumberPicker) picker.findViewById(R.id.np_month)).setValue(8);
        click(picker.findViewById(R.id.tv_confirm));

        // Three of the five seeded records fall in August 2018; the month label then reads as the
        // chosen month.
        Jobs.waitFor("August's records", () -> recordNames().size() == 3);
        assertEquals(Arrays.asList("服务补贴", "提现", "分红"), recordNames());
        assertEquals("8月", text(R.id.tv_month));
    }

    @Test
    public void aSourcePickedShowsOnlyItsRecords() throws Exception {
        openWallet(5);
        click(wallet.findViewById(R.id.ll_section));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView sections = popup.getContentView().findViewById(R.id.rc_content);
        // all, sale_commissions, performance…: the third row is performance.
        click(sections.getChildAt(2).findViewById(R.id.rl_content));

        // Only one seeded record comes from this source, and the section title takes the source's
        // name.
        Jobs.waitFor("performance records", () -> recordNames().size() == 1);
        assertEquals(Arrays.asList("业绩奖励"), recordNames());
        assertEquals("业绩奖励", text(R.id.tv_section_titel));
    }

    @Test
    public void withdrawOffersTheBankCardAndTheVoucherTransferOfTheBalance() throws Exception {
        openWallet(5);
        // The deposit button opens a dialog of destinations; the bank-card option starts the
        // cash-out screen.
        click(wallet.findViewById(R.id.bt_deposit));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bank_card).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MineCashToBankCardActivity.class.getName(), next.getComponent().getClassName());
        // LEFT_INCOME carries the usable amount shown in the summary, 500.00.
        assertEquals("500.00", next.getStringExtra("LEFT_INCOME"));

        click(wallet.findViewById(R.id.bt_voucher_transfer));
        next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MyVocherTransferActivity.class.getName(), next.getComponent().getClassName());
        // The voucher transfer gets the shopping-voucher amount from the summary, 300.00, rather
        // than the usable amount.
        assertEquals("300.00", next.getStringExtra("LEFT_INCOME"));
    }

    @Test
    public void settingsLeadToThePayPasswordAndTheBankCards() throws Exception {
        openWallet(5);
        click(wallet.findViewById(R.id.iv_setting));
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MineWalletSettingActivity.class.getName(), next.getComponent().getClassName());

        // The settings screen is built from the intent the wallet started, as the system would, so
        // its own buttons can be tapped.
        MineWalletSettingActivity settings = Robolectric.buildActivity(MineWalletSettingActivity.class, next).setup().get();
        click(settings.findViewById(R.id.tv_pwd));
        assertEquals(MineDepositPwdCheckPhoneActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings.findViewById(R.id.tv_bank));
        assertEquals(MineBankCardActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPullUpLoadsTheNextPageOfRecords() throws Exception {
        // Six transfers of 1 each add six records to the five seeded ones, 11 in all, one more
        // than the first page of 10 that openWallet waits for.
        for (int i = 0; i < 6; i++) {
            MineLoanToEAccountRequest request = new MineLoanToEAccountRequest();
            request.setINCOME("1");
            request.setPAYPSW("123456");
            ApiManager.getInstance().loanToEAccount(request).blockingFirst();
        }
        openWallet(10);
        View layout = wallet.findViewById(R.id.smart_refresh_layout);
        long t = SystemClock.uptimeMillis();
        // A drag from y 1000 up to 400 with events 50 ms apart; the small first move to 990 starts
        // the drag before the long 600 px move that pulls up to load more.
        float[] ys = {1000, 990, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // All four events share the down time t; each event's time is t plus its index times
            // 50 ms, at x 100 with no meta state.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0));
        }

        // The second page brings the eleventh record, the oldest seeded one, to the end of the
        // list.
        Jobs.waitFor("the second page", () -> recordNames().size() == 11);
        assertEquals("分红", recordNames().get(10));
    }

    private String text(int id) {
        return ((TextView) wallet.findViewById(id)).getText().toString();
    }

    /**
     * Record n is child n+1, because the list's first child is not a record row; only laid-out
     * children can be returned.
     */
    private View row(int record) {
        RecyclerView list = wallet.findViewById(R.id.rc_content);
        return list.getChildAt(record + 1);
    }

    /**
     * Collects the names of the laid-out rows in screen order; children without a record-name
     * view, such as the list's first child, are skipped, and rows not laid out are not counted.
     */
    private List<String> recordNames() {
        RecyclerView list = wallet.findViewById(R.id.rc_content);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_income_record_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }
}

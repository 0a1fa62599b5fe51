/*
 * Robolectric tests follow an order from the cart, or from a buy-now request, through to payment.
 * The order-info screens price the goods, send coupon and address choices to picker screens, and
 * start the pay screen with REAL_PAY and YUYUE_ID. The pay screen either spends the account's
 * voucher balance after a password dialog, or sends a WeChat payment whose answer the test
 * delivers through WeChatApp and Jobs.takeWeChatAnswer. Robolectric does not run started screens,
 * so pick() builds each picker from its recorded intent and returns the result, while nextScreen()
 * waits for the next intent and checks it. Each test logs in to an account with two addresses and,
 * unless it logs in again, a 300.00 balance.
 */
package com.mobile.mall.moduleImpl.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.usecase.MineDelAddressRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetailRequest;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.WeChatApp;
import testsupport.Jobs;
import unnamed.ActivityStack;
import unnamed.ApiManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Jobs.click;
import static testsupport.Jobs.text;

/** Checking out cart lines, buying one item now, and paying for the order. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {

    @Before
    public void logIn() throws Exception {
        // ActivityStack is reached through getInstance, so what it holds outlives a single test. A
        // null list is skipped.
        if (ActivityStack.getInstance().getActivities() != null) {
            ActivityStack.getInstance().getActivities().clear(); // no pay screen left from another test
        }
        Jobs.backend();
        Jobs.login("13800000001");
    }

    @Test
    public void cartLinesAreOrderedWithAPickedCouponAndAddress() throws Exception {
        // SHOP_CAR carries the cart line ids joined by a comma.
        MineCarOrderInfoActivity screen = Robolectric.buildActivity(MineCarOrderInfoActivity.class,
                new Intent().putExtra("SHOP_CAR", "s1,s2")).setup().get();
        // The preview loads asynchronously, and the price text stays empty until it arrives.
        Jobs.waitFor("the preview", () -> !text(screen, R.id.tv_need_pay_price).isEmpty());
        assertEquals("共3件商品", text(screen, R.id.tv_commodity_number));
        assertEquals("实付价格(9折)：", text(screen, R.id.tv_commit_order_des));
        // The price already includes the account discount named in the label above it.
        assertEquals("¥221.40", text(screen, R.id.tv_need_pay_price));
        assertEquals("小美", text(screen, R.id.tv_consignee_name));

        click(screen.findViewById(R.id.ll_youhuiquan));
        // Row 1 of the coupon picker is the 20.00 coupon.
        pick(screen, R.id.rc_conent, 1, R.id.ll_content);   // the 20.00 coupon
        // The coupon comes off the previewed price: 221.40 − 20.00 = 201.40.
        Jobs.waitFor("the new price", () -> "¥201.40".equals(text(screen, R.id.tv_need_pay_price)));
        assertEquals("¥20.00", text(screen, R.id.tv_coupon));
        click(screen.findViewById(R.id.rl_address));
        // Row 1 of the address picker is the second address, which replaces the default consignee.
        pick(screen, R.id.rc_address_content, 1, R.id.rl_content);   // the second address
        assertEquals("小美妈妈", text(screen, R.id.tv_consignee_name));
        ((EditText) screen.findViewById(R.id.et_message)).setText("周末送");
        click(screen.findViewById(R.id.tv_commit_order));

        Intent pay = nextScreen(screen, MinePayActivity.class);
        // REAL_PAY carries the amount without the currency sign.
        assertEquals("201.40", pay.getStringExtra("REAL_PAY"));
        MineOrderDetail.MineOrderDetailBean order = order(pay.getStringExtra("YUYUE_ID"));
        assertEquals("小美妈妈", order.getCNAME());
        assertEquals("20.00", order.getCOUPON_DISCOUNT());
        assertEquals("周末送", order.getBUYERMSG());
        // The order holds one CARDINFO entry for each cart line sent.
        assertEquals(2, order.getCARDINFO().size());
    }

    @Test
    public void withoutAnAddressTheCartOrderIsRefused() throws Exception {
        // Both seeded addresses are deleted through the API before the screen opens, so the
        // preview finds none.
        for (String id : new String[]{"ad1", "ad2"}) {
            MineDelAddressRequest request = new MineDelAddressRequest();
            request.setUSERADDRESS_ID(id);
            ApiManager.getInstance().delAddress(request).blockingFirst();
        }
        MineCarOrderInfoActivity screen = Robolectric.buildActivity(MineCarOrderInfoActivity.class,
                new Intent().putExtra("SHOP_CAR", "s1")).setup().get();
        Jobs.waitFor("the preview", () -> !text(screen, R.id.tv_need_pay_price).isEmpty());
        assertTrue(screen.findViewById(R.id.tv_select_address).isShown());

        click(screen.findViewById(R.id.tv_commit_order));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // No screen was started, so the queue is empty and returns null.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void oneItemIsBoughtNowWithACoupon() throws Exception {
        // Buy-now passes a single item as CARDINFO_ID, NUMBER and TYPE extras instead of cart ids.
        MineOrderInfoActivity screen = Robolectric.buildActivity(MineOrderInfoActivity.class, new Intent()
                .putExtra("CARDINFO_ID", "g1").putExtra("NUMBER", "2").putExtra("TYPE", "100ml")).setup().get();
        Jobs.waitFor("the preview", () -> !text(screen, R.id.tv_need_pay_price).isEmpty());
        assertEquals("¥230.40", text(screen, R.id.tv_need_pay_price));

        click(screen.findViewById(R.id.ll_youhuiquan));
        pick(screen, R.id.rc_conent, 0, R.id.ll_content);   // the 10.00 coupon
        // Row 0 of the coupon picker is the 10.00 coupon: 230.40 − 10.00 = 220.40.
        Jobs.waitFor("the new price", () -> "¥220.40".equals(text(screen, R.id.tv_need_pay_price)));
        click(screen.findViewById(R.id.ll_youhuiquan));
        // Row -1 taps the picker's own no-coupon view, which brings the price back to 230.40.
        pick(screen, R.id.rc_conent, -1, R.id.tv_no_coupon);   // no coupon after all
        Jobs.waitFor("the price again", () -> "¥230.40".equals(text(screen, R.id.tv_need_pay_price)));
        click(screen.findViewById(R.id.tv_commit_order));

        Intent pay = nextScreen(screen, MinePayActivity.class);
        assertEquals("230.40", pay.getStringExtra("REAL_PAY"));
        MineOrderDetail.MineOrderDetailBean order = order(pay.getStringExtra("YUYUE_ID"));
        assertEquals("100ml", order.getCARDINFO().get(0).getTYPE());
        assertEquals("2", order.getCARDINFO().get(0).getNUM());
        // The coupon was cleared before committing, so no discount was stored.
        assertEquals("0.00", order.getCOUPON_DISCOUNT());
    }

    @Test
    public void buyingMoreThanTheStockIsToldOnPreview() throws Exception {
        // Only the toast is checked, so the activity is not kept.
        Robolectric.buildActivity(MineOrderInfoActivity.class, new Intent()
                .putExtra("CARDINFO_ID", "g4").putExtra("NUMBER", "3").putExtra("TYPE", "")).setup();
        Jobs.waitFor("the refusal", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theOrderIsPaidFromTheVoucherBalance() throws Exception {
        MinePayActivity screen = payScreen();
        Jobs.waitFor("the balance", () -> text(screen, R.id.tv_pay_income).contains("300.00"));
        // The amount comes from the REAL_PAY extra and is shown with a space after the sign.
        assertEquals("¥ 115.20", text(screen, R.id.tv_pay_money));

        // Choosing the balance as the payment method makes the pay button open a password dialog.
        click(screen.findViewById(R.id.ll_pay_income));
        click(screen.findViewById(R.id.bt_pay));
        ((EditText) dialog(screen).findViewById(R.id.et_password)).setText("123456");
        click(dialog(screen).findViewById(R.id.tv_confirm));

        nextScreen(screen, MineOrderListActivity.class);
        assertTrue(screen.isFinishing());
        // The paid order's STATE moves from "1" to "3".
        assertEquals("3", order("o1").getSTATE());
        // The balance pays the whole amount: 300.00 − 115.20 = 184.80.
        assertEquals("184.80", ApiManager.getInstance().getIncome(new MineIncomeRequest()).blockingFirst()
                .getData().getEACCOUNTINCOME());
    }

    @Test
    public void aWrongPayPasswordLeavesTheOrderUnpaid() throws Exception {
        MinePayActivity screen = payScreen();
        Jobs.waitFor("the balance", () -> text(screen, R.id.tv_pay_income).contains("300.00"));
        click(screen.findViewById(R.id.ll_pay_income));
        click(screen.findViewById(R.id.bt_pay));
        ((EditText) dialog(screen).findViewById(R.id.et_password)).setText("654321");
        click(dialog(screen).findViewById(R.id.tv_confirm));

        Jobs.waitFor("the refusal", () -> "提现密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // A refused password leaves the order in STATE "1".
        assertEquals("1", order("o1").getSTATE());
    }

    @Test
    public void weChatsAnswerThatItPaidLeadsToTheOrderList() throws Exception {
        MinePayActivity screen = payWithWeChat();

        // WeChatApp.pay delivers a success answer for this screen, and takeWeChatAnswer hands it
        // over to the app.
        WeChatApp.pay(screen, BaseResp.ErrCode.ERR_OK);
        Jobs.takeWeChatAnswer();

        nextScreen(screen, MineOrderListActivity.class);
        assertTrue(screen.isFinishing());
        assertEquals("1", order("o1").getSTATE()); // paid once the backend hears it from WeChat
    }

    @Test
    public void aFailedWeChatPaymentToastsAndBackLeadsToTheOrderList() throws Exception {
        MinePayActivity screen = payWithWeChat();

        WeChatApp.pay(screen, BaseResp.ErrCode.ERR_USER_CANCEL);
        Jobs.takeWeChatAnswer();

        // A cancelled WeChat payment toasts, and the screen stays open.
        assertEquals(screen.getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        // Idling the main looper lets the dialog that back opened be added before dialog() looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        click(dialog(screen).findViewById(R.id.tv_confirm));
        nextScreen(screen, MineOrderListActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoBalanceOnlyWeChatCanBeChosenAndAChoiceIsNeeded() throws Exception {
        // Logs in again over the account from @Before, this time with a 0.00 balance.
        Jobs.login("13800000002");
        MinePayActivity screen = payScreen();
        Jobs.waitFor("the balance", () -> text(screen, R.id.tv_pay_income).contains("0.00"));
        assertFalse(screen.findViewById(R.id.checkbox_income).isEnabled());
        // With nothing to spend, both the balance checkbox and its row are disabled.
        assertFalse(screen.findViewById(R.id.ll_pay_income).isEnabled());

        click(screen.findViewById(R.id.bt_pay));
        // Pressing pay with no method chosen only toasts.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
    }

    /** Pays for o1 with WeChat; the stand-in answers once the app's request reached the backend. */
    private static MinePayActivity payWithWeChat() throws Exception {
        MinePayActivity screen = payScreen();
        click(screen.findViewById(R.id.ll_pay_wx));
        click(screen.findViewById(R.id.bt_pay));
        // The backend order records PAYMETHOD "weixin" once the app's request has arrived, so the
        // answer is delivered only after that.
        Jobs.waitFor("the app's WeChat payment request", () -> "weixin".equals(order("o1").getPAYMETHOD()));
        return screen;
    }

    private static MinePayActivity payScreen() {
        // Every call builds a fresh pay screen for order o1 at 115.20.
        return Robolectric.buildActivity(MinePayActivity.class, new Intent()
                .putExtra("REAL_PAY", "115.20").putExtra("YUYUE_ID", "o1")).setup().get();
    }

    /**
     * Runs the picker the screen asked for: waits for its list, taps a view in a row (or, for row
     * -1, on the picker itself) and hands the picker's result back to the screen.
     */
    private static void pick(Activity screen, int listId, int row, int rowViewId) throws Exception {
        // startActivityForResult is recorded in the for-result queue and also in the plain queue
        // of started intents.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // Taking the same request off the plain queue keeps a later nextScreen() from mistaking
        // the picker's intent for the next screen.
        assertEquals(request.intent, shadowOf(screen).getNextStartedActivity());
        // The picker class is loaded by the name in the request's component, and the activity is
        // built from that same intent.
        Activity picker = Robolectric.buildActivity(Class.forName(request.intent.getComponent().getClassName())
                .asSubclass(Activity.class), request.intent).setup().get();
        RecyclerView list = picker.findViewById(listId);
        // Waits for a row beyond the one to tap. For row 1 that means at least two rows, and for
        // row -1 at least one.
        Jobs.waitFor("the picker's rows", () -> rows(list) > Math.max(row, 0));
        click((row < 0 ? picker.getWindow().getDecorView() : list.getChildAt(row)).findViewById(rowViewId));
        assertTrue(picker.isFinishing());
        // The picker's result code and intent go back to the screen under the request's intent.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        // Idling the main looper runs any work that onActivityResult posted before the caller
        // checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextScreen(Activity screen, Class<?> expected) throws Exception {
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda store the intent it polls. Each poll takes an intent
        // off the queue, so an unexpected earlier intent fails the class check below.
        Jobs.waitFor(expected.getSimpleName(), () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /**
     * Reads an order back from the backend by its YUYUE_ID, blocking for the first emission.
     */
    private static MineOrderDetail.MineOrderDetailBean order(String yuyueId) {
        MineOrderDetailRequest request = new MineOrderDetailRequest();
        request.setYUYUE_ID(yuyueId);
        return ApiManager.getInstance().getOrderDetail(request).blockingFirst().getData();
    }

    /**
     * The newest support fragment is cast to DialogFragment, and its window's decor view is
     * returned. Each call looks the fragment up afresh.
     */
    private static View dialog(FragmentActivity screen) {
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        return ((DialogFragment) shown.get(shown.size() - 1)).getDialog().getWindow().getDecorView();
    }

    /**
     * Measuring and laying out the list at a fixed 1080 × 4000 px makes the RecyclerView create
     * row views without a real layout pass. Only rows that fit are counted.
     */
    private static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildCount();
    }
}

/*
 * Tests the order screens: the status tabs of the order list, the row buttons for each order
 * state, loading a second page by pulling up, the order detail with cancelling, and logistics.
 * Helpers find the list of the tab the pager currently shows and force a layout so that the child
 * count matches the loaded rows. The detail helper opens a detail screen and waits for its data.
 * Results that happen in the backend, such as a cancellation, are read back through ApiManager
 * instead of from the screen.
 */
package com.mobile.mall.moduleImpl.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mobile.mall.moduleImpl.mall.GoodsDetailActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetailRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfoCommitRequest;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Jobs.click;
import static testsupport.Jobs.text;

/** Orders by status, order detail, cancelling an unpaid order, logistics. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void logIn() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
    }

    @Test
    public void theToPayTabIsPreselectedAndItsRowOpensThePayScreen() throws Exception {
        // The ORDERID extra "1" selects pager page 1, the to-pay tab.
        MineOrderListActivity screen = Robolectric.buildActivity(MineOrderListActivity.class,
                new Intent().putExtra("ORDERID", "1")).setup().get();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.view_pager_order)).getCurrentItem());
        RecyclerView list = list(screen);
        // rows() lays the list out first, so the count reflects the loaded data.
        Jobs.waitFor("the unpaid order", () -> rows(list) == 1);

        View row = list.getChildAt(0);
        assertEquals("P201809120001", text(row, R.id.tv_order_number));
        assertEquals("\u00a5115.20", text(row, R.id.tv_need_pay_money));
        assertEquals("去付款", text(row, R.id.bt_confirm));
        row.findViewById(R.id.bt_confirm).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(MinePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("115.20", pay.getStringExtra("REAL_PAY"));
        assertEquals("o1", pay.getStringExtra("YUYUE_ID"));
    }

    @Test
    public void rowButtonsFollowTheOrderState() throws Exception {
        // Without an ORDERID extra the default tab lists every order: four.
        MineOrderListActivity screen = Robolectric.buildActivity(MineOrderListActivity.class).setup().get();
        RecyclerView list = list(screen);
        Jobs.waitFor("all four orders", () -> rows(list) == 4);

        // Newest first: o1 to pay, o2 to ship (no button), o3 shipped, o4 cancelled.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.rl_bottom).getVisibility());
        // Row 2 is the shipped order; its button opens logistics with both the order id and the
        // pay number.
        list.getChildAt(2).findViewById(R.id.bt_confirm).performClick();
        Intent logistics = shadowOf(screen).getNextStartedActivity();
        assertEquals(MineOrderLogisticActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals("o3", logistics.getStringExtra("ORDER_ID"));
        assertEquals("P201809010003", logistics.getStringExtra("PAY_NO"));
        // Row 3 is the cancelled order; its button opens the goods detail for g2.
        list.getChildAt(3).findViewById(R.id.bt_confirm).performClick();
        Intent again = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("g2", again.getStringExtra("KEY_CARDINFO_ID"));
        // Tapping the goods area of the order to ship opens its detail with YU_ID set to that
        // order.
        list.getChildAt(1).findViewById(R.id.ll_commodity_info).performClick();
        assertEquals("o2", shadowOf(screen).getNextStartedActivity().getStringExtra("YU_ID"));
        ((CustomToolbar) screen.findViewById(R.id.toolBar)).findView(R.id.iv_left_icon).performClick();
        // The toolbar's left icon returns to the shell.
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullingUpLoadsTheNextPage() throws Exception {
        // Seven new orders plus the four already listed make 11, one more than a page of 10.
        for (int i = 0; i < 7; i++) {   // 11 orders: a page of 10 and one more
            MineOrderInfoCommitRequest request = new MineOrderInfoCommitRequest();
            request.setCARDINFO_ID("g5");
            request.setNUMBER("1");
            request.setUSERADDRESS_ID("ad1");
            ApiManager.getInstance().commitOrderInfo(request).blockingFirst();
        }
        MineOrderListActivity screen = Robolectric.buildActivity(MineOrderListActivity.class).setup().get();
        RecyclerView list = list(screen);
        // The adapter count is used here, because only the rows that fit in the layout become
        // child views.
        Jobs.waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);

        // The list's parent is the pull-to-refresh layout, which receives the synthetic touches.
        PullToRefreshLayout pull = (PullToRefreshLayout) list.getParent();
        // Down at y=1000 and move and up at y=600 make a 400-pixel upward drag, which should load
        // the next page.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            pull.onTouchEvent(MotionEvent.obtain(0, 0, action, 100, action == MotionEvent.ACTION_DOWN ? 1000 : 600, 0));
        }
        Jobs.waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);
        // Index 10 is the single item of the second page.
        assertEquals("P201808200004", ((MineOrderAdapter) list.getAdapter()).getData().get(10).getPAYNO());
    }

    @Test
    public void anUnpaidOrderShowsItsDetailAndIsCancelled() throws Exception {
        MineOrderDetailActivity screen = detail("o1");
        assertEquals("待付款", text(screen, R.id.tv_order_type_des));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_cancel_order).getVisibility());
        assertEquals("去付款", text(screen, R.id.tv_to_do));
        // The fields hold a label before the value, so only their endings are compared.
        assertTrue(text(screen, R.id.tv_consignee_address_des).endsWith("广东省深圳南山区科技园2号"));
        assertTrue(text(screen, R.id.tv_order_number).endsWith("P201809120001"));

        click(screen.findViewById(R.id.tv_cancel_order));
        // The confirmation is a dialog fragment; dialogView takes it as the last fragment added.
        View confirm = dialogView(screen).findViewById(R.id.tv_confirm);
        click(confirm);
        Jobs.waitFor("the page to close", screen::isFinishing);
        // The state is read back from the backend, so the check covers the server side and not
        // only the closed page.
        assertEquals("6", state("o1"));
    }

    @Test
    public void anOrderToShipHasNoActionsAndAShippedOneOpensItsLogistics() throws Exception {
        MineOrderDetailActivity toShip = detail("o2");
        assertEquals("待发货", text(toShip, R.id.tv_order_type_des));
        assertTrue(text(toShip, R.id.tv_order_pay_type).endsWith("购物券支付"));
        // isShown is false if the view or any parent is hidden, so these checks do not depend on
        // which one hides the button.
        assertFalse(toShip.findViewById(R.id.tv_to_do).isShown());
        assertFalse(toShip.findViewById(R.id.tv_cancel_order).isShown());

        MineOrderDetailActivity shipped = detail("o3");
        assertEquals("已发货", text(shipped, R.id.tv_order_type_des));
        // On a shipped order the action button opens logistics instead of paying.
        click(shipped.findViewById(R.id.tv_to_do));
        Intent logistics = shadowOf(shipped).getNextStartedActivity();
        assertEquals(MineOrderLogisticActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals("o3", logistics.getStringExtra("ORDER_ID"));
    }

    @Test
    public void logisticsShowCarrierAndTraces() throws Exception {
        MineOrderLogisticActivity screen = Robolectric.buildActivity(MineOrderLogisticActivity.class,
                new Intent().putExtra("ORDER_ID", "o3").putExtra("PAY_NO", "P201809010003")).setup().get();
        RecyclerView traces = screen.findViewById(R.id.rc_content);
        // Two trace rows are expected once loaded and laid out.
        Jobs.waitFor("the traces", () -> rows(traces) == 2);
        // The number field shows the pay number and the carrier on two lines.
        assertEquals("P201809010003\n顺丰速运", text(screen, R.id.tv_order_number));
        assertEquals("深圳南山营业点已揽收", text(traces.getChildAt(0), R.id.tv_title));
    }

    @Test
    public void logisticsOfAnUnshippedOrderAreRefusedWithAToast() throws Exception {
        // An unshipped order gets a toast instead of traces; the activity itself is not needed.
        Robolectric.buildActivity(MineOrderLogisticActivity.class,
                new Intent().putExtra("ORDER_ID", "o1").putExtra("PAY_NO", "P201809120001")).setup();
        Jobs.waitFor("the refusal", () -> "订单尚未发货".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Opens a detail screen for one order id and returns once its order number text is not empty,
     * meaning the detail has loaded.
     */
    private static MineOrderDetailActivity detail(String yuyueId) throws Exception {
        MineOrderDetailActivity screen = Robolectric.buildActivity(MineOrderDetailActivity.class,
                new Intent().putExtra("YU_ID", yuyueId)).setup().get();
        Jobs.waitFor("the detail", () -> !text(screen, R.id.tv_order_number).isEmpty());
        return screen;
    }

    /**
     * Reads the order's state from the backend through a blocking API call.
     */
    private static String state(String yuyueId) {
        MineOrderDetailRequest request = new MineOrderDetailRequest();
        request.setYUYUE_ID(yuyueId);
        MineOrderDetail detail = ApiManager.getInstance().getOrderDetail(request).blockingFirst();
        return detail.getData().getSTATE();
    }

    /** The list of the tab the pager shows. */
    private static RecyclerView list(MineOrderListActivity screen) {
        ViewPager pager = screen.findViewById(R.id.view_pager_order);
        // The pager adapter is asked for the item at the current position, which gives that tab's
        // fragment.
        MineOrderFragment tab = (MineOrderFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return tab.getView().findViewById(R.id.rc_content);
    }

    private static int rows(RecyclerView list) {
        // A fixed 1080×4000 size is measured and laid out, so the count is capped by how many rows
        // fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildCount();
    }

    private static View dialogView(FragmentActivity screen) {
        // Assumes the dialog is the last fragment in the manager, that is, the one shown most
        // recently.
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                screen.getSupportFragmentManager().getFragments().get(screen.getSupportFragmentManager().getFragments().size() - 1);
        return dialog.getDialog().getWindow().getDecorView();
    }
}

/*
 * Exercises GoodsDetailActivity, opened with a KEY_CARDINFO_ID extra: the spec menu and its
 * quantity buttons, the collect icon, add to cart, share, and the customer-service dialog. The
 * setup starts the backend, clears the login and empties the stored service phone, so each test
 * starts logged out with no cached number. open waits until the detail list has items and then
 * lays it out, so views inside its rows can be found. Changes that reach the server are read back
 * through ApiManager with blockingFirst, in isCollect and cartLine.
 */
package com.mobile.mall.moduleImpl.mall;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.customview.SenceMenuView;
import com.mobile.mall.moduleImpl.login.UnLoginActivity;
import com.mobile.mall.moduleImpl.mall.useCase.GoodsDetailRequest;
import com.mobile.mall.moduleImpl.mall.useCase.ShoppingCar;
import com.mobile.mall.moduleImpl.mine.MineOrderInfoActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Jobs;
import unnamed.ApiManager;
import unnamed.LoginSession;
import unnamed.SpManager;

import static testsupport.Jobs.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Jobs.text;

/** Goods detail, spec and quantity; collect; add to cart; share; customer service. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @Before
    public void backend() throws Exception {
        Jobs.backend();
        LoginSession.clearLoginInfo();
        // Emptying the stored number lets customServiceShowsTheCompanyNumberAndDialsIt wait for
        // the screen to fetch a fresh one.
        SpManager.getInstance().put("CustomServicePhone", "");
    }

    private static GoodsDetailActivity open(String cardInfoId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("KEY_CARDINFO_ID", cardInfoId);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycler_view_goods_detail);
        Jobs.waitFor("the detail", () -> list.getAdapter().getItemCount() > 0);
        // Exact 480x4000 specs and a layout pass bind the rows, so views such as tv_title inside
        // them can be reached from the decor view.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return detail;
    }

    @Test
    public void detailShowsIntroAndQuantityStopsAtStockAndAtOne() throws Exception {
        Jobs.login("13800000001");
        GoodsDetailActivity detail = open("g4");
        assertEquals("真皮手提包", text(detail.getWindow().getDecorView(), R.id.tv_title));
        // Goods g4 has a stock of 2, which is the limit for the quantity steps below.
        assertEquals("库存：2", text(detail.getWindow().getDecorView(), R.id.tv_total));

        click(detail.findViewById(R.id.tv_buy_now));
        assertTrue(((SenceMenuView) detail.findViewById(R.id.sence_menu_spec)).isOpen());
        // g4 has no spec tags, so the tag layout is hidden when the menu opens.
        assertEquals(View.GONE, detail.findViewById(R.id.flowlayout_spec).getVisibility());
        // The count starts at 1 and reducing leaves it at 1. One add reaches the stock of 2, and a
        // second add is refused with the stock toast.
        click(detail.findViewById(R.id.iv_spec_reduce));
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tv_spec_count));
        click(detail.findViewById(R.id.iv_spec_add));
        assertEquals("2", text(detail.getWindow().getDecorView(), R.id.tv_spec_count));
        click(detail.findViewById(R.id.iv_spec_add));
        assertEquals("2", text(detail.getWindow().getDecorView(), R.id.tv_spec_count));
        assertEquals("购买数量不能超过库存", ShadowToast.getTextOfLatestToast());

        // Buying from the menu goes straight to order info with the goods id and count, and TYPE
        // is empty because no spec was chosen.
        click(detail.findViewById(R.id.tv_buy_now_spec));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(MineOrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g4", next.getStringExtra("CARDINFO_ID"));
        assertEquals("2", next.getStringExtra("NUMBER"));
        assertEquals("", next.getStringExtra("TYPE"));
    }

    @Test
    public void withoutLoginTheSpecMenuAndCollectStayShutAndLoginOpens() throws Exception {
        GoodsDetailActivity detail = open("g1");
        click(detail.findViewById(R.id.tv_add_to_shop_car));
        click(detail.findViewById(R.id.iv_fav));
        assertFalse(((SenceMenuView) detail.findViewById(R.id.sence_menu_spec)).isOpen());
        assertFalse(detail.findViewById(R.id.iv_fav).isSelected());
        // Each of the two logged-out taps starts its own login screen. The null check below proves
        // nothing else was started.
        for (int tap = 0; tap < 2; tap++) { // one login screen for each tap
            assertEquals(UnLoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void favIconUncollectsAndCollectsAgain() throws Exception {
        Jobs.login("13800000001");
        GoodsDetailActivity detail = open("g2");
        View fav = detail.findViewById(R.id.iv_fav);
        // g2 is already collected for this user when the detail loads.
        assertTrue(fav.isSelected());

        click(fav);
        // The icon flips on the click itself, before the server's toast arrives.
        assertFalse(fav.isSelected());
        Jobs.waitFor("the uncollect toast", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // The server reports "2" for uncollected and "1" for collected goods.
        assertEquals("2", isCollect("g2"));

        click(fav);
        Jobs.waitFor("the collect toast", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", isCollect("g2"));
    }

    @Test
    public void chosenSpecAndCountGoIntoTheCart() throws Exception {
        Jobs.login("13800000001");
        GoodsDetailActivity detail = open("g6");
        click(detail.findViewById(R.id.tv_add_to_shop_car));
        // Opened from add to cart, the menu hides the buy-now button.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_buy_now_spec).getVisibility());
        TagFlowLayout tags = detail.findViewById(R.id.flowlayout_spec);
        assertEquals(2, tags.getChildCount());
        click(tags.getChildAt(0));
        click(tags.getChildAt(1));
        assertFalse(tags.getChildAt(0).isSelected()); // one choice: the last tag tapped
        assertTrue(tags.getChildAt(1).isSelected());
        // With the second tag chosen, one add raises the count from 1 to 2, and the label shows
        // both.
        click(detail.findViewById(R.id.iv_spec_add));
        assertEquals("已选： 3盒, 2件", text(detail.getWindow().getDecorView(), R.id.tv_spec));

        click(detail.findViewById(R.id.tv_add_shop_car_spec));
        // Any toast shows that the add finished. The cart is then read back from the server rather
        // than from the screen.
        Jobs.waitFor("the success toast", () -> ShadowToast.getLatestToast() != null);
        ShoppingCar.Data.ShopCar line = cartLine("胶原蛋白饮");
        assertEquals("3盒", line.getType());
        assertEquals("2", line.getNumber());
    }

    @Test
    public void shareLoadsThePictureAndOpensTheShareDialog() throws Exception {
        Jobs.login("13800000001");
        GoodsDetailActivity detail = open("g1");
        click(detail.findViewById(R.id.iv_share));
        Fragment[] dialog = new Fragment[1];
        // The fragment is kept as it is found, so the click below uses that same instance.
        Jobs.waitFor("the share dialog", () -> (dialog[0] = detail.getFragmentManager().findFragmentByTag("")) != null);
        // Sends to WeChat (a stand-in host here) and closes.
        click(dialog[0].getView().findViewById(R.id.iv_share_wx));
        // Checked right after the tap with no wait, so the dialog is removed on the tap itself.
        assertNull(detail.getFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void customServiceShowsTheCompanyNumberAndDialsIt() throws Exception {
        GoodsDetailActivity detail = open("g1");
        // The screen fetches the service number and stores it. The wait ends once the stored value
        // is no longer empty.
        Jobs.waitFor("the service number", () -> !"".equals(SpManager.getInstance().get("CustomServicePhone", "")));
        click(detail.findViewById(R.id.iv_custom_service));
        CustomServiceDialog dialog = null;
        // The dialog is looked up among the support fragments, and the last CustomServiceDialog
        // found is used.
        for (android.support.v4.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomServiceDialog) dialog = (CustomServiceDialog) f;
        }
        View content = dialog.getView();
        assertEquals("400-800-1234", text(content, R.id.tv_dialog_content));

        click(content.findViewById(R.id.tv_confirm));
        // The dial Intent is read from the application's shadow, the context it is checked against
        // here.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:400-800-1234"), dial.getData());
    }

    private static String isCollect(String id) {
        GoodsDetailRequest request = new GoodsDetailRequest();
        request.setCARDINFO_ID(id);
        // blockingFirst waits for the first response, so the value is the server's state right
        // after the clicks above.
        return ApiManager.getInstance().getGoodsDetail(request).blockingFirst().getDetail().getIsCollect();
    }

    private static ShoppingCar.Data.ShopCar cartLine(String title) {
        for (ShoppingCar.Data.ShopCar line : ApiManager.getInstance().getShoppingCar().blockingFirst().getData().getShopCars()) {
            if (line.getTitle().equals(title)) return line;
        }
        // A missing title fails the test instead of returning null to the caller.
        throw new AssertionError("no cart line for " + title);
    }
}

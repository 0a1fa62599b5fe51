/*
 * Exercises MallShopCarActivity for the user logged in as 13800000001, whose cart holds two lines
 * in two categories. The list therefore shows four rows, with a category header before each line.
 * Each test calls open with the row count it expects, then reads rows through row, which lays the
 * list out tall enough for every row to get a holder. Edits made on screen are checked both in the
 * labels and against the server cart that numbers fetches through ApiManager.
 */
package com.mobile.mall.moduleImpl.mall;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mall.useCase.AddShopCarRequest;
import com.mobile.mall.moduleImpl.mall.useCase.ShoppingCar;
import com.mobile.mall.moduleImpl.mine.MineCarOrderInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import testsupport.Jobs;
import unnamed.ApiManager;

import static testsupport.Jobs.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The cart of u1 (s1: g1 50ml ×1 under 美妆护肤, s2: g3 L ×2 under 服饰鞋包). */
@RunWith(RobolectricTestRunner.class)
public class MallShopCarTest {
    /**
     * Both fields are set by open, so each test must call it before row or text.
     */
    private MallShopCarActivity cart;
    private RecyclerView list;

    @Before
    public void login() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
    }

    /**
     * rows counts headers as well as lines: two lines under two categories give 4.
     */
    private void open(int rows) throws Exception {
        cart = Robolectric.buildActivity(MallShopCarActivity.class).setup().get();
        list = cart.findViewById(R.id.recycler_view_shop_car);
        Jobs.waitFor("the cart", () -> list.getAdapter().getItemCount() == rows);
    }

    /** Row {@code position} after a layout (headers and lines share the positions). */
    private View row(int position) {
        // 4000 pixels is tall enough for all four or five rows to be laid out at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    @Test
    public void linesComeGroupedAndTheSelectionIsTotalledAndSettled() throws Exception {
        // Positions: 0 header 美妆护肤, 1 line s1, 2 header 服饰鞋包, 3 line s2.
        open(4);
        assertEquals("美妆护肤", ((TextView) row(0).findViewById(R.id.tv_category)).getText().toString());
        assertEquals("纯棉T恤", ((TextView) row(3).findViewById(R.id.tv_goods_title)).getText().toString());

        // Selecting all totals both lines: ¥246.00 over 2 lines.
        click(cart.findViewById(R.id.iv_choice_all));
        Jobs.waitFor("the total of all", () -> text(R.id.tv_total).equals("合计：¥246.00"));
        assertEquals("结算(2)", text(R.id.tv_commit));
        // Unselecting row 1 (s1) leaves only s2. So 246.00 − 118.00 means s1 made up 128.00 of the
        // total, and the button now counts 1.
        click(row(1).findViewById(R.id.iv_choice));
        Jobs.waitFor("the total", () -> text(R.id.tv_total).equals("合计：¥118.00"));
        assertEquals("结算(1)", text(R.id.tv_commit));
        // Select-all turns off as soon as any line is unselected.
        assertFalse(cart.findViewById(R.id.iv_choice_all).isSelected());

        // Settling passes the ids of the selected lines to the order screen, here only s2.
        click(cart.findViewById(R.id.tv_commit));
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(MineCarOrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s2", next.getStringExtra("SHOP_CAR"));
    }

    @Test
    public void plusAndMinusSendTheNewCountAndARefusalKeepsTheOldOne() throws Exception {
        // Adds two of g4 through the API before the screen opens, giving three lines in five rows;
        // the assertions place g4 at row 4, after s2.
        AddShopCarRequest add = new AddShopCarRequest();
        add.setCARDINFO_ID("g4");
        add.setNUMBER("2");
        add.setTYPE("");
        // blockingFirst waits for the reply, so the line exists when the screen loads.
        ApiManager.getInstance().addShopCar(add).blockingFirst();
        open(5);

        // iv_spec_sub raises the count here: s2 goes from 2 to 3.
        click(row(3).findViewById(R.id.iv_spec_sub));
        Jobs.waitFor("the new count", () -> "3".equals(((TextView) row(3).findViewById(R.id.tv_spec_count)).getText().toString()));
        // iv_spec_reduce on s1, which is at 1; the expected server counts keep it at 1.
        click(row(1).findViewById(R.id.iv_spec_reduce));
        // The server refuses raising g4 and the toast shows it; the label must stay at 2.
        click(row(4).findViewById(R.id.iv_spec_sub));
        Jobs.waitFor("the refusal", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", ((TextView) row(4).findViewById(R.id.tv_spec_count)).getText().toString());
        // Server-side counts in cart order s1, s2, g4: only the accepted change took effect.
        assertEquals("[1, 3, 2]", numbers().toString());
    }

    @Test
    public void deleteBySwipeButtonAndByEditModeSelection() throws Exception {
        open(4);
        // tv_edite switches the bottom button to 删除.
        click(cart.findViewById(R.id.tv_edite));
        assertEquals("删除", text(R.id.tv_commit));
        // The row's own delete button removes s1 alone, leaving s2's header and line.
        click(row(1).findViewById(R.id.tv_delete));
        Jobs.waitFor("one line left", () -> list.getAdapter().getItemCount() == 2);

        click(cart.findViewById(R.id.tv_edite));
        click(cart.findViewById(R.id.tv_commit));
        // Committing with nothing selected only shows a toast.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // After the delete, row 1 is s2's line.
        click(row(1).findViewById(R.id.iv_choice));
        click(cart.findViewById(R.id.tv_commit));
        // Once the cart is empty the bottom bar hides, and the server must report no lines.
        Jobs.waitFor("an empty cart", () -> cart.findViewById(R.id.cl_bottom_func).getVisibility() == View.GONE);
        assertEquals(0, numbers().size());
    }

    /**
     * Fetches the cart from the server and returns each line's count string, in server order.
     */
    private static List<String> numbers() {
        List<String> numbers = new ArrayList<>();
        for (ShoppingCar.Data.ShopCar line : ApiManager.getInstance().getShoppingCar().blockingFirst().getData().getShopCars()) {
            numbers.add(line.getNumber());
        }
        return numbers;
    }
}

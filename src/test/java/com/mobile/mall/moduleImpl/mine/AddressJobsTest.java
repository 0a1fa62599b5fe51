/*
 * Robolectric tests drive the address screens from start to finish. Each test builds an activity,
 * taps its views through the Jobs helpers, waits for the list or the screen to settle, and then
 * checks both the widgets and what the backend now returns. Before each test, Jobs.backend() is
 * called and one account is logged in. The row counts asserted rely on that account starting with
 * two addresses, with row 0 as the default. Robolectric does not run screens the app starts, so
 * the tests take the recorded intent and build the next activity from it.
 */
package com.mobile.mall.moduleImpl.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressList;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressListRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineQueryAddressDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineQueryAddressDetailRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import testsupport.Jobs;
import unnamed.ApiManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Jobs.click;
import static testsupport.Jobs.type;
import static testsupport.Jobs.text;

/** The address list (set default, delete, pick for an order) and adding and editing an address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // both address rows on screen
public class AddressJobsTest {

    @Before
    public void logIn() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
    }

    @Test
    public void setsTheDefaultAndDeletesAnAddressOnceConfirmed() throws Exception {
        // setup() takes the activity through create, start and resume before the test touches its
        // views.
        MineAddressActivity screen = Robolectric.buildActivity(MineAddressActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_address_content);
        // Rows arrive asynchronously, and getChildAt only sees rows that have been laid out. The
        // h1000dp qualifier gives both rows room on screen.
        Jobs.waitFor("two rows", () -> list.getChildCount() == 2);
        assertEquals("小美妈妈", text(list.getChildAt(1), R.id.tv_name));
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_default).isSelected());

        // Tapping the default marker on the second row makes that address the default.
        click(list.getChildAt(1).findViewById(R.id.tv_default));
        Jobs.waitFor("the new default", () -> list.getChildAt(1).findViewById(R.id.tv_default).isSelected());
        // After the switch, the backend flags the tapped address "2" and the former default "1".
        assertEquals("2", addresses().get(1).getISDEFAULT());
        assertEquals("1", addresses().get(0).getISDEFAULT());

        click(list.getChildAt(0).findViewById(R.id.tv_delete));
        // The delete confirmation is a support DialogFragment. It was just shown, so it is the
        // newest fragment that last() returns.
        View dialog = ((DialogFragment) last(screen)).getDialog().findViewById(android.R.id.content);
        click(dialog.findViewById(R.id.tv_confirm));
        // Once the first row is deleted, the former second row moves up to index 0.
        Jobs.waitFor("one row", () -> list.getChildCount() == 1);
        assertEquals("小美妈妈", text(list.getChildAt(0), R.id.tv_name));
        assertEquals(1, addresses().size());
    }

    @Test
    public void openedFromAnOrderARowTapHandsTheAddressBack() throws Exception {
        // With IS_FROM_ORDER set, a row tap returns the address to the caller instead of offering
        // edit actions.
        Intent intent = new Intent().putExtra("IS_FROM_ORDER", true);
        MineAddressActivity screen = Robolectric.buildActivity(MineAddressActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_address_content);
        Jobs.waitFor("two rows", () -> list.getChildCount() == 2);
        click(list.getChildAt(1).findViewById(R.id.rl_content));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        MineAddressList.DataBean picked = shadowOf(screen).getResultIntent().getParcelableExtra("ADDRESS_DATA");
        // Row 1 holds ad2, so the parcel handed back must be that address.
        assertEquals("ad2", picked.getUSERADDRESSID());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void addsAnAddressWithTheRegionPicked() throws Exception {
        MineAddressActivity list = Robolectric.buildActivity(MineAddressActivity.class).setup().get();
        click(list.findViewById(R.id.bt_add_new_address));
        // getNextStartedActivity takes the intent that the list screen recorded. Building the add
        // screen from it keeps whatever extras the list put there.
        Intent next = shadowOf(list).getNextStartedActivity();
        AddNewAddressActivity screen = Robolectric.buildActivity(AddNewAddressActivity.class, next).setup().get();
        type(screen, R.id.et_name, "小丽");
        type(screen, R.id.et_phone, "13700000007");
        type(screen, R.id.et_detail, "海岸城5号");
        click(screen.findViewById(R.id.ll_region));
        // cityPickerConfirm accepts the picker's preset choice. The region field shows province,
        // city and district joined without separators.
        click(Jobs.cityPickerConfirm(ShadowDialog.getLatestDialog()));
        assertEquals("广东省深圳市南山区", text(screen.getWindow().getDecorView(), R.id.tv_region));
        click(screen.findViewById(R.id.bt_save));

        Jobs.waitFor("the screen to close", screen::isFinishing);
        List<MineAddressList.DataBean> addresses = addresses();
        // The new address is appended as the third entry. Its ADDRESS is the region text followed
        // directly by the detail text.
        assertEquals(3, addresses.size());
        assertEquals("广东省深圳市南山区海岸城5号", addresses.get(2).getADDRESS());
        MineQueryAddressDetail.AddressDetailBean added = detail(addresses.get(2).getUSERADDRESSID());
        // CITYCODE holds the city name as text.
        assertEquals("深圳市", added.getCITYCODE());
        assertEquals("海岸城5号", added.getDETAIL());
    }

    @Test
    public void editsTheAddressOfTheRowTapped() throws Exception {
        MineAddressActivity list = Robolectric.buildActivity(MineAddressActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rc_address_content);
        Jobs.waitFor("two rows", () -> rows.getChildCount() == 2);
        // The edit action on row 1 starts the add screen for ad2.
        click(rows.getChildAt(1).findViewById(R.id.tv_edite));
        AddNewAddressActivity screen = Robolectric.buildActivity(AddNewAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The edit screen fills its fields from an asynchronous detail request, so the test waits
        // on the detail field before reading anything.
        Jobs.waitFor("the address", () -> "麓山路8号".equals(text(screen.getWindow().getDecorView(), R.id.et_detail)));
        assertEquals("湖南省长沙岳麓区", text(screen.getWindow().getDecorView(), R.id.tv_region));
        type(screen, R.id.et_name, "妈妈");
        click(screen.findViewById(R.id.bt_save));

        Jobs.waitFor("the screen to close", screen::isFinishing);
        // The count stays at two, so saving updated ad2 rather than adding a new address.
        assertEquals(2, addresses().size());
        assertEquals("妈妈", detail("ad2").getCNAME());
        // The region was not picked again, so the stored city value is unchanged from the seeded
        // data.
        assertEquals("长沙", detail("ad2").getCITYCODE());
    }

    /**
     * blockingFirst waits for the observable's first emission, and the data is unwrapped from it.
     * Only page 1 is requested, so every count asserted assumes all addresses fit on that page.
     */
    private static List<MineAddressList.DataBean> addresses() {
        MineAddressListRequest request = new MineAddressListRequest();
        request.setPAGE("1");
        return ApiManager.getInstance().getAddressList(request).blockingFirst().getData();
    }

    /**
     * Reads one address back from the backend by its id, so the tests can check fields the list
     * rows don't show.
     */
    private static MineQueryAddressDetail.AddressDetailBean detail(String id) {
        MineQueryAddressDetailRequest request = new MineQueryAddressDetailRequest();
        request.setUSERADDRESS_ID(id);
        return ApiManager.getInstance().getAddressDetail(request).blockingFirst().getData();
    }

    /**
     * Returns the most recently added fragment. With no fragments, size() - 1 is -1 and get throws
     * IndexOutOfBoundsException.
     */
    private static Fragment last(MineAddressActivity screen) {
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}

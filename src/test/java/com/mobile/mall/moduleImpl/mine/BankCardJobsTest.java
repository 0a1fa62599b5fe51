/*
 * Robolectric tests cover three bank card screens: the card list, the select screen and the
 * add/edit screen. Each is built directly and driven through taps. Before each test, the backend
 * is set up and one account is logged in. The assertions rely on that account having exactly one
 * card, bk1. After a change, cards() reads the list back from the backend with a blocking call, so
 * both the UI and the stored data are checked. The delete confirmation and the city picker are
 * reached through ShadowDialog.getLatestDialog rather than through fragments.
 */
package com.mobile.mall.moduleImpl.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCardRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

/** The bank card list (delete, pick, ways to add and edit) and adding and editing a card. */
@RunWith(RobolectricTestRunner.class)
public class BankCardJobsTest {

    @Before
    public void logIn() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
    }

    @Test
    public void listsTheCardsAndDeletesOneOnceConfirmed() throws Exception {
        MineBankCardActivity screen = Robolectric.buildActivity(MineBankCardActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_content);
        // The card row is loaded asynchronously, so the test waits for exactly one child before
        // reading it.
        Jobs.waitFor("the card row", () -> list.getChildCount() == 1);
        assertEquals("王小美", text(list.getChildAt(0), R.id.tv_bank_account_name));
        // The add button starts the edit screen without a card id.
        click(screen.findViewById(R.id.ll_confirm_forward));
        // getNextStartedActivity removes the intent it returns from the queue. That is why the
        // edit tap that follows is checked against its own intent alone.
        assertEquals(MineEditBankCardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(list.getChildAt(0).findViewById(R.id.tv_edit));
        // The edit action passes the card's id as BANK_CARD_ID.
        assertEquals("bk1", shadowOf(screen).getNextStartedActivity().getStringExtra("BANK_CARD_ID"));

        click(list.getChildAt(0).findViewById(R.id.tv_del));
        // Deleting asks first; only the confirm button in the latest dialog removes the card.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Jobs.waitFor("the empty list", () -> list.getChildCount() == 0);
        // An empty list switches on the no-data text.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_no_data).getVisibility());
        assertTrue(cards().isEmpty());
    }

    @Test
    public void openedToBindACardTheListHandsBackTheCardTapped() throws Exception {
        // With IS_FROM_NO_BANK_CARD set, a row tap hands the card back. The withdrawal screen
        // starts the list this way when the account has no card.
        Intent intent = new Intent().putExtra("IS_FROM_NO_BANK_CARD", true);
        MineBankCardActivity screen = Robolectric.buildActivity(MineBankCardActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_content);
        Jobs.waitFor("the card row", () -> list.getChildCount() == 1);
        click(list.getChildAt(0).findViewById(R.id.rl_content));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        MineBankCard.MineBankCardBean card = shadowOf(screen).getResultIntent().getParcelableExtra("MINE_BANK_CARD");
        assertEquals("bk1", card.getUSERBANKCARDID());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSelectScreenHandsBackTheCardTapped() throws Exception {
        // The select screen needs no extra to return a card; a tap on the row's card area is
        // enough.
        MineSelectBankCardActivity screen = Robolectric.buildActivity(MineSelectBankCardActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_content);
        Jobs.waitFor("the card row", () -> list.getChildCount() == 1);
        assertEquals("6222020000001234", text(list.getChildAt(0), R.id.tv_card_number));
        // The tap sets RESULT_OK with the card under MINE_BANK_CARD.
        click(list.getChildAt(0).findViewById(R.id.rl_has_card));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        MineBankCard.MineBankCardBean card = shadowOf(screen).getResultIntent().getParcelableExtra("MINE_BANK_CARD");
        assertEquals("王小美", card.getREALNAME());
    }

    @Test
    public void addsACardWithTheRegionPickedAndTheSessionPhone() throws Exception {
        MineEditBankCardActivity screen = Robolectric.buildActivity(MineEditBankCardActivity.class).setup().get();
        // Without a BANK_CARD_ID the screen adds a card, and the phone field starts with the
        // logged-in account's number.
        assertEquals("13800000001", text(screen.getWindow().getDecorView(), R.id.et_card_phone));
        type(screen, R.id.et_card_name, "王小美");
        type(screen, R.id.et_card_number, "6222020000005678");
        type(screen, R.id.et_card_brance, "福田支行");
        type(screen, R.id.et_card_bkaccount, "建设银行");
        click(screen.findViewById(R.id.ll_provice_city));
        // The picker's preset choice fills the city field here and the province field, which is
        // checked after saving.
        click(Jobs.cityPickerConfirm(ShadowDialog.getLatestDialog()));
        assertEquals("深圳市", text(screen.getWindow().getDecorView(), R.id.et_city));
        click(screen.findViewById(R.id.bt_confirm_forward));

        Jobs.waitFor("the screen to close", screen::isFinishing);
        List<MineBankCard.MineBankCardBean> cards = cards();
        // The new card is listed second, after bk1.
        assertEquals(2, cards.size());
        String id = cards.get(1).getUSERBANKCARDID();
        // The list bean is only used for the id. Reopening the screen with that id shows what the
        // backend stored for branch, province and bank.
        MineEditBankCardActivity edit = Robolectric.buildActivity(MineEditBankCardActivity.class,
                new Intent().putExtra("BANK_CARD_ID", id)).setup().get();
        Jobs.waitFor("the card", () -> "福田支行".equals(text(edit.getWindow().getDecorView(), R.id.et_card_brance)));
        assertEquals("广东省", text(edit.getWindow().getDecorView(), R.id.et_province));
        assertEquals("建设银行", text(edit.getWindow().getDecorView(), R.id.et_card_bkaccount));
    }

    @Test
    public void editsACardInPlace() throws Exception {
        MineEditBankCardActivity screen = Robolectric.buildActivity(MineEditBankCardActivity.class,
                new Intent().putExtra("BANK_CARD_ID", "bk1")).setup().get();
        // The edit screen fills in asynchronously, so the test waits for the stored branch before
        // changing the name.
        Jobs.waitFor("the card", () -> "南山支行".equals(text(screen.getWindow().getDecorView(), R.id.et_card_brance)));
        assertEquals("6222020000001234", text(screen.getWindow().getDecorView(), R.id.et_card_number));
        type(screen, R.id.et_card_name, "王美");
        click(screen.findViewById(R.id.bt_confirm_forward));

        Jobs.waitFor("the screen to close", screen::isFinishing);
        List<MineBankCard.MineBankCardBean> cards = cards();
        // Still one card, so saving changed bk1 instead of adding another.
        assertEquals(1, cards.size());
        assertEquals("王美", cards.get(0).getREALNAME());
    }

    /**
     * The request is sent with no fields set, and blockingFirst returns the first list the backend
     * emits.
     */
    private static List<MineBankCard.MineBankCardBean> cards() {
        return ApiManager.getInstance().getBankCard(new MineBankCardRequest()).blockingFirst().getData();
    }
}

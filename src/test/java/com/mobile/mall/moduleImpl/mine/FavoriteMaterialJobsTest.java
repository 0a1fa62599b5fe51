/*
 * Robolectric tests cover the material tab of the favourites screen: a row's picture preview,
 * copy, share, download and uncollect actions. @Before collects a second material through the API,
 * opens the screen, and waits until the tab fragment has a view and its adapter holds two items.
 * That leaves activity and list set for every test. Rows are reached through row(), which lays the
 * list out by hand. Taps go through the local click(), which idles the main looper so posted work
 * finishes before assertions. Results are checked in started intents, the clipboard, the framework
 * fragment manager, toasts and the backend's favourite list.
 */
package com.mobile.mall.moduleImpl.mine;

import android.Manifest;
import android.app.DialogFragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.discover.photopick.PhotoViewActivity;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollectRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMeterialRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Jobs;
import unnamed.ApiManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My favourites → the material tab (u1 has collected material m1, and here m2 after it). */
@RunWith(RobolectricTestRunner.class)
public class FavoriteMaterialJobsTest {
    private MyFavoriteActivtiy activity;
    private RecyclerView list;

    @Before
    public void openMaterialTab() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
        MallDoCollectRequest m2 = new MallDoCollectRequest();
        m2.setCARDINFO_ID("m2");
        m2.setCOLLECTTYPE("1");
        // COLLECTTYPE "1" collects m2 as material, so the tab lists two items.
        ApiManager.getInstance().doCollect(m2).blockingFirst(); // listed after m1
        activity = Robolectric.buildActivity(MyFavoriteActivtiy.class).setup().get();
        // The tab fragment is created after setup, so the test waits until it exists with a view.
        Jobs.waitFor("the material tab", () -> materialFragment() != null);
        list = materialFragment().getView().findViewById(R.id.rc_content);
        // The adapter count is checked instead of child views, because the list has not been laid
        // out yet.
        Jobs.waitFor("the favourite materials", () -> list.getAdapter().getItemCount() == 2);
    }

    /**
     * Returns the first FavoriteMaterialFragment that has a view, or null while none does.
     */
    private FavoriteMaterialFragment materialFragment() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FavoriteMaterialFragment && f.getView() != null) return (FavoriteMaterialFragment) f;
        }
        return null;
    }

    private View row() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Without the manual measure and layout above, no holder exists for position 0 and this
        // would fail on null. Called again after a removal, it returns the row that moved up.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private void click(View parent, int id) {
        // Clicks the view with that id and then idles the main looper so posted work runs.
        parent.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowShowsTheMaterialAndItsActionsWork() throws Exception {
        View row = row();
        assertEquals("补水精华液上新啦，限时优惠！", ((TextView) row.findViewById(R.id.tv_discover_content)).getText().toString());
        // Preview at the tapped picture.
        ((ViewGroup) row.findViewById(R.id.iv_multi)).getChildAt(1).performClick();
        // The preview start is read from the application's shadow, which records starts made
        // through any context.
        Intent preview = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets both pictures, along with the index of the one tapped, 1.
        assertEquals(2, preview.getStringArrayListExtra("dataBean").size());
        assertEquals(1, preview.getIntExtra("currentPosition", -1));
        // Copy.
        click(row, R.id.tv_copy);
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the row's content text on the clipboard as the first clip item.
        assertEquals("补水精华液上新啦，限时优惠！", cmb.getPrimaryClip().getItemAt(0).getText().toString());
        // Share asks for storage from this activity, then offers WeChat.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(row, R.id.tv_transmit);
        // The share dialog is a framework DialogFragment, found through the activity's framework
        // fragment manager rather than the support one.
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("");
        assertNotNull(dialog);
        assertNotNull(dialog.getView().findViewById(R.id.iv_share_wx));
    }

    @Test
    public void downloadSavesThePicturesThenToasts() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(row(), R.id.tv_pic_downl);
        Jobs.waitFor("the saved toast", () -> "图片已保存".equals(ShadowToast.getTextOfLatestToast()));
        // The saved files are checked against the picture info of the first item.
        Jobs.assertSavedPictures(activity, ((FavoriteMaterilAdapter) list.getAdapter()).getData().get(0).getPICINFO());
    }

    @Test
    public void favoriteUncollectsAndRemovesTwoRowsInARow() throws Exception {
        click(row(), R.id.tv_favorite);
        Jobs.waitFor("the first row removed", () -> list.getAdapter().getItemCount() == 1);
        // The second tap acts on the row that moved up into position 0.
        click(row(), R.id.tv_favorite);
        Jobs.waitFor("the second row removed", () -> list.getAdapter().getItemCount() == 0);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        MineFavoriteMeterialRequest request = new MineFavoriteMeterialRequest();
        // TYPE "1" matches the COLLECTTYPE used in @Before, so the backend's material favourites
        // for this account should now be empty.
        request.setTYPE("1");
        request.setPAGE("1");
        assertTrue(ApiManager.getInstance().getFavoriteMaterial(request).blockingFirst().getData().isEmpty());
    }
}

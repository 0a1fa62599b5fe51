/*
 * Drives the Discover tab inside the real shell under Robolectric, against the backend started by
 * Jobs.backend. The helpers open the shell and find the tab's fragment and list, lay the list out
 * so a row has a view, and click a view then drain the main looper. Each test checks one
 * behaviour: type filtering, the offline panel, pull-down and pull-up loading, the picture viewer,
 * favourites, sharing with storage granted or denied, saving and copying. Most tests start from
 * openWithMaterials, whose 11 items are the header row plus the ten materials of page 1.
 */
package com.mobile.mall.moduleImpl.discover;

import android.Manifest;
import android.app.DialogFragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.discover.photopick.PhotoViewActivity;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverMaterialDatas;
import com.mobile.mall.moduleImpl.login.UnLoginActivity;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.mvpframe.base.BaseApplication;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import testsupport.Jobs;
import unnamed.LoginSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Discover tab as the shell shows it (SplashActivity → MainFragment → tab 2). */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest {
    /**
     * The controller is kept so a test can drive the shell's lifecycle, as the share test does
     * with pause and resume.
     */
    private org.robolectric.android.controller.ActivityController<SplashActivity> shell;
    private SplashActivity splash;
    private DiscoverFragment discover;
    private RecyclerView list;

    /**
     * setup runs the shell through create, start and resume. The Discover fragment is then
     * searched for among MainFragment's child fragments until one has a view.
     */
    private void open() throws Exception {
        shell = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = shell.get();
        // MainFragment is looked up once by its tag "main"; only its child fragments are searched
        // again on each poll.
        Fragment main = splash.getSupportFragmentManager().findFragmentByTag("main");
        // The lambda assigns discover as it tests it, so when the wait ends the field holds the
        // fragment that was found.
        Jobs.waitFor("the discover tab", () -> (discover = discoverFragment(main)) != null);
        list = discover.getView().findViewById(R.id.recycler_view_discover);
    }

    private void openWithMaterials() throws Exception {
        Jobs.backend();
        LoginSession.clearLoginInfo();   // SpManager outlives the test's application
        open();
        // 11 is the header at position 0 plus the ten materials of page 1.
        Jobs.waitFor("the materials", () -> list.getAdapter().getItemCount() == 11);
    }

    private static DiscoverFragment discoverFragment(Fragment main) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            // A DiscoverFragment without a view has not been created yet, so it is skipped.
            if (f instanceof DiscoverFragment && f.getView() != null) return (DiscoverFragment) f;
        }
        return null;
    }

    private List<Object> items() {
        return ((DiscoverAdapter) list.getAdapter()).getDatas();
    }

    /**
     * scrollToPosition only records the target. The explicit 480x800 measure and layout make the
     * RecyclerView bind that row, so findViewHolderForAdapterPosition can return it.
     */
    private View row(int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View row, int id) {
        row.findViewById(id).performClick();
        // Running the main looper's queued work makes effects posted by the click happen before
        // the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typeTagsFilterTheMaterials() throws Exception {
        openWithMaterials();
        // Row 0 is the header, which holds the type tags.
        ViewGroup tags = row(0).findViewById(R.id.search_page_flowlayout);
        assertEquals("#新品推荐#", ((TextView) tags.getChildAt(0)).getText().toString());
        tags.getChildAt(0).performClick();   // type 5
        // With type 5 selected, the list is the header plus two materials, three items in all.
        Jobs.waitFor("type 5", () -> items().size() == 3);
        tags = row(0).findViewById(R.id.search_page_flowlayout);
        assertTrue(tags.getChildAt(0).isSelected());
        // Tags add up: type 5 stays selected, and the list becomes the header plus four materials.
        tags.getChildAt(2).performClick();   // and type 9: MATERIALTYPE_IDS "5,9"
        Jobs.waitFor("types 5 and 9", () -> items().size() == 5);
        // Index 0 is the header, so only indexes 1 to 4 are materials to check.
        for (Object o : items().subList(1, 5)) {
            String type = ((DiscoverMaterialDatas.MaterialBean) o).getMaterialtypeId();
            assertTrue(type, "5".equals(type) || "9".equals(type));
        }
        // A material row shows its type as a #name# label, in the same form as the tag texts.
        assertEquals("#用户晒单#", ((TextView) row(4).findViewById(R.id.tv_discover_type)).getText().toString());
    }

    @Test
    public void noNetworkShowsThePanelAndReloadRetries() throws Exception {
        Jobs.backend();
        // The active network is saved so it can be restored after opening. Clearing it in the
        // shadow makes the first load see no network.
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        open();
        View panel = discover.getView().findViewById(R.id.cl_no_network);
        assertEquals(View.VISIBLE, panel.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        // The network is back before the reload tap, so the retry loads the materials and the
        // panel is hidden.
        click(discover.getView(), R.id.tv_re_load);
        Jobs.waitFor("the materials", () -> list.getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void pullDownReloadsWithTheNewLogin() throws Exception {
        openWithMaterials();
        DiscoverMaterialDatas.MaterialBean m1 = (DiscoverMaterialDatas.MaterialBean) items().get(1);
        // "2" is the not-collected value and "1" the collected one, as the checks here and in
        // favoriteCollectsAndUncollects show.
        assertEquals("2", m1.getIsCollect());
        Jobs.login("13800000001");   // u1 has collected m1
        View pull = discover.getView().findViewById(R.id.smart_refresh_layout);
        long t = SystemClock.uptimeMillis();
        // One gesture, all with down time t: a press at y 100, moves to 300 and 700, and a release
        // at 700, which is a 600-pixel pull downward.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 700, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 700, 0));
        // The size stays 11 because the reload replaces the list rather than appending. m1 now
        // shows as collected for the logged-in user.
        Jobs.waitFor("m1 collected", () -> items().size() == 11
                && "1".equals(((DiscoverMaterialDatas.MaterialBean) items().get(1)).getIsCollect()));
        // The favourite view's selected state follows isCollect.
        assertTrue(row(1).findViewById(R.id.tv_favorite).isSelected());
    }

    @Test
    public void pullUpAppendsTheNextPage() throws Exception {
        openWithMaterials();   // the header and page 1 (10 materials)
        View pull = discover.getView().findViewById(R.id.smart_refresh_layout);
        long t = SystemClock.uptimeMillis();
        // An upward drag from y 1000 to 400. The first move of 10 pixels comes before the long
        // one.
        float[] ys = {1000, 990, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0));
        }
        // 12 is the previous 11 plus one material from page 2, which lands at index 11.
        Jobs.waitFor("page 2", () -> items().size() == 12);
        assertEquals("m11", ((DiscoverMaterialDatas.MaterialBean) items().get(11)).getMaterialId());
    }

    @Test
    public void pictureTapOpensTheViewerAtThatPicture() throws Exception {
        openWithMaterials();
        ViewGroup pictures = row(1).findViewById(R.id.iv_multi);   // m1: two pictures
        pictures.getChildAt(1).performClick();
        // getNextStartedActivity returns the intent the tap started without running it, so the
        // viewer is built from that intent by hand.
        Intent intent = shadowOf(splash.getApplication()).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), intent.getComponent().getClassName());
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        TextView counter = viewer.findViewById(R.id.tv_image_count);
        // The counter reads position/total: the tap on the second of two pictures opens at 2/2,
        // and moving the pager to index 0 shows 1/2.
        assertEquals("2/2", counter.getText().toString());
        android.support.v4.view.ViewPager pager = viewer.findViewById(R.id.view_pager_photo);
        pager.setCurrentItem(0);
        assertEquals("1/2", counter.getText().toString());
        // A tap on the loaded picture closes the viewer.
        android.widget.ImageView photo = (android.widget.ImageView) pager.getChildAt(0);
        // The picture arrives asynchronously, so the tap waits until the view has a drawable.
        Jobs.waitFor("the picture", () -> photo.getDrawable() != null);
        long t = SystemClock.uptimeMillis();
        // A down and up at the centre 50 ms apart make a single tap. The main looper then advances
        // 500 ms so any delayed tap handling runs before finishing is checked.
        int x = photo.getWidth() / 2, y = photo.getHeight() / 2;
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void favoriteWithoutLoginOpensUnLogin() throws Exception {
        openWithMaterials();
        // openWithMaterials cleared the saved login, so the favourite tap leads to
        // UnLoginActivity.
        click(row(1), R.id.tv_favorite);
        Intent next = shadowOf(splash.getApplication()).getNextStartedActivity();
        assertEquals(UnLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void favoriteCollectsAndUncollects() throws Exception {
        Jobs.backend();
        // The login is saved before opening, so the first load already reflects u1's favourites.
        Jobs.login("13800000001");
        open();
        Jobs.waitFor("the materials", () -> list.getAdapter().getItemCount() == 11);
        click(row(2), R.id.tv_favorite);   // m2, not collected yet
        // The toast text tells the collect result apart from the uncollect result.
        Jobs.waitFor("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(row(2).findViewById(R.id.tv_favorite).isSelected());
        click(row(1), R.id.tv_favorite);   // m1, collected in the seed
        Jobs.waitFor("uncollected", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // After uncollecting, the item's isCollect is back to the not-collected value.
        assertEquals("2", ((DiscoverMaterialDatas.MaterialBean) items().get(1)).getIsCollect());
    }

    private DialogFragment shareDialog() {
        // The share dialog is a platform DialogFragment on the activity's framework fragment
        // manager, added with an empty tag.
        return (DialogFragment) splash.getFragmentManager().findFragmentByTag("");
    }

    @Test
    public void shareAsksForStorageThenHandsPicturesAndTextToWechat() throws Exception {
        // Storage is granted up front, so the share tap goes straight to the share dialog.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openWithMaterials();
        click(row(1), R.id.tv_transmit);
        Jobs.waitFor("the share dialog", () -> shareDialog() != null && shareDialog().getView() != null);
        // Not installed: a toast, nothing handed over.
        click(shareDialog().getView(), R.id.iv_share_wx);
        assertEquals("您还没有安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Installed (no signature check): the pictures go to WeChat's chat share screen.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(splash.getPackageManager()).installPackage(wechat);
        // wxApi is replaced, after the package is installed, with one made through WXAPIFactory.
        // ShareHelper checks wxApi.isWXAppInstalled before any download.
        BaseApplication.getInstance().wxApi = WXAPIFactory.createWXAPI(splash, BaseApplication.WX_APP_ID, false);
        click(row(1), R.id.tv_transmit);
        Jobs.waitFor("the share dialog", () -> shareDialog() != null && shareDialog().getView() != null);
        // This button leads to a non-zero scene, which ShareHelper maps to ShareToTimeLineUI.
        click(shareDialog().getView(), R.id.iv_share_pyq);
        Intent[] sent = new Intent[1];
        // The one-element array carries the intent out of the lambda. The wait covers the
        // io-thread downloads and the start of the activity on the main thread.
        Jobs.waitFor("the hand-over", () -> (sent[0] = shadowOf(splash.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", sent[0].getComponent().getClassName());
        ArrayList<?> pictures = sent[0].getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // m1 has two pictures, so two Uris are passed in EXTRA_STREAM.
        assertEquals(2, pictures.size());
        assertEquals("补水精华液上新啦，限时优惠！", sent[0].getStringExtra("Kdescription"));
        // Back from WeChat, the shared copies are deleted.
        java.io.File copies = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "shareImg");
        // Each picture left one copy in shareImg.
        assertEquals(2, copies.list().length);
        // Pausing and resuming the shell is how the app sees the return from WeChat. After the
        // resume, the whole shareImg directory is gone.
        shell.pause().resume();
        assertTrue(!copies.exists());
    }

    @Test
    public void shareWithStorageDeniedOnlyToasts() throws Exception {
        openWithMaterials();
        click(row(1), R.id.tv_transmit);
        // Storage is not granted here, so the share tap makes the activity request it. The answer
        // is then given by hand as -1, which is PERMISSION_DENIED.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = shadowOf(splash).getLastRequestedPermission();
        assertNotNull(ask);
        splash.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("需要读写存储权限", ShadowToast.getTextOfLatestToast());
        // With storage denied, the share dialog is never shown.
        assertEquals(null, shareDialog());
    }

    @Test
    public void saveLoadsEveryPictureThenToastsOnce() throws Exception {
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openWithMaterials();
        // Resetting the toast record means only toasts from this save are counted.
        ShadowToast.reset();
        click(row(1), R.id.tv_pic_downl);
        Jobs.waitFor("the saved toast", () -> "图片已保存".equals(ShadowToast.getTextOfLatestToast()));
        // A single toast covers the whole save, not one per picture.
        assertEquals(1, ShadowToast.shownToastCount());
        // Jobs.assertSavedPictures is given m1's picture info to compare against what was saved.
        Jobs.assertSavedPictures(splash, ((DiscoverMaterialDatas.MaterialBean) items().get(1)).getPicInfo());
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() throws Exception {
        openWithMaterials();
        click(row(1), R.id.tv_copy);
        ClipboardManager cmb = (ClipboardManager) splash.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the material's text, the same text the share test sees in
        // Kdescription.
        assertEquals("补水精华液上新啦，限时优惠！", cmb.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("文字已复制", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Launch activity that hosts the main screen in fl_content and, on first launch, the guide
 * fragment above it. initView adds both fragments in one transaction and may start an update
 * check. NavigationFragment later calls cancel() to remove the guide by its tag. onNewIntent
 * clears activities stacked above this one and can switch the main screen to its second tab, which
 * relies on mainFragment having been set in initView.
 */
package com.mobile.mall.moduleImpl.splash;

import android.app.Activity;
import android.content.Intent;
import android.mvpframe.base.BaseActivityImpl;
import android.mvpframe.base.BaseApplication;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.main.MainFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import unnamed.ActivityStack;
import unnamed.AppUpdateHelper;
import unnamed.CancelContract;
import unnamed.SpManager;
import unnamed.StatusBarHelper;

public class SplashActivity extends BaseActivityImpl<Object> implements CancelContract.CancelView {

    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Set in initView; onNewIntent uses it directly, so it must not be called before initView has
     * run.
     */
    private MainFragment mainFragment;

    @Override
    protected void initTheme() {
        setTheme(R.style.AppTheme);
    }

    @Override
    protected void initStatusBar() {
        StatusBarHelper.setTranslucent(this,20,null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_activty;
    }

    @Override
    public void initView() {
        // Defaults to true, so a missing key counts as first launch; NavigationFragment writes
        // false.
        boolean firstLunch = SpManager.getInstance().get("firstLunch",true).booleanValue();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        mainFragment = new MainFragment();
        fragmentTransaction.add(R.id.fl_content, mainFragment, "main");
        // On the first launch the guide page goes over the main fragment; it clears the flag and
        // asks cancel() to drop it.
        if (firstLunch) {
            fragmentTransaction.add(R.id.fl_content, new NavigationFragment(), "navigation");
        }

        fragmentTransaction.commit();


        // The update check runs only when the application's enabled flag is true.
        if(BaseApplication.getInstance().getEnabled()) {
            AppUpdateHelper.checkUpdate(getSupportFragmentManager(), this);
        }
    }

    /**
     * 取消引导页
     */
    @Override
    public void cancel(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag must match the one used in initView. The lookup is null when the guide was never
        // added or was already removed, and then nothing is committed.
        Fragment fragment = fragmentManager.findFragmentByTag("navigation");
        if (fragment == null) {
            return;
        }
        fragmentTransaction.hide(fragment);
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("Mark","-------"+ ActivityStack.getInstance().getCurrentActivity());
    }

    /**
     * Restarts with the launching intent and no transition animations:
     * overridePendingTransition(0, 0) around finish() and the NO_ANIMATION flag suppress them.
     */
    public void restart() {
        final Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    /**
     * The loop takes whatever ActivityStack reports as top until this activity is on top. It needs
     * this activity to be on the stack and removeActivity to change the top each time. If the
     * SHOW_MALL extra is true, the main fragment's second tab is then selected.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // 关闭当前页之上的所有页面
        for(Activity activity = ActivityStack.getInstance().getTopActivity(); activity != this;
                activity = ActivityStack.getInstance().getTopActivity()){
            ActivityStack.getInstance().removeActivity(activity);
        }
        // The new intent is not stored with setIntent, so getIntent() and restart() still use the
        // launching intent.
        boolean jump = intent.getBooleanExtra("SHOW_MALL", false);
        if(jump){
            mainFragment.selectSecondTab();
        }
    }


    @Override
    public void onBackPressed() {
        // The activity handles back only when the video player did not handle the press itself.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

}

package com.mobile.mall.moduleImpl.splash;

import io.reactivex.Observable;
import android.mvpframe.base.BaseFragmentImpl;

import com.cfw.girlsmall.R;

import java.util.concurrent.TimeUnit;

import unnamed.ApiCallback;
import unnamed.CancelContract;
import unnamed.IoScheduler;
import unnamed.MainScheduler;
import unnamed.SpManager;

/**
 * 导航页
 */
public class NavigationFragment extends BaseFragmentImpl<Object> {
    @Override
    public int getLayoutId() {
        return R.layout.splash_fragment_navigation;
    }

    @Override
    public void initView() {
        // The key is spelled "firstLunch" and must match the spelling SplashActivity reads. It is
        // stored before the delay, so the flag is set even if the page is left early.
        SpManager.getInstance().put("firstLunch", false);
        // Waits 4000 ms off the main thread, then switches back to it, because cancel() runs
        // fragment transactions.
        Observable.just(true).delay(4000, TimeUnit.MILLISECONDS)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) throws Exception {
                        navigateToMain();
                    }
                });
    }

    /**
     * The host activity must implement CancelContract.CancelView, or this cast throws.
     */
    private void navigateToMain() {
        ((CancelContract.CancelView) getHostActivity()).cancel();
    }
}

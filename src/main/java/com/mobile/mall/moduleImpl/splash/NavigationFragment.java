/*
 * Guide page shown over the main screen on first launch. initView marks first launch as done in
 * SpManager, then starts a 4-second timer. The result arrives on the main thread and asks the host
 * activity, as a CancelContract.CancelView, to cancel the guide. The timer's Disposable is kept so
 * onDestroyView can stop it.
 */
package com.mobile.mall.moduleImpl.splash;

import io.reactivex.Observable;
import android.mvpframe.base.BaseFragmentImpl;

import com.cfw.girlsmall.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.CancelContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.SpManager;

/**
 * 导航页
 */
public class NavigationFragment extends BaseFragmentImpl<Object> {
    private Disposable mDelayDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.splash_fragment_navigation;
    }

    @Override
    public void initView() {
        // Written before the timer starts, so the guide is not shown again even if the user leaves
        // within four seconds; SplashActivity reads this key with a default of true.
        SpManager.getInstance().put("firstLunch", false);
        mDelayDisposable = Observable.just(true).delay(4000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        navigateToMain();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Null if initView never ran; disposing keeps navigateToMain from firing after the view is
        // gone.
        if (mDelayDisposable != null) {
            mDelayDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Throws ClassCastException if the host activity does not implement CancelContract.CancelView;
     * SplashActivity does, and its cancel() removes the "navigation" fragment.
     */
    private void navigateToMain() {
        ((CancelContract.CancelView) getHostActivity()).cancel();
    }
}

/*
 * Connects LatestActActivity to its layout. It stores the tv_title view in the activity's field
 * and sends clicks on iv_back to onBackBtnClicked. unbind undoes both and can run only once.
 */
package com.mobile.mall.moduleImpl.latestact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class LatestActActivity_ViewBinding implements Unbinder {
    private LatestActActivity target;

    /**
     * The back view is kept so that unbind can detach its click listener.
     */
    private View backView;

    @UiThread
    public LatestActActivity_ViewBinding(final LatestActActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no such id, naming the field in its message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackBtnClicked'");
        backView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LatestActActivity target = this.target;
        // The target is cleared right after this check, so a second unbind fails here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

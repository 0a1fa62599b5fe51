/*
 * Connects MessageActivity to its inflated layout. The constructor finds the title TextView and
 * the back button in source, failing if either is missing. Back-button clicks go to
 * onBackBtnClicked. unbind drops those references and the click listener.
 */
package com.mobile.mall.moduleImpl.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    private View backView;

    @UiThread
    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackBtnClicked'");
        backView = view;
        // The debouncing listener drops a click that arrives before a previous one has been
        // handled, so a quick double tap does not pop and then finish.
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
        MessageActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

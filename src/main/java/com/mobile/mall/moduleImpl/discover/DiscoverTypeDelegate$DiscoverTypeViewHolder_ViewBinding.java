/*
 * Binds a DiscoverTypeViewHolder to its item view. The constructor finds the required flow layout
 * in the given view and stores it on the holder, and unbind releases it so the holder stops
 * pointing at the view.
 */
package com.mobile.mall.moduleImpl.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DiscoverTypeDelegate$DiscoverTypeViewHolder_ViewBinding implements Unbinder {
    private DiscoverTypeDelegate.DiscoverTypeViewHolder target;

    @UiThread
    public DiscoverTypeDelegate$DiscoverTypeViewHolder_ViewBinding(DiscoverTypeDelegate.DiscoverTypeViewHolder target,
                                                                   View source) {
        this.target = target;

        target.flLayout = Utils.findRequiredViewAsType(source, R.id.search_page_flowlayout, "field 'flLayout'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverTypeDelegate.DiscoverTypeViewHolder target = this.target;
        // target is set to null right after this check, so a second unbind throws rather than
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flLayout = null;
    }
}

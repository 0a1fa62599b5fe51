/*
 * Links the search-history row's delete icon and history text to their handlers. The constructor
 * finds iv_delete and tv_history under the row, keeps each view and sets a debounced listener that
 * passes the clicked view on without a cast. unbind clears the target, detaches both listeners and
 * throws if called twice.
 */
package com.mobile.mall.moduleImpl.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class SearchHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.ItemViewHolder target;

  private View deleteView;

  private View historyView;

  @UiThread
  public SearchHistoryAdapter$ItemViewHolder_ViewBinding(final SearchHistoryAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Both views are required; findRequiredView fails when the row layout lacks either id.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onIvDeleteClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvDeleteClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onTvHistoryClicked'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvHistoryClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}

/*
 * Connects a MallSearchActivity to its layout: the constructor finds each required view under the
 * source view, stores it in the activity's fields and attaches listeners that forward editor
 * actions, text changes and clicks to the activity's handlers. Views that carry listeners are also
 * kept in private fields so that unbind can detach those listeners after nulling the activity's
 * fields. The constructor runs on the UI thread, and unbind may be called only once.
 */
package com.mobile.mall.moduleImpl.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class MallSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MallSearchActivity target;

  private View searchInputView;

  /**
   * Kept so that unbind can remove this exact watcher, because removeTextChangedListener matches
   * the instance it was given.
   */
  private TextWatcher searchInputTextWatcher;

  private View cancelView;

  private View historyEditView;

  @UiThread
  public MallSearchActivity_ViewBinding(final MallSearchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'recyclerViewHistory'", RecyclerView.class);
    target.searchHistory = Utils.findRequiredView(source, R.id.cl_search_history, "field 'searchHistory'");
    // One lookup serves the field and both listeners, and findRequiredView throws if the id is
    // absent, quoting this description.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch', method 'onSearch', and method 'afterSearchKeyEmpty'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    searchInputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The boolean from onSearch goes back to the framework, where true marks the editor action
        // as consumed.
        return target.onSearch(textView, actionId, event);
      }
    });
    searchInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      // Only the after-change callback forwards, passing the live Editable, so the handler sees
      // the full text after every edit, including when it becomes empty.
      @Override
      public void afterTextChanged(Editable editable) {
        target.afterSearchKeyEmpty(editable);
      }
    };
    ((TextView) view).addTextChangedListener(searchInputTextWatcher);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
    cancelView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so rapid taps call onCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onHistoryEditClicked'");
    historyEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam casts the clicked view to TextView and throws, naming both methods, if it has
        // another type.
        target.onHistoryEditClicked(Utils.castParam(clicked, "doClick", 0, "onHistoryEditClicked", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSearchActivity target = this.target;
    // Nulling target first means a repeated unbind stops here instead of calling methods on the
    // already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSearch = null;
    target.recyclerViewHistory = null;
    target.searchHistory = null;
    target.etSearch = null;
    target.refreshLayout = null;

    ((TextView) searchInputView).setOnEditorActionListener(null);
    ((TextView) searchInputView).removeTextChangedListener(searchInputTextWatcher);
    searchInputTextWatcher = null;
    searchInputView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    historyEditView.setOnClickListener(null);
    historyEditView = null;
  }
}

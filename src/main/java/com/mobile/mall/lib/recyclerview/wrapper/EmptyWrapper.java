/*
 * Wraps another adapter and shows a single full-width placeholder row when an empty layout is
 * configured and the wrapped adapter has no items. isEmpty() decides each override: the item count
 * becomes 1, the view type becomes a reserved value, and the holder is built from the empty view
 * or layout id. Grid span lookups and the holder's span settings also make that one row fill the
 * width. Otherwise calls go to the wrapped adapter. The placeholder is hidden on its first bind
 * and shown on later binds, tracked by hiddenCount.
 */
package com.mobile.mall.lib.recyclerview.wrapper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.mobile.mall.lib.recyclerview.ViewHolder;

import unnamed.SpanSizeHelper;

/**
 * <p>作用：空布局包装类 </p>
 * 原理： 1 判断是否显示空布局 2 空布局占满整行
 */
public class EmptyWrapper extends RecyclerView.Adapter {
  // 空布局自定义回调的接口
  public interface EmptyListener {
    /**
     * Called on a visible placeholder bind only when a tag is non-null; showEmptyText follows on
     * every visible placeholder bind that has a listener.
     */
    void showEmptyTag(ViewHolder holder, String tag);

    void showEmptyText(ViewHolder holder, String text);
  }

  private RecyclerView.Adapter<ViewHolder> wrappedAdapter;

  private View emptyView;
  private int emptyLayoutId;
  private String emptyTag = null;
  private String emptyText = "";

  private EmptyListener emptyListener;

  /**
   * Counts hidden placeholder binds. Once it reaches 1, every later placeholder bind is shown. It
   * is never reset, so only the first empty bind in this wrapper's life is hidden.
   */
  private int hiddenCount = 0;

  // 构造方法
  public EmptyWrapper(RecyclerView.Adapter adapter) {
    this.wrappedAdapter = adapter;
  }

  // 设置空布局的布局 id
  public void setEmptyLayoutId(int layoutId) {
    emptyLayoutId = layoutId;
  }

  // 设置空布局的回调
  public void setOnEmptyListener(EmptyListener emptyListener) {
    this.emptyListener = emptyListener;
  }

  /**
   * True only when a placeholder is configured (a view or a non-zero layout id) and the wrapped
   * adapter has zero items. With neither configured, an empty inner list simply yields zero rows.
   */
  private boolean isEmpty() {
    return (emptyView != null || emptyLayoutId != 0) && wrappedAdapter.getItemCount() == 0;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (isEmpty()) {
      // An existing view takes precedence over the layout id when both are set.
      return (emptyView != null) ? ViewHolder.fromView(parent.getContext(), emptyView)
          : ViewHolder.create(parent.getContext(), parent, emptyLayoutId);
    }
    return wrappedAdapter.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    SpanSizeHelper.attachSpanSizeLookup(wrappedAdapter, recyclerView, new SpanSizeHelper.SpanSizeCallback() {
      @Override
      public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
        // In a GridLayoutManager the lone placeholder takes every span, for example 3 of 3.
        // Otherwise the previous lookup decides, or each row gets 1 span when there was no
        // previous lookup.
        return isEmpty() ? layoutManager.getSpanCount() : oldLookup !=null ? oldLookup.getSpanSize(position) : 1;
      }
    });
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    wrappedAdapter.onViewAttachedToWindow((ViewHolder) holder);
    if (isEmpty()) {
      // The span lookup above covers only grid layouts; here the holder itself is also marked full
      // span while the placeholder shows.
      SpanSizeHelper.setFullSpan(holder);
    }
  }

  /**
   * The placeholder type Integer.MAX_VALUE - 1 is distinct from LoadmoreWrapper's
   * Integer.MAX_VALUE - 2.
   */
  @Override
  public int getItemViewType(int position) {
    // 空布局的条目类型
    return isEmpty() ? Integer.MAX_VALUE - 1 : wrappedAdapter.getItemViewType(position);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (isEmpty()) {
      if (hiddenCount == 0) {  // 第一次绑定时隐藏空布局
        holder.itemView.setVisibility(View.GONE);
        holder.itemView.setEnabled(false);
        hiddenCount += 1;
        return;
      } else {
        // 之后的绑定显示空布局
        holder.itemView.setVisibility(View.VISIBLE);
        holder.itemView.setEnabled(true);
      }

      // With a listener set, the tag callback runs first if a tag exists, then the text callback,
      // and the method returns before reaching the wrapped adapter.
      if (emptyListener != null) {
        if (emptyTag != null) {
          emptyListener.showEmptyTag( (ViewHolder) holder, emptyTag);
        }
        emptyListener.showEmptyText( (ViewHolder) holder, emptyText);
        return;
      }
    }
    // 内部数据为空时不绑定
    if (wrappedAdapter.getItemCount() == 0) {
      // This covers a placeholder bind with no listener: the inner list is empty, so there is no
      // inner row to bind.
      return;
    }
    wrappedAdapter.onBindViewHolder((ViewHolder) holder, position);
  }

  @Override
  public int getItemCount() {
    // Exactly one row while empty (0 inner items gives 1); otherwise the inner count is returned
    // unchanged.
    return isEmpty() ? 1 : wrappedAdapter.getItemCount();
  }
}

/*
 * Wraps an inner adapter and lays out the list as header rows, then the inner adapter's rows, then
 * footer rows. Headers and footers live in sparse arrays keyed by view type. getItemViewType
 * returns a key for each header or footer position, and onCreateViewHolder looks the type up in
 * either array before falling back to the inner adapter. Positions in the inner block are shifted
 * down by the header count before they reach the inner adapter. Header and footer rows are never
 * bound and take a full row in grid and staggered layouts.
 */
package com.mobile.mall.lib.recyclerview.wrapper;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.mobile.mall.lib.recyclerview.ViewHolder;

import unnamed.SpanSizeHelper;

/**
 * <p>作用：头部和尾部布局包装类 </p>
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private RecyclerView.Adapter innerAdapter;

  /**
   * Keys are the view types handed to RecyclerView. They must differ from the inner adapter's
   * types and from each other, because onCreateViewHolder checks headers first, then footers, and
   * only then the inner adapter.
   */
  private SparseArrayCompat<View> headerViews = new SparseArrayCompat<View>();
  private SparseArrayCompat<View> footerViews = new SparseArrayCompat<View>();

  public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
    innerAdapter = adapter;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (headerViews.get(viewType) != null) {
      return ViewHolder.fromView(parent.getContext(), headerViews.get(viewType));
    } else if (footerViews.get(viewType) != null) {
      return ViewHolder.fromView(parent.getContext(), footerViews.get(viewType));
    }
    return innerAdapter.onCreateViewHolder(parent, viewType);
  }

  // 返回对应的条目类型
  @Override
  public int getItemViewType(int position) {
    if (isHeaderPosition(position)) {
      // keyAt indexes keys in sorted order, so header i is the one with the i-th smallest key, not
      // the i-th added.
      return headerViews.keyAt(position);
    } else if (isFooterPosition(position)) {
      // Example: with 2 headers and 5 inner items, position 8 gives footer index 8 - 2 - 5 = 1.
      int footerPosition = position - getHeaderCount() - getInnerItemCount();
      return footerViews.keyAt(footerPosition);
    }
    // 减去头部数量，得到内部 Adapter 中的位置
    return innerAdapter.getItemViewType(position - getHeaderCount());
  }

  private int getInnerItemCount() {
    return innerAdapter.getItemCount();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // 既不是头部，也不是尾部，就使用原 Adapter 绑定数据
    if (!isHeaderPosition(position) && !isFooterPosition(position)) {
      // Header and footer holders get no bind call; their views arrive fully built.
      innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }
  }

  @Override
  public int getItemCount() {
    // adapter中原有的+头部数据+尾部数据的长度
    return getHeaderCount() + getFooterCount() + getInnerItemCount();
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    SpanSizeHelper.attachSpanSizeLookup(innerAdapter, recyclerView, new SpanSizeHelper.SpanSizeCallback() {
      @Override
      public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
        // Rows are classified by view type rather than position, so the lookup uses the same keys
        // that getItemViewType returns.
        int viewType = getItemViewType(position);
        if (headerViews.get(viewType) != null) {
          // 头部占满整行
          return layoutManager.getSpanCount();
        } else if (footerViews.get(viewType) != null) {
          return layoutManager.getSpanCount();
        }
        // 原有的 SpanSizeLookup 为空时占一列
        return oldLookup !=null ? oldLookup.getSpanSize(position) :1;
      }
    });
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    // The inner adapter is told about every attach, including header and footer holders.
    innerAdapter.onViewAttachedToWindow(holder);

    // This is the layout position in this wrapper's numbering, which is what isHeaderPosition and
    // isFooterPosition expect.
    int position = holder.getLayoutPosition();
    if (isHeaderPosition(position) || isFooterPosition(position)) {
      SpanSizeHelper.setFullSpan(holder);
    }
  }

  /**
   * 判断当前的条目位置，是不是头部条目的位置
   */
  private boolean isHeaderPosition(int position) {
    // Example: with 2 headers, positions 0 and 1 are headers.
    return position < getHeaderCount();
  }


  /**
   * 判断当前的条目位置，是不是尾部条目的位置
   */
  private boolean isFooterPosition(int position) {
    // Example: with 2 headers and 5 inner items, positions 7 and up are footers.
    return position >= getHeaderCount() + getInnerItemCount();
  }

  public int getHeaderCount() {
    return headerViews.size();
  }

  public int getFooterCount() {
    return footerViews.size();
  }
}

/*
 * Wraps an inner adapter and, when a loading layout is configured and the inner list is non-empty,
 * appends one extra row after the inner items to drive paging. Binding that row is the trigger.
 * When offline, it reports an error and arms a tap-to-retry. Otherwise it asks the listener for
 * the next page only if the trigger position changed and the loaded count is a whole number of
 * pages, and reports the end in every other case. lastTriggerPosition is the state that stops one
 * position from requesting twice in a row. An optional DataProvider supplies the count and
 * positions from the underlying data instead of adapter rows.
 */
package com.mobile.mall.lib.recyclerview.wrapper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mobile.mall.lib.recyclerview.ViewHolder;

import unnamed.NetworkUtils;
import unnamed.SpanSizeHelper;

/**
 * <p>作用：上拉加载更多</p>
 */
public class LoadmoreWrapper<T> extends RecyclerView.Adapter {

  private RecyclerView.Adapter<ViewHolder> innerAdapter;
  private LoadMoreListener loadMoreListener;
  /**
   * When null, the inner adapter's item count and adapter positions are used instead.
   */
  private DataProvider dataProvider;

  // 记录最后一次触发加载的数据位置
  private int lastTriggerPosition;

  // Footerview
  private View loadingView;
  /**
   * 0 means no layout id; with no loading view either, the loading row never appears.
   */
  private int loadingLayoutId;

  // 每页的数据数量
  private int pageSize;

  // 数据提供者
  public interface DataProvider {
    /**
     * 返回数据集的 count
     */
    int getDataCount();

    /**
     * 返回数据集中 position 对应的位置
     */
    int getDataPosition(int position);
  }

  /**
   * A pageSize of 0 turns off the whole-page check, so any new trigger position requests more.
   */
  public LoadmoreWrapper(RecyclerView.Adapter innerAdapter, int pageSize) {
    this.innerAdapter = innerAdapter;
    this.pageSize = pageSize;
  }

  /**
   * 是否需要 显示 Loading ，这个变化是根据条目是否为空
   */
  private boolean isLoadingVisible() {
    // The row is hidden while the inner list is empty, so an empty list never triggers a load.
    return (loadingView != null || loadingLayoutId != 0) && innerAdapter.getItemCount() != 0;
  }

  /**
   * 判断 position 位置 是否为“加载更多”
   */
  private boolean isLoadMorePosition(int position) {
    // Only the single extra row qualifies; with 10 inner items it is position 10.
    return isLoadingVisible() && position >= innerAdapter.getItemCount() && innerAdapter.getItemCount() != 0;
  }

  @Override
  public int getItemViewType(int position) {
    // Integer.MAX_VALUE - 2 marks the loading row and is matched again in onCreateViewHolder.
    return isLoadMorePosition(position) ? Integer.MAX_VALUE - 2 : innerAdapter.getItemViewType(position);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return (viewType == Integer.MAX_VALUE - 2) ? (
        loadingView != null ? ViewHolder.fromView(parent.getContext(), loadingView) : ViewHolder.create(parent.getContext(), parent, loadingLayoutId))
        : innerAdapter.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindViewHolder((ViewHolder) holder, position);
  }

  public void bindViewHolder(ViewHolder holder, int position) {
    boolean isLoadRrequested = isLoadMorePosition(position);

    // 用于判断是否重复触发加载的位置
    int requestPosition;
    // The provider maps only ordinary rows. The loading row keeps its adapter position, for
    // example 10 when there are 10 inner items.
    if (dataProvider != null && !isLoadRrequested) {
      requestPosition = dataProvider.getDataPosition(position);
    } else {
      requestPosition = position;
    }

    // “加载更多”条目会进入的分支
    if (isLoadRrequested) {
      // When there is no network and a listener is set, onLoadError runs and no page is requested.
      // A later tap calls onLoadMore only if the network is back, skipping the page checks below.
      // With no listener, an offline bind falls through to those checks.
      if (!NetworkUtils.isNetworkConnected(holder.itemView.getContext()) && loadMoreListener != null) {
        loadMoreListener.onLoadError(holder);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (NetworkUtils.isNetworkConnected(holder.itemView.getContext())) {
              loadMoreListener.onLoadMore(holder);
            }
          }
        });
        return;
      }

      // Page math uses the provider's data count when there is a provider, otherwise the inner row
      // count.
      int listDataCount = dataProvider != null ? dataProvider.getDataCount() : innerAdapter.getItemCount();

      // 与上次触发的位置不同，且数据数量是整页时，才继续加载
      if (requestPosition != lastTriggerPosition && (pageSize == 0 || listDataCount % pageSize == 0)) {
        // Example: with pageSize 10, 20 items and the row at 20, and a last trigger of 0, a page
        // is requested and 20 is remembered. With 25 items, 25 % 10 is 5, so the else branch
        // reports the end.
        lastTriggerPosition = requestPosition;
        if (loadMoreListener != null) {
          loadMoreListener.onLoadMore(holder);
          // The row is enabled while a page is loading and disabled once loading has finished.
          holder.itemView.setEnabled(true);
        }
      } else {
        lastTriggerPosition = 0;//不再请求，加载完毕
        if (loadMoreListener != null) {
          loadMoreListener.onLoadFinished(holder);
          holder.itemView.setEnabled(false);
        }
      }
    } else {
      // Ordinary rows pass straight through with unshifted positions, since the loading row sits
      // after them.
      innerAdapter.onBindViewHolder(holder, position);
    }
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    SpanSizeHelper.attachSpanSizeLookup(innerAdapter, recyclerView, new SpanSizeHelper.SpanSizeCallback() {
      @Override
      public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
        // Example: in a 2-span grid the loading row spans 2; other rows keep the earlier lookup's
        // size, or 1 when there was none.
        return isLoadMorePosition(position) ? layoutManager.getSpanCount() : oldLookup !=null ? oldLookup.getSpanSize(position) : 1;
      }
    });
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    handleViewAttached((ViewHolder) holder);
  }

  public void handleViewAttached(ViewHolder holder) {
    innerAdapter.onViewAttachedToWindow(holder);
    int position = holder.getLayoutPosition();
    if (isLoadMorePosition(position)) {
      setFullSpan(holder);
    }
  }

  /**
   * 设置“加载更多”条目铺满整行
   */
  private void setFullSpan(RecyclerView.ViewHolder holder) {
    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
    // Only staggered grid params carry this flag; GridLayoutManager gets full width from the span
    // lookup instead.
    if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
      ( (StaggeredGridLayoutManager.LayoutParams) layoutParams ).setFullSpan(true);
    }
  }

  @Override
  public int getItemCount() {
    int count = innerAdapter.getItemCount();
    // Adds the single loading row only when it is visible; 10 inner items give 11.
    count += isLoadingVisible() ? 1 : 0;
    return count;
  }

  /**
   * set LoadMore listener
   */
  public LoadmoreWrapper setOnLoadMoreListener(LoadMoreListener loadmoreListener) {
    // A null listener is ignored, so this setter cannot clear an existing listener. It returns
    // this for chaining.
    if (loadmoreListener != null) {
      this.loadMoreListener = loadmoreListener;
    }
    return this;
  }

  /**
   * set LoadMore layout
   */
  public LoadmoreWrapper setLoadingLayoutId(int loadingLayoutId) {
    this.loadingLayoutId = loadingLayoutId;
    return this;
  }

  /**
   * load more listener.
   * 上拉加载更多的回调接口
   */
  public interface LoadMoreListener {
    /**
     * onLoadMore runs when the next page should be fetched, onLoadError when offline, and
     * onLoadFinished when no further page is requested. Each receives the loading row's holder.
     */
    void onLoadMore(ViewHolder holder);

    void onLoadError(ViewHolder holder);

    void onLoadFinished(ViewHolder holder);
  }
}

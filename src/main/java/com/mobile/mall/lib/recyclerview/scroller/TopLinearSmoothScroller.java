/*
 * Smooth scroller that finishes with the target item's top edge aligned to the top of the
 * RecyclerView. It takes its scroll direction from the linear layout manager's own vector for the
 * target position.
 */
package com.mobile.mall.lib.recyclerview.scroller;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * <p>作用：通过继承  LinearSmoothScroller 指定滑动到 RecyclerView 的最顶部 </p>
 */
public class TopLinearSmoothScroller extends LinearSmoothScroller {
  public TopLinearSmoothScroller(Context context) {
    super(context);
  }

  /**
   * 返回 -1（SNAP_TO_START），使目标条目对齐到顶部
   */
  @Override
  protected int getVerticalSnapPreference() {
    return -1;
  }

  /**
   * The cast requires the attached layout manager to be a LinearLayoutManager; any other type
   * throws ClassCastException here.
   */
  @Override
  public PointF computeScrollVectorForPosition(int targetPosition) {
    // 从当前LayoutManager中，获取向量
    return ((LinearLayoutManager) getLayoutManager()).computeScrollVectorForPosition(targetPosition);
  }
}

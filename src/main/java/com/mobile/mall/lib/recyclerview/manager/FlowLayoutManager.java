/*
 * Lays out the whole adapter in one pass of onLayoutChildren. It tracks a pen position (x, y) and
 * the tallest row height on the current line. A row that would pass the right padding edge moves
 * the pen back to the left edge, below that tallest row. New rows get wrap-content params, and
 * auto-measure lets the RecyclerView size itself from the placed rows.
 */
package com.mobile.mall.lib.recyclerview.manager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays rows out left to right like words, starting a new line when the next one does not fit in
 * the width. Every row is laid out; the list does not scroll.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping the attached views first lets every relayout start again from position 0
        // without leaving duplicate children.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Wraps only when the line already holds a row. A row wider than the whole line still
            // goes at the left edge and overflows, so it can never loop. Example: width 300, no
            // padding, rows 120 wide: the third starts at x=240, 240+120>300, so it moves to x=0
            // one line down.
            if (x + width > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins shift the box's origin, and the decorated measured size fills the box.
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + getDecoratedMeasuredWidth(child), y + lp.topMargin + getDecoratedMeasuredHeight(child));
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
    }
}

/*
 * A RecyclerView that, when its adapter is a SectionedRecyclerViewAdapter, caps its measured
 * height at 70% of the height size in the measure spec once the estimated content height exceeds
 * that cap. The estimate adds the measured heights of the currently attached children, skipping
 * items at odd positions within a section. In every other case, it measures as a plain
 * RecyclerView.
 */
package com.mobile.mall.lib.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.mobile.mall.lib.recyclerview.adapter.SectionedRecyclerViewAdapter;

public class LimitHeightRecyclerView extends RecyclerView {

    /**
     * 重定义RecyclerView控件，测量时检测子View总高度是否超过可用高度 × .7，超过则限制为该高度
     */
    public LimitHeightRecyclerView(Context context) {
        super(context);
    }

    public LimitHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Kept from the most recent measure pass whose adapter was sectioned.
     */
    private SectionedRecyclerViewAdapter sectionedAdapter;

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        Adapter adapter = getAdapter();
        if (adapter instanceof SectionedRecyclerViewAdapter) {
            sectionedAdapter = (SectionedRecyclerViewAdapter) adapter;
        }

        if (sectionedAdapter == null && !(getLayoutManager() instanceof GridLayoutManager)) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }

        // Holds the size part of heightSpec in pixels, which is the basis of the 70% cap.
        int heightMode = MeasureSpec.getSize(heightSpec);
        int childCount = getChildCount();
        // With no attached children, such as on the first pass before layout, there is nothing to
        // sum and normal measuring applies.
        if (childCount > 0 && sectionedAdapter != null) {
            measureChildren(widthSpec, heightSpec);

            //获取所有子view的高度
            int childHeightTotal = 0;
            // The child index i is passed to the adapter as its position. Headers and items the
            // adapter reports as last count fully, and other items count only at even positions
            // within their section.
            for (int i = 0; i < childCount; i++) {
                boolean isHeader = sectionedAdapter.isHeader(i);
                boolean isLastItem = sectionedAdapter.isLastItem(i);
                View child = getChildAt(i);
                if (isHeader || isLastItem) {
                    childHeightTotal += child.getMeasuredHeight();
                } else {
                    if (sectionedAdapter.getPositionInSection(i) % 2 == 0)
                        childHeightTotal += child.getMeasuredHeight();
                }
            }

            //可用高度的0.7倍
            int limitHeightTotal = (int) (heightMode * 0.7);

            if (childHeightTotal > limitHeightTotal) {
                // The width is the spec's size whatever its mode.
                setMeasuredDimension(MeasureSpec.getSize(widthSpec), limitHeightTotal);
            } else {
                super.onMeasure(widthSpec, heightSpec);
            }
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }
}

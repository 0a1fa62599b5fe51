/*
 * A RecyclerView that reports upward scrolling as possible only while its first attached child's
 * top is above the view's top edge. Downward checks are left to RecyclerView.
 */
package com.mobile.mall.lib.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class QRecyclerView extends RecyclerView {
    public QRecyclerView(Context context) {
        super(context);
    }

    public QRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // A direction below 1, including 0, is treated as upward. If the first child's top is
        // exactly 0, this returns false even when RecyclerView would allow the scroll. With no
        // children, RecyclerView's answer stands.
        if (direction < 1) {
            boolean original = super.canScrollVertically(direction);
            // scrolling up is only allowed while the first child is partly above the top
            return original && (getChildAt(0) == null
                    || getChildAt(0).getTop() < 0);
        }

        return super.canScrollVertically(direction);
    }

}

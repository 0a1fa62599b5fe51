// Stand-in for com.jwenfeng.library.pulltorefresh.PullToRefreshLayout (jwenfeng PullToRefreshLayout),
// which no registry serves. Only the members the app calls: a FrameLayout around one scrolling
// child that calls its listener's refresh() on a pull down and loadMore() on a pull up, and
// stays open until finishRefresh()/finishLoadMore().
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PullToRefreshLayout extends FrameLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private BaseRefreshListener listener;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private int state = IDLE;
    private final int touchSlop;
    private final int barHeight;
    private float downY;
    private TextView header;
    private TextView footer;
    private View content;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        barHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        header = addBar(Gravity.TOP);
        footer = addBar(Gravity.BOTTOM);
    }

    private TextView addBar(int gravity) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(0xFF888888);
        bar.setVisibility(INVISIBLE);
        // Behind the content, which slides away to show it.
        addView(bar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, gravity));
        return bar;
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void finishRefresh() {
        if (state == REFRESHING) {
            springBack();
        }
    }

    public void finishLoadMore() {
        if (state == LOADING) {
            springBack();
        }
    }

    private void springBack() {
        state = IDLE;
        if (content == null) {
            return;
        }
        content.animate().translationY(0).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                header.setVisibility(INVISIBLE);
                footer.setVisibility(INVISIBLE);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null || state != IDLE || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                return dy > touchSlop && canRefresh && !content.canScrollVertically(-1)
                        || dy < -touchSlop && canLoadMore && !content.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content == null || state != IDLE) {
            return false;
        }
        float offset = pullOffset(ev.getY() - downY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(offset);
                header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
                footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
                header.setText(offset >= barHeight ? "释放立即刷新" : "下拉刷新");
                footer.setText(-offset >= barHeight ? "释放立即加载" : "上拉加载更多");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset >= barHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    state = REFRESHING;
                    header.setText("正在刷新...");
                    content.animate().translationY(barHeight).setDuration(150);
                    if (listener != null) {
                        listener.refresh();
                    }
                } else if (-offset >= barHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    state = LOADING;
                    footer.setText("正在加载...");
                    content.animate().translationY(-barHeight).setDuration(150);
                    if (listener != null) {
                        listener.loadMore();
                    }
                } else {
                    springBack();
                }
                return true;
        }
        return false;
    }

    /** Half the finger travel, only in the allowed directions, at most twice the bar height. */
    private float pullOffset(float dy) {
        float offset = dy / 2;
        if (offset > 0 && !canRefresh || offset < 0 && !canLoadMore) {
            return 0;
        }
        return Math.max(-2 * barHeight, Math.min(2 * barHeight, offset));
    }
}

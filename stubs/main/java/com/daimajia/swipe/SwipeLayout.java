// Stand-in for com.daimajia.swipe.SwipeLayout (daimajia AndroidSwipeLayout), which no registry
// serves. Only the members the app calls. As in the library, the last child is the surface and the
// first child the bottom view, laid at the right edge; dragging the surface to the left lays the
// bottom view bare, close() slides it back.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        /** The bottom view stays put under the sliding surface (the only mode the app uses). */
        LayDown
    }

    private boolean swipeEnabled = true;
    private ShowMode showMode = ShowMode.LayDown;
    private final int touchSlop;
    private float downX, downY, startOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (!enabled) {
            close();
        }
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
    }

    public void close() {
        slideTo(0);
    }

    private View surface() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private int bottomWidth() {
        return getChildAt(0).getWidth();
    }

    private void slideTo(float x) {
        View surface = surface();
        if (surface != null) {
            surface.animate().translationX(x).setDuration(200);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getChildAt(0);
        if (surface() != null) {
            int width = right - left - getPaddingRight();
            bottomView.layout(width - bottomView.getMeasuredWidth(), bottomView.getTop(), width, bottomView.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || surface() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = surface().getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                boolean dragging = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY);
                if (dragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || surface() == null) {
            return super.onTouchEvent(ev);
        }
        float x = Math.max(-bottomWidth(), Math.min(0, startOffset + ev.getX() - downX));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startOffset = surface().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                surface().setTranslationX(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half the bottom view it opens, else it closes.
                slideTo(x < -bottomWidth() / 2f ? -bottomWidth() : 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}

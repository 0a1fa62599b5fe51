/*
 * Switches swiping off by making both touch hooks return false while slidAble is false, so the
 * pager neither takes a drag from its children nor scrolls by itself; setCurrentItem still changes
 * pages.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be turned off; pages then change only through setCurrentItem.
 */
public class CustomViewPager extends ViewPager {

    private boolean slidAble = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlidAble(boolean slidAble) {
        this.slidAble = slidAble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return slidAble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slidAble && super.onTouchEvent(ev);
    }
}

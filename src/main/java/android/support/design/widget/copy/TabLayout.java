package android.support.design.widget.copy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The design TabLayout with a fixed-width selection indicator and a choice of whether picking a
 * tab scrolls the linked ViewPager smoothly (off by default: the page jumps).
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    private boolean needSwitchAnimation;
    private BaseOnTabSelectedListener jumpListener;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Takes effect at the next setupWithViewPager. */
    public void setNeedSwitchAnimation(boolean needSwitchAnimation) {
        this.needSwitchAnimation = needSwitchAnimation;
    }

    /** The indicator keeps its height and colour, and is this many pixels wide, under the tab's middle. */
    public void setSelectedTabIndicatorWidth(final int width) {
        Drawable old = getTabSelectedIndicator();
        GradientDrawable indicator = new GradientDrawable() {
            @Override
            public void setBounds(int left, int top, int right, int bottom) {
                int center = (left + right) / 2;
                super.setBounds(center - width / 2, top, center + width / 2, bottom);
            }
        };
        indicator.setColor(0xff000000);
        indicator.setSize(width, old != null ? old.getIntrinsicHeight() : 0);
        setSelectedTabIndicator(indicator);
    }

    @Override
    public void setupWithViewPager(final ViewPager viewPager, boolean autoRefresh) {
        if (jumpListener != null) {
            removeOnTabSelectedListener(jumpListener);
            jumpListener = null;
        }
        super.setupWithViewPager(viewPager, autoRefresh);
        if (viewPager != null && !needSwitchAnimation) {
            // Listeners hear a selection last-added first, so this runs before the pager listener
            // that super added, which then finds the page already set.
            jumpListener = new ViewPagerOnTabSelectedListener(viewPager) {
                @Override
                public void onTabSelected(Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition(), false);
                }
            };
            addOnTabSelectedListener(jumpListener);
        }
    }
}

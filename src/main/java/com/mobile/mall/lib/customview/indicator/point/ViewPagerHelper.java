/*
 * Listens to a ViewPager and reports each scroll as a from page, a to page and an offset toward
 * the from page, forwarding selection and scroll-state events unchanged to the
 * PointIndicator.PageChangeListener given to attach.
 */
package com.mobile.mall.lib.customview.indicator.point;

import android.support.v4.view.ViewPager;

public class ViewPagerHelper implements ViewPager.OnPageChangeListener {

    /**
     * Page plus offset at the last report. It starts at 0, so an event at exactly 0.0 is skipped.
     */
    private double lastPosition;
    private PointIndicator.PageChangeListener listener;

    public void attach(ViewPager viewPager, PointIndicator.PageChangeListener listener) {
        this.listener = listener;
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float currentPosition = position + positionOffset;

        // Equal positions count as rightward, but those events are skipped below anyway.
        boolean toRight = lastPosition <= currentPosition;

        if (currentPosition != lastPosition) {
            int fromPosition;
            int toPosition;
            float resultOffset;
            // Moving up from 2.0 to 2.3 reports from 3, to 2, offset 0.3, and settling exactly on
            // 3.0 reports from 3, to 2, offset 1. Moving down from 2.0 to 1.7 reports from 1, to
            // 2, offset 0.3.
            if (toRight) {
                fromPosition = (positionOffset != 0) ? position + 1 : position;
                toPosition = fromPosition - 1;
                resultOffset = (positionOffset == 0) ? 1 : positionOffset;
            } else {
                fromPosition = position;
                toPosition = fromPosition + 1;
                resultOffset = 1 - positionOffset;
            }

            if (listener != null) {
                listener.onPageScrolled(fromPosition, toPosition, resultOffset);
            }

            lastPosition = currentPosition;

        }
    }

    @Override
    public void onPageSelected(int position) {
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) listener.onPageScrollStateChanged(state);
    }
}

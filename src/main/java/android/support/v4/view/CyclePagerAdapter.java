/*
 * Drives an endlessly looping banner on a ViewPager. adapterCycleMode copies the data, pads it
 * with the last item in front and the first item at the end, builds one view per padded item
 * through getItemView, attaches itself as adapter and page listener, and starts auto-cycling. When
 * a scroll settles on a padding page, the pager silently jumps to the matching real page, so
 * swiping past either end wraps around. Auto-cycling is delegated to an optional
 * AutoCycleListener, started after settling or a click and stopped on touch or drag, with
 * canBannerAutoCycle gating start and stop.
 */
package android.support.v4.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class CyclePagerAdapter<T> extends PagerAdapter implements ViewPager.OnPageChangeListener {
    protected Context mContext;
    private ViewPager mViewPager;
    private List<T> mData;
    private List<View> mViews;
    private LayoutInflater inflater;
    /**
     * Index into the padded list, set by onPageSelected; once padded, real item i sits at position
     * i + 1.
     */
    private int mCurrentPosition;
    private AutoCycleListener autoCycleListener;

    public CyclePagerAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    private AutoCycleListener getAutoCycleListener() {
        return autoCycleListener;
    }

    public void setAutoCycleListener(AutoCycleListener autoCycleListener) {
        this.autoCycleListener = autoCycleListener;
    }

    protected abstract View getItemView(LayoutInflater inflater, T itemData);

    public void adapterCycleMode(ViewPager viewPager, List<T> list) {
        // Position 1 is the first real item once the list is padded.
        adapterCycleMode(viewPager, list, 1);
    }

    public void adapterCycleMode(ViewPager viewPager, List<T> list, int startPosition) {
        if (list != null) {
            mData = new ArrayList<>();
            mData.addAll(list);
            mViewPager = viewPager;
            // Removing before adding keeps repeated calls from registering this listener twice.
            mViewPager.removeOnPageChangeListener(this);
            mViewPager.addOnPageChangeListener(this);
            mViewPager.setOnTouchListener(new OnViewPagerTouchListenerImpl());
            mViews = new ArrayList<>();
            int size = mData.size();
            // For data [A, B, C] the padded list becomes [C, A, B, C, A], five pages with real
            // items at 1 to 3; a single item gets no padding and does not loop.
            if (size > 1) {
                /*首尾各补一项，用于循环切换*/
                T e = mData.get(size - 1);
                T m = mData.get(0);
                mData.add(0, e);
                mData.add(m);
            }
            for (T text : mData) {
                View view = getItemView(inflater, text);
                mViews.add(view);
            }
            mViewPager.setAdapter(this);
            // startPosition indexes the padded list, and false jumps there without animation.
            mViewPager.setCurrentItem(startPosition, false);
            mViewPager.setOffscreenPageLimit(2);
            startAutoCycle();
        }
    }

    private void startAutoCycle() {
        if (getAutoCycleListener() != null && canBannerAutoCycle()) {
            getAutoCycleListener().startBannerAutoCycle(this);
        }
    }

    public void stopAutoCycle() {
        if (getAutoCycleListener() != null && canBannerAutoCycle()) {
            getAutoCycleListener().stopBannerAutoCycle();
        }
    }

    /*自动滚动*/
    protected abstract boolean canBannerAutoCycle();

    public void cycleNextPosition() {
        // Animates to the next page; reaching the trailing padding page triggers the wrap back to
        // position 1 once the scroll settles.
        mViewPager.setCurrentItem(mCurrentPosition + 1);
    }

    @Override
    public int getCount() {
        // Counts the padded views, so the pager sees the two extra pages.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Each view is created once in adapterCycleMode and only detached here, so it is reused
        // when the page comes back.
        container.removeView(mViews.get(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.mCurrentPosition = position;
        AutoCycleListener bannerListener = getAutoCycleListener();
        if (bannerListener != null) {
            int size = mViews.size();
            // Padding pages are not reported because the pager jumps away from them; with five
            // pages only positions 1 to 3 pass.
            if (mCurrentPosition != 0 && mCurrentPosition != size - 1) {
                /*跳过首尾补充项，调用自定义切换*/
                onBannerPageSelected(mCurrentPosition - 1, bannerListener);
                // Receives the padded index; the real item index is one less.
                bannerListener.getBannerCurrentPosition(mCurrentPosition);
            }
        }
    }

    private void onBannerPageSelected(int i, AutoCycleListener listener) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            int itemCount = mViews.size();
            // With [C, A, B, C, A], settling on 0 (the copy of C) jumps to 3, the real C, and
            // settling on 4 (the copy of A) jumps to 1, the real A.
            if (mCurrentPosition == 0/*第一个页面，跳到最后一个真实页面*/) {
                mViewPager.setCurrentItem(itemCount - 2, false);
            } else if (mCurrentPosition == itemCount - 1 /*最后一个页面，返回第二项*/) {
                /*第二项为页面1*/
                mViewPager.setCurrentItem(1, false);
            }
            // Every settle, including the silent wrap, restarts auto-cycling.
            startAutoCycle();
        } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            if (getAutoCycleListener() != null) {
                /*停止播放动画-策略*/
                getAutoCycleListener().stopBannerAutoCycle();
            }
        }
    }

    private void onItemClicked() {
        AutoCycleListener bannerListener = getAutoCycleListener();
        if (bannerListener != null) {
            // mData is the padded list, so indexing it by the padded position gives the item on
            // screen.
            bannerListener.onBannerItemClicked(mData.get(mCurrentPosition));
            startAutoCycle();
        }
    }

    /**
     * Callbacks through which the host runs the auto-cycle timer and receives clicks and
     * positions.
     */
    public interface AutoCycleListener<T extends CyclePagerAdapter> {
        void startBannerAutoCycle(T t);

        void stopBannerAutoCycle();

        void onBannerItemClicked(Object o);

        void getBannerCurrentPosition(int position);
    }

    public class OnViewPagerTouchListenerImpl implements View.OnTouchListener {
        /**
         * 0 while the gesture still counts as a tap, -1 once it has moved like a swipe.
         */
        private int touchFlag = 0;
        private float x = 0;
        private float y = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int slop = ViewConfiguration.get(mContext).getScaledPagingTouchSlop();
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    touchFlag = 0;
                    x = event.getX();
                    y = event.getY();
                    onTouchDown();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float xDis = Math.abs((event.getX() - x));
                    float yDis = Math.abs((event.getY() - y));
                    // Judged on each move against the down point, so a finger that drifts back
                    // within the slop counts as a tap again.
                    if (xDis < slop && xDis >= yDis) {
                        touchFlag = 0;
                    } else {
                        touchFlag = -1;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (touchFlag == 0) {
                        onItemClicked();/*点击*/
                    }
                    break;
            }
            // Returning false lets the ViewPager still handle the event, so swiping keeps working
            // alongside tap detection.
            return false;
        }

        private void onTouchDown() {
            /*触摸停止播放*/
            if (getAutoCycleListener() != null) {
                getAutoCycleListener().stopBannerAutoCycle();
            }
        }
    }
}

/*
 * A plain, non-looping pager adapter. The constructor builds one view per data item through the
 * subclass's getItemView and keeps them for the adapter's lifetime, while instantiateItem and
 * destroyItem only add those views to the pager and remove them. It also records the selected page
 * for getCurrentPosition. The constructor does not register itself as adapter or page listener, so
 * the caller must do so for the position to update.
 */
package android.support.v4.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class PagerAdapterImpl<T> extends PagerAdapter implements ViewPager.OnPageChangeListener {
    protected List<View> mViews;
    protected ViewPager mViewPager;
    protected Context mContext;
    private int mCurrentPosition;
    private List<T> mData;
    private final LayoutInflater inflater;

    public PagerAdapterImpl(ViewPager viewPager, List<T> list) {
        mContext = viewPager.getContext();
        viewPager.setOffscreenPageLimit(2);
        mViewPager = viewPager;
        mData = list;
        mViews = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
        // getItemView runs inside this constructor, before a subclass's own fields are
        // initialised, so implementations cannot rely on them.
        for (T t : mData) {
            View itemView = getItemView(inflater, t);
            mViews.add(itemView);
        }
    }

    @Override
    public int getCount() {
        // Counts data items, which matches the number of views built in the constructor.
        return mData == null ? 0 : mData.size();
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
        // The view is only detached and stays cached for reuse when the page returns.
        container.removeView(mViews.get(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Updated only when this adapter has been added as the pager's page change listener.
        this.mCurrentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public List<T> getData() {
        return mData;
    }

    protected abstract View getItemView(LayoutInflater inflater, T t);


}

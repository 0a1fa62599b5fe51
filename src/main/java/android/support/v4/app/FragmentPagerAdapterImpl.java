/*
 * A fragment pager adapter backed by a list of fragments, with optional page titles given as
 * string resource ids and resolved through the stored context. The activity constructors copy the
 * given fragments into the adapter's own list, while setFragments replaces that list with the
 * caller's.
 */
package android.support.v4.app;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapterImpl extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<Integer> titles;
    private Context context;

    public FragmentPagerAdapterImpl(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public FragmentPagerAdapterImpl(FragmentActivity activity, List<Fragment> fragmentList, List<Integer> resources) {
        this(activity.getSupportFragmentManager(), activity);
        // A null or empty list leaves the adapter with zero pages.
        if (fragmentList != null && fragmentList.size() != 0) {
            fragments.addAll(fragmentList);
        }
        titles = resources;
    }

    public FragmentPagerAdapterImpl(FragmentActivity activity, List<Fragment> fragmentList) {
        this(activity.getSupportFragmentManager(), activity);
        if (fragmentList != null && fragmentList.size() != 0) {
            fragments.addAll(fragmentList);
        }
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        // The caller's list object itself is kept, so later changes to it change the pages; the
        // caller must notify the pager.
        this.fragments = fragments;
    }

    public void setTitles(List<Integer> titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null) {
            // Titles are indexed by page position, so the id list must be at least as long as the
            // fragment list.
            return context.getResources().getString(titles.get(position));
        }
        return super.getPageTitle(position);
    }
}

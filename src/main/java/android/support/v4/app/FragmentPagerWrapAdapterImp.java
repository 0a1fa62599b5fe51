/*
 * Adds plain-string page titles to the fragment pager adapter; when set, they take precedence over
 * resource-id titles.
 */
package android.support.v4.app;

import android.content.Context;

import java.util.List;

public class FragmentPagerWrapAdapterImp extends FragmentPagerAdapterImpl {
    private List<String> titles;
    public FragmentPagerWrapAdapterImp(FragmentManager fm, Context context) {
        super(fm, context);
    }

    public void setStringTitles(List<String> list){
        this.titles=list;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null) {
            return titles.get(position);
        }
        // Without a string list, falls back to resource-id titles, then the default.
        return super.getPageTitle(position);
    }

}

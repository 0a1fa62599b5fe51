/*
 * Supplies the main screen's tabs as three parallel lists of icons, title string ids and
 * fragments. Each list runs in the order home, mall, discover, mine, so index i of every list
 * describes the same tab. Titles and fragments always have four entries, while the number of icons
 * follows the view's tab count.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.discover.DiscoverFragment;
import com.mobile.mall.moduleImpl.home.HomeFragment;
import com.mobile.mall.moduleImpl.mall.MallFragment;
import com.mobile.mall.moduleImpl.mine.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class MainTabsPresenter extends BasePresenter2 {

    @Override
    public void onStart() {
    }

    /**
     * Indexes 0 to 3 each add one drawable and higher indexes add nothing. A count of 6 therefore
     * still yields four icons, and a count of 2 yields home and mall only.
     */
    public List<Drawable> getTabIcons() {
        List<Drawable> drawables = new ArrayList<>();
        // The view must implement CountContract.CountView, or this cast throws ClassCastException.
        int count = ((CountContract.CountView) getView()).getTabCount();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                drawables.add(ContextCompat.getDrawable(getView().getContext(), R.drawable.main_tabs_home_icon));
            }
            if (i == 1) {
                drawables.add(ContextCompat.getDrawable(getView().getContext(), R.drawable.main_tabs_mall_icon));
            }
            if (i == 2) {
                drawables.add(ContextCompat.getDrawable(getView().getContext(), R.drawable.main_tabs_discover_icon));
            }
            if (i == 3) {
                drawables.add(ContextCompat.getDrawable(getView().getContext(), R.drawable.main_tabs_mine_icon));
            }
        }
        return drawables;
    }

    public List<Integer> getTabTitles() {
        List<Integer> strings = new ArrayList<>();
        strings.add(R.string.main_tab_home);
        strings.add(R.string.main_tab_mall);
        strings.add(R.string.main_tab_discover);
        strings.add(R.string.main_tab_mine);
        return strings;
    }

    /**
     * Every call builds new fragment instances rather than reusing earlier ones.
     */
    public List<Fragment> getFragments() {
        ArrayList<Fragment> arrayList = new ArrayList<Fragment>();
        arrayList.add(new HomeFragment());
        arrayList.add(new MallFragment());
        arrayList.add(new DiscoverFragment());
        arrayList.add(new MineFragment());
        return arrayList;
    }
}

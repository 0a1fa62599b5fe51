/*
 * Supplies the favorites pager with its pages; onStart does nothing, so getFragments holds all the
 * work.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.mobile.mall.moduleImpl.mine.FavoriteMaterialFragment;
import com.mobile.mall.moduleImpl.mine.FavoriteMerchandiseFragment;

import java.util.ArrayList;
import java.util.List;

public class FavoritePagerPresenter extends BasePresenter2 {
    @Override
    public void onStart() {

    }

    /**
     * Builds new fragment instances on every call, merchandise first and material second, so page
     * order follows this add order.
     */
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FavoriteMerchandiseFragment());
        fragments.add(new FavoriteMaterialFragment());
        return fragments;
    }
}

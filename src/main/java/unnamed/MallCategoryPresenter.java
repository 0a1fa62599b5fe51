/*
 * Builds the mall's category tabs. On start it keeps the view as a FragmentView and loads the
 * categories. With no network the view is told so and nothing is requested. Otherwise, each info
 * type from the server becomes a title and a MallListFragment, and both lists go to showFragments
 * together.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.mobile.mall.moduleImpl.mall.MallListFragment;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoType;

import java.util.ArrayList;
import java.util.List;

public class MallCategoryPresenter extends BasePresenter2 {

    private ShoppingCarContract.FragmentView fragmentView;

    @Override
    public void onStart() {
        // Stored before loadCategories, because the offline branch uses this field.
        fragmentView = (ShoppingCarContract.FragmentView) getView();
        loadCategories();
    }

    /**
     * Public, so the view can call it again; each call starts with empty lists.
     */
    public void loadCategories() {
        if (!NetworkUtils.isNetworkConnected(getView().getContext())) {
            fragmentView.showNoNetwork();
        } else {
            // Filled inside the callback, so they are only complete when showFragments is called.
            final List<String> titles = new ArrayList<>();
            final List<Fragment> fragments = new ArrayList<>();

            MallInfoTypeUseCase useCase = new MallInfoTypeUseCase();
            useCase.execute().subscribe(new CommonConsumer() {
                @Override
                protected void handleData(Object data) {
                    onInfoTypes((MallInfoType) data);
                }

                protected void onInfoTypes(MallInfoType result) {
                    // Titles and fragments are appended in the same loop, which keeps them matched
                    // by index.
                    for (MallInfoType.InfoType type : result.getInfoTypes()) {
                        titles.add(type.getName());
                        MallListFragment fragment = new MallListFragment();
                        Bundle bundle = new Bundle();
                        // "AUG" is the key MallInfoPresenter.onStart reads as the info type id.
                        bundle.putString("AUG", type.getInfoTypeId());
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                    }

                    ((ShoppingCarContract.FragmentView) getView()).showFragments(fragments, titles);
                }
            });
        }
    }
}

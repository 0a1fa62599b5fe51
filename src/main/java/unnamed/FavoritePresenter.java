/*
 * Backs the favourite-goods list. onStart loads page 1, loadPage either pages further or reloads,
 * and cancelCollect removes one favourite on the server and then drops its row from the view. Both
 * server calls need a stored login: loadPage does nothing without one, while cancelCollect opens
 * the not-logged-in screen instead.
 */
package unnamed;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.login.UnLoginActivity;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollect;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollectRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMerchandise;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMerchandiseRequest;

public class FavoritePresenter extends BasePresenter2{
    /**
     * Last page number that loaded successfully; starts at 1.
     */
    private int page = 1;

    @Override
    public void onStart() {
        loadPage(false);
    }

    public void cancelCollect(final int position, String id) {
        if (LoginSession.getLoginInfo() != null) {
            MallDoCollectRequest request = new MallDoCollectRequest();
            request.setCARDINFO_ID(id);
            // The request carries COLLECTTYPE "2" and the item id. On success the row at the given
            // position is removed, so that position must still point at the same row when the
            // response arrives.
            request.setCOLLECTTYPE("2");
            new MallDoCollectUseCase(false).setRequest(request)
                    .execute(new CommonConsumer(){
                        @Override
                        protected void handleData(Object data) {
                            onUncollected((MallDoCollect)data);
                        }

                        protected void onUncollected(MallDoCollect doCollect) {
                            MineContract.FavoriteMerchandiseView view = (MineContract.FavoriteMerchandiseView) getView();
                            view.removeItem(position);
                            ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.uncollect_success));
                        }

                    });
        } else {
            ActivityNavigator.startActivity(getView().getContext(),UnLoginActivity.class);
        }

    }

    public void loadPage(final boolean isRefresh){
        if (LoginSession.getLoginInfo() != null) {
            MineFavoriteMerchandiseRequest request = new MineFavoriteMerchandiseRequest();
            request.setTYPE("2");
            // The page number moves once the page arrives. true asks for the next page and false
            // starts over at 1. After pages 1 and 2 have loaded, a call with true requests 3 and a
            // call with false requests 1.
            final int requestPage = isRefresh ? page + 1 : 1;
            request.setPAGE(String.valueOf(requestPage));
            new FavoriteMerchandiseLoader()
                    .setRequest(request)
                    .execute(new CommonConsumer(){
                        @Override
                        protected void handleData(Object data) {
                            // Set only on success, so a failed load does not advance the counter.
                            page = requestPage;
                            onFavoritesLoaded((MineFavoriteMerchandise)data);
                        }

                        protected void onFavoritesLoaded(MineFavoriteMerchandise favoriteMerchandise) {
                            MineContract.FavoriteMerchandiseView view = (MineContract.FavoriteMerchandiseView) getView();
                            // A true flag appends the page to the list; false replaces the list.
                            if (isRefresh) {
                                view.appendList(favoriteMerchandise.getData());
                            } else {
                                view.showList(favoriteMerchandise.getData());
                            }
                            view.finishLoad(isRefresh);
                        }
                    });
        }
    }
}

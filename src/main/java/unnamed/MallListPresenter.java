package unnamed;

import com.mobile.mall.moduleImpl.mall.useCase.MallInfoList;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoRequest;

/**
 * Paged title search with ten items per page.
 */
public class MallListPresenter extends BasePresenter2 {
    private String title;
    private int page = 1;
    private boolean loadMore = false;

    @Override
    public void onStart() {
    }

    /**
     * Reloads page 1 with the last title, which is null before any search.
     */
    public void reload() {
        loadMore = false;
        loadPage(title, 1);
    }

    public void search(String title) {
        loadMore = false;
        loadPage(title, 1);
    }

    public void loadPage(String title, final int page) {
        // The title is recorded before the request and the page once it arrives, so loadNextPage
        // continues from the last page shown.
        this.title = title;

        MallInfoRequest request = new MallInfoRequest();
        request.setTITLE(title);
        request.setPAGE(String.valueOf(page));
        request.setPAGE_SIZE(String.valueOf(10));

        MallInfoListUseCase useCase = new MallInfoListUseCase();
        useCase.execute(request).subscribe(new CommonConsumer() {
            @Override
            protected void handleData(Object data) {
                MallListPresenter.this.page = page;
                onInfosLoaded((MallInfoList) data);
            }

            protected void onInfosLoaded(MallInfoList o) {
                ShoppingCarContract.ShoppingCarItemView view = (ShoppingCarContract.ShoppingCarItemView) getView();
                view.showSearchResult(o.getMallInfoBeans(), loadMore);
                view.setLoading(loadMore);
            }
        });
    }

    /**
     * Switches to append mode and requests the page after the last one shown.
     */
    public void loadNextPage() {
        loadMore = true;
        loadPage(title, page + 1);
    }
}

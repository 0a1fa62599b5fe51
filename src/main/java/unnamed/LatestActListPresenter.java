/*
 * Shows the latest-activity list ten items per page, starting with page 1 on start; loadNextPage
 * asks for the page after the last one shown.
 */
package unnamed;

import com.mobile.mall.moduleImpl.latestact.useCase.LatestActList;
import com.mobile.mall.moduleImpl.latestact.useCase.LatestActListRequest;

public class LatestActListPresenter extends BasePresenter{
    /**
     * The page last shown. It is stored when its request returns, so a failed request is asked for
     * again.
     */
    private int page;

    @Override
    public void onStart() {
        loadFirstPage();
    }

    public void loadFirstPage() {
        loadPage(1);
    }

    /**
     * The parameter shadows the field, so on success the field is written through
     * LatestActListPresenter.this.
     */
    private void loadPage(final int page){

        LatestActListRequest request = new LatestActListRequest();
        // PAGE and PAGE_SIZE travel as strings, for example "2" and "10".
        request.setPAGE(String.valueOf(page));
        request.setPAGE_SIZE(String.valueOf(10));

        LatestActListLoader loader = new LatestActListLoader();
        loader.execute(request)
                  .subscribe(new CommonConsumer() {
                      @Override
                      protected void handleData(Object data) {
                          LatestActListPresenter.this.page = page;
                          showPage((LatestActList) data);
                      }

                      protected void showPage(LatestActList data) {
                          ((LatestActContract.ActListView) getView()).showActList(data.getData());
                      }
                  });
    }

    /**
     * While page is still 0 because nothing has arrived yet, this asks for page 1.
     */
    public void loadNextPage() {
        loadPage(page + 1);
    }
}

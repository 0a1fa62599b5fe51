/*
 * Loads one category's item list page by page. onStart reads the info type id from the "AUG"
 * argument, keeps the view as a MallInfoView, and loads page 1. Pages are either appended or used
 * to replace the list, depending on loadMore.
 */
package unnamed;

import com.mobile.mall.moduleImpl.mall.useCase.MallInfoList;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoRequest;

public class MallInfoPresenter extends BasePresenter2 {
    private String infoTypeId;
    /**
     * Last page that loaded successfully.
     */
    private int page = 1;
    private ShoppingCarContract.MallInfoView view;

    @Override
    public void onStart() {
        infoTypeId = getView().getArguments().getString("AUG");

        view = (ShoppingCarContract.MallInfoView) getView();
        loadInfos(false);
    }

    /**
     * With loadMore, the next page is asked for and results are appended; the page advances once
     * they arrive. Otherwise it resets to page 1 and the list is replaced.
     */
    public void loadInfos(final boolean loadMore) {
        // For example, when page is 3, a load-more request asks for page 4. If that request fails,
        // page stays 3, so the next attempt asks for 4 again.
        final int requestPage = loadMore ? page + 1 : 1;
        MallInfoRequest request = new MallInfoRequest();
        request.setINFOTYPE_ID(infoTypeId);
        request.setPAGE(String.valueOf(requestPage));

        MallInfoListUseCase useCase = new MallInfoListUseCase();
        useCase.execute(request).subscribe(new CommonConsumer() {
            @Override
            protected void handleData(Object data) {
                // Page advances only after a response arrives.
                page = requestPage;
                onInfosLoaded((MallInfoList) data);
            }

            protected void onInfosLoaded(MallInfoList result) {
                if (loadMore) {
                    view.appendData(result.getMallInfoBeans());
                } else {
                    view.showData(result.getMallInfoBeans());
                }
                ((ShoppingCarContract.MallInfoView) getView()).finishLoading(loadMore);
            }
        });
    }
}

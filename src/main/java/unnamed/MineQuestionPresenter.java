package unnamed;

import com.mobile.mall.moduleImpl.mine.usecase.MineQuestionList;
import com.mobile.mall.moduleImpl.mine.usecase.MineQuestionRequest;

/**
 * Loads the question list page by page, starting at page 1 when onStart runs.
 */
public class MineQuestionPresenter extends BasePresenter2 {
    private MineContract.MineQuestionView view;
    private int page;

    @Override
    public void onStart() {
        view = (MineContract.MineQuestionView) getView();
        loadQuestions(false);
    }

    public void loadQuestions(final boolean loadMore) {
        // page starts at 0, but a refresh sets it to 1 and a load more that arrives advances it, so
        // pages run 1, 2, 3.
        final int requestPage = loadMore ? page + 1 : 1;
        MineQuestionRequest request = new MineQuestionRequest();
        request.setPAGE(String.valueOf(requestPage));
        new MineQuestionListTask().execute(request).subscribe(new CommonConsumer() {
            @Override
            protected void handleData(Object data) {
                MineQuestionList list = (MineQuestionList) data;
                page = requestPage;
                handleQuestions(list);
            }

            protected void handleQuestions(MineQuestionList list) {
                // Loading is marked finished before the list is set or extended.
                view.finishLoading(loadMore);
                if (loadMore) {
                    view.appendQuestions(list.getData());
                } else {
                    view.showQuestions(list.getData());
                }
            }
        });
    }
}

/*
 * Loads the message list in pages of ten and hands each page to the list view. refresh and
 * loadMore share requestPage, which stores the page number only after that page arrives. The
 * loadingMore flag is passed to the view to say whether this was a refresh.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessage;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessageRequest;

import java.util.List;

public class MessageListPresenter extends BasePresenter2{
    private static final int PAGE_SIZE = 10;

    private int page = 1;
    private boolean loadingMore;

    @Override
    public void onStart() {
        refresh(page);
    }

    /**
     * The parameter hides the page field; the field changes only when the reply arrives.
     */
    public void refresh(int page){
        loadingMore = false;
        requestPage(page);
    }

    private void requestPage(final int page){
        // The page is stored once it arrives, so loadMore continues from the page last shown.
        QueryMessageRequest request = new QueryMessageRequest();
        request.setPAGE(String.valueOf(page));
        request.setPAGE_SIZE(String.valueOf(PAGE_SIZE));
        Observable<QueryMessage> apiCall =
                new QueryMessageUseCase().execute(request);
        CommonConsumer<QueryMessage> consumer = new CommonConsumer<QueryMessage>(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError error) {
                // Every ApiError gets true from this listener, with no other handling.
                return true;
            }
        }) {
            @Override
            protected void handleData(QueryMessage data) {
                MessageListPresenter.this.page = page;
                handleQueryMessage(data);
            }

            protected void handleQueryMessage(QueryMessage data){
                // loadingMore is read when the reply arrives, so the most recent refresh or
                // loadMore decides it; the view gets true for a refresh.
                List<QueryMessage.Message> messages = data.getMessages();
                ((MessageContract.MessageListView) getView()).showMessages(messages, !loadingMore);
            }
        };
        apiCall.subscribe(consumer);
    }

    public void loadMore(){
        loadingMore = true;
        requestPage(page + 1);
    }
}

/*
 * Loads one message's detail on start, using the MessageCenterId argument, and passes the whole
 * reply to the message detail view; without that argument no request is made.
 */
package unnamed;

import com.mobile.mall.moduleImpl.message.useCase.QueryMessageDetail;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessageDetailRequest;

public class MessageDetailPresenter extends BasePresenter2{

    @Override
    public void onStart() {
        // getArguments() must be non-null here; only a missing key, which yields null, skips the
        // load.
        String messageCenterId = getView().getArguments().getString("MessageCenterId", null);
        if (messageCenterId != null){
            loadDetail(messageCenterId);
        }
    }

    private void loadDetail(String messageCenterId){
        QueryMessageDetailRequest request = new QueryMessageDetailRequest();
        request.setMESSAGECENTER_ID(messageCenterId);
        new QueryMessageDetailUseCase().execute(request).subscribe(new CommonConsumer<QueryMessageDetail>() {
            @Override
            protected void handleData(QueryMessageDetail data) {
                handleDetail(data);
            }

            protected void handleDetail(QueryMessageDetail data){
                ((MessageContract.MessageDetailView) getView()).showDetail(data);
            }
        });
    }
}

/*
 * Declares message-center callbacks: a list shown with a refresh flag, a callback opening a detail
 * by message-center id, and a detail view.
 */
package unnamed;

import com.mobile.mall.moduleImpl.message.useCase.QueryMessage;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessageDetail;

import java.util.List;

public interface MessageContract {

    interface MessageListView{
        void showMessages(List<QueryMessage.Message> messages, boolean isRefresh);
    }

    interface MessageErrorView{
        void openDetail(String messageCenterId);
    }

    interface MessageDetailView{
        void showDetail(QueryMessageDetail detail);
    }
}

/*
 * Builds the call that submits a leave-message; the held request must be a LeaveMsgCommitRequest,
 * and the reply is a plain CommonResponse.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.home.useCase.LeaveMsgCommitRequest;

public class LeaveMessageLoader extends BaseLoader<CommonResponse> {

    @Override
    public Observable<CommonResponse> createObservable() {
        LeaveMsgCommitRequest request = (LeaveMsgCommitRequest) getRequestBean();
        return ApiManager.getInstance().commitLeaveMsg(request);
    }
}

/*
 * Submits the user's leave-message text and reports the outcome to the view as one of two fixed
 * strings; nothing runs on start.
 */
package unnamed;

import io.reactivex.Observable;
import com.cfw.girlsmall.R;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.home.useCase.LeaveMsgCommitRequest;

public class LeaveMessagePresenter extends BasePresenter{
    @Override
    public void onStart() {

    }

    /**
     * The view must implement HomeContract.TitleClickListener. Only fixed success or failure strings are shown.
     */
    public void submitLeaveMessage(String msg) {
        LeaveMsgCommitRequest request = new LeaveMsgCommitRequest();
        // msg goes into the request as given, so empty or null text is sent as it is.
        request.setMSG(msg);

        Observable<CommonResponse> call = new LeaveMessageLoader().execute(request);

        // Any API error, whatever its code or message, yields the failure string and returns true.
        CommonConsumer.ApiErrorListener apiErrorListener = new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError error) {
                ((HomeContract.TitleClickListener)(getView())).onCommitResult(getView().getContext().getString(R.string.home_commit_leave_msg_failed));
                return true;
            }
        };
        call.subscribe(new CommonConsumer(apiErrorListener) {
            @Override
            protected void handleData(Object data) {
                showSubmitResult((CommonResponse) data);
            }

            // Success depends only on data arriving; the CommonResponse contents are not read.
            protected void showSubmitResult(CommonResponse data) {
                ((HomeContract.TitleClickListener)(getView())).onCommitResult(getView().getContext().getString(R.string.home_commit_leave_msg_success));
            }
        });
    }

}

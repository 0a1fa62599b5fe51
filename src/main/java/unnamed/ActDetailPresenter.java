/*
 * Loads one activity's detail when the presenter starts and hands it to the view, which must
 * implement LatestActContract.ActDetailView.
 */
package unnamed;

import android.os.Bundle;

import com.mobile.mall.moduleImpl.latestact.useCase.ActDetail;
import com.mobile.mall.moduleImpl.latestact.useCase.ActDetailReqeust;

public class ActDetailPresenter extends BasePresenter {
    @Override
    public void onStart() {
        loadDetail();
    }

    private void loadDetail() {
        Bundle arguments = getView().getArguments();
        // A missing key makes Bundle.getString return null, and that null is sent as the
        // information id.
        String cardInfoId = arguments.getString("KEY_ACT_CARDINFO_ID");
        ActDetailReqeust request = new ActDetailReqeust();
        request.setINFORMATION_ID(cardInfoId);

        ActDetailLoader loader = new ActDetailLoader();
        loader.execute(request)
                .subscribe(new CommonConsumer() {
                    @Override
                    protected void handleData(Object data) {
                        // The cast holds because ActDetailLoader emits ActDetail.
                        showDetail((ActDetail) data);
                    }

                    protected void showDetail(ActDetail data) {
                        ((LatestActContract.ActDetailView) getView()).showActDetail(data);
                    }
                });

    }

}

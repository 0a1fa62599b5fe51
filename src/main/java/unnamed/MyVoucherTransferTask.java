/*
 * Builds this loader's request as ApiManager.transferVoucher, called with the bean cast to
 * MyVocherTransferRequest, and yields a CommonResponse.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MyVocherTransferRequest;

public class MyVoucherTransferTask extends BaseLoader<CommonResponse> {
    @Override
    public Observable<CommonResponse> createObservable() {
        // The cast throws if the loader holds another bean type.
        MyVocherTransferRequest request = (MyVocherTransferRequest) getRequestBean();
        return ApiManager.getInstance().transferVoucher(request);
    }
}

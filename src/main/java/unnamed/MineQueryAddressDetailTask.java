/*
 * Builds this loader's request as ApiManager.getAddressDetail, called with the loader's bean cast
 * to MineQueryAddressDetailRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineQueryAddressDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineQueryAddressDetailRequest;

public class MineQueryAddressDetailTask extends BaseLoader<MineQueryAddressDetail>{
    @Override
    public Observable<MineQueryAddressDetail> createObservable() {
        // The cast throws if the loader holds a bean of another type.
        MineQueryAddressDetailRequest request = (MineQueryAddressDetailRequest) getRequestBean();
        return ApiManager.getInstance().getAddressDetail(request);
    }
}

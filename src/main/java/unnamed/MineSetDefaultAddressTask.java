/*
 * Builds this loader's request as ApiManager.setDefaultAddress, called with the loader's bean cast
 * to MineSetDefaultAddressRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineSetDefaultAddress;
import com.mobile.mall.moduleImpl.mine.usecase.MineSetDefaultAddressRequest;

public class MineSetDefaultAddressTask extends BaseLoader<MineSetDefaultAddress> {
    @Override
    public Observable<MineSetDefaultAddress> createObservable() {
        // The cast throws if the loader holds a bean of another type.
        MineSetDefaultAddressRequest request = (MineSetDefaultAddressRequest) getRequestBean();
        return ApiManager.getInstance().setDefaultAddress(request);
    }
}

package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineDelAddress;
import com.mobile.mall.moduleImpl.mine.usecase.MineDelAddressRequest;

/**
 * Deletes an address. getRequestBean must hold a MineDelAddressRequest or the cast throws.
 */
public class DelAddressLoader extends BaseLoader<MineDelAddress> {
    @Override
    public Observable<MineDelAddress> createObservable() {
        MineDelAddressRequest request = (MineDelAddressRequest) getRequestBean();
        return ApiManager.getInstance().delAddress(request);
    }
}

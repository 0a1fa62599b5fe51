/*
 * Builds the add-address call: casts the request bean to MineAddAddressRequest, which must match
 * or the cast throws, and hands it to ApiManager.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddAddress;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddAddressRequest;

public class AddAddressLoader extends BaseLoader<MineAddAddress> {
    @Override
    public Observable<MineAddAddress> createObservable() {
        MineAddAddressRequest request = (MineAddAddressRequest) getRequestBean();
        return ApiManager.getInstance().addAddress(request);
    }
}

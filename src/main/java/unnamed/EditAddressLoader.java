/*
 * Builds the edit-address call; it reuses the add-address types, MineAddAddressRequest in and
 * MineAddAddress out, but calls editAddress instead.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddAddress;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddAddressRequest;

public class EditAddressLoader extends BaseLoader<MineAddAddress> {
    @Override
    public Observable<MineAddAddress> createObservable() {
        MineAddAddressRequest request = (MineAddAddressRequest) getRequestBean();
        return ApiManager.getInstance().editAddress(request);
    }
}

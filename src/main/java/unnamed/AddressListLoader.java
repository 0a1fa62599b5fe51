package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressList;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressListRequest;

public class AddressListLoader extends BaseLoader<MineAddressList>{
    @Override
    public Observable<MineAddressList> createObservable() {
        // Fetches the address list. getRequestBean must hold a MineAddressListRequest or the cast
        // throws.
        MineAddressListRequest mineAddressListRequest = (MineAddressListRequest) getRequestBean();
        return ApiManager.getInstance().getAddressList(mineAddressListRequest);
    }
}

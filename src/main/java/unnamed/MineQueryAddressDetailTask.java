package unnamed;

import com.mobile.mall.moduleImpl.mine.usecase.MineQueryAddressDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineQueryAddressDetailRequest;

public class MineQueryAddressDetailTask extends BaseLoader<MineQueryAddressDetail>{
    @Override
    public ApiObservable<MineQueryAddressDetail> createObservable() {
        MineQueryAddressDetailRequest request = (MineQueryAddressDetailRequest) getRequestBean();
        return ApiManager.getInstance().getAddressDetail(request);
    }
}

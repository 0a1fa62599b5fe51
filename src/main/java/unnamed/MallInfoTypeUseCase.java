package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoType;

/**
 * Needs no request. It calls getMallInfoTypes without reading getRequestBean().
 */
public class MallInfoTypeUseCase extends BaseLoader<MallInfoType> {
    @Override
    public Observable<MallInfoType> createObservable() {
        return ApiManager.getInstance().getMallInfoTypes();
    }
}

package unnamed;

import com.mobile.mall.moduleImpl.mall.useCase.MallInfoType;

/**
 * Needs no request. It calls getMallInfoTypes without reading getRequest().
 */
public class MallInfoTypeUseCase extends BaseLoader<MallInfoType> {
    @Override
    public ApiCall<MallInfoType> createCall() {
        return ApiManager.getInstance().getMallInfoTypes();
    }
}

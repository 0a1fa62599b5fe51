/*
 * Builds the discover-materials API call from the request BaseLoader holds; getRequestBean must
 * return a DiscoverMaterialRequest, or the cast throws ClassCastException.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverMaterialDatas;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverMaterialRequest;

public class DiscoverMaterialLoader extends BaseLoader<DiscoverMaterialDatas> {

    @Override
    public Observable<DiscoverMaterialDatas> createObservable() {
        DiscoverMaterialRequest request = (DiscoverMaterialRequest) getRequestBean();
        return ApiManager.getInstance().getDiscoverMaterials(request);
    }
}

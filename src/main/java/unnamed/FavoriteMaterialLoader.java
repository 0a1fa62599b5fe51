/*
 * Builds the favorite material call: the request bean is cast to MineFavoriteMeterialRequest,
 * which must match or the cast throws, for getFavoriteMaterial.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMaterial;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMeterialRequest;

public class FavoriteMaterialLoader extends BaseLoader<MineFavoriteMaterial> {
    @Override
    public Observable<MineFavoriteMaterial> createObservable() {
        MineFavoriteMeterialRequest request = (MineFavoriteMeterialRequest) getRequestBean();
        return ApiManager.getInstance().getFavoriteMaterial(request);
    }
}

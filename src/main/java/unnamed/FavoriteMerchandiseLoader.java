package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMerchandise;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMerchandiseRequest;

/**
 * Fetches favorite merchandise, backing the first page of the favorites pager. getRequestBean must
 * hold a MineFavoriteMerchandiseRequest.
 */
public class FavoriteMerchandiseLoader extends BaseLoader<MineFavoriteMerchandise> {
    @Override
    public Observable<MineFavoriteMerchandise> createObservable() {
        MineFavoriteMerchandiseRequest request = (MineFavoriteMerchandiseRequest) getRequestBean();
        return ApiManager.getInstance().getFavoriteMerchandise(request);
    }
}

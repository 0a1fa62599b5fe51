package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMerchandise;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMerchandiseRequest;

/**
 * Fetches favorite merchandise, backing the first page of the favorites pager. getRequest must
 * hold a MineFavoriteMerchandiseRequest.
 */
public class FavoriteMerchandiseLoader extends BaseLoader<MineFavoriteMerchandise> {
    @Override
    public Observable<MineFavoriteMerchandise> createRequest() {
        MineFavoriteMerchandiseRequest request = (MineFavoriteMerchandiseRequest) getRequest();
        return ApiManager.getInstance().getFavoriteMerchandise(request);
    }
}

/*
 * Builds the paged home goods call from the held request; getRequestBean must return a
 * HomeGoodsRequest, which carries the page and page size.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.home.useCase.HomeGoods;
import com.mobile.mall.moduleImpl.home.useCase.HomeGoodsRequest;

public class HomeGoodsLoader extends BaseLoader<HomeGoods> {
    @Override
    public Observable<HomeGoods> createObservable() {
        HomeGoodsRequest request = (HomeGoodsRequest) getRequestBean();
        return ApiManager.getInstance().getHomeGoods(request);
    }

}

/*
 * Builds the home carousel API call without a request bean; its result becomes section type 1.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.home.useCase.HomeListCarousel;

public class HomeCarouselLoader extends BaseLoader<HomeListCarousel> {
    @Override
    public Observable<HomeListCarousel> createObservable() {
        return ApiManager.getInstance().getListCarousel();
    }
}

/*
 * Builds the about-us call, which needs no request bean, through ApiManager's getAboutUs.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineAboutUs;

public class MineAboutUsLoader extends BaseLoader<MineAboutUs>{
    @Override
    public Observable<MineAboutUs> createObservable() {
        return ApiManager.getInstance().getAboutUs();
    }
}

/*
 * Builds this loader's request as ApiManager.getQuestionList, called with the loader's bean cast
 * to MineQuestionRequest, and yields MineQuestionList.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineQuestionList;
import com.mobile.mall.moduleImpl.mine.usecase.MineQuestionRequest;

public class MineQuestionListTask extends BaseLoader<MineQuestionList> {
    @Override
    public Observable<MineQuestionList> createObservable() {

        // The cast throws if the loader holds another bean type.
        MineQuestionRequest request = (MineQuestionRequest) getRequestBean();
        return ApiManager.getInstance().getQuestionList(request);
    }
}

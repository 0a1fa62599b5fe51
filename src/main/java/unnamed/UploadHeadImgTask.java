package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.UpLoadHead;
import com.mobile.mall.moduleImpl.mine.usecase.UploadHeadImgRequest;

/**
 * Builds this loader's request as ApiManager.uploadHeadImg, called with the loader's bean cast to
 * UploadHeadImgRequest.
 */
public class UploadHeadImgTask extends BaseLoader<UpLoadHead>{
    @Override
    public Observable<UpLoadHead> createObservable() {
        // The cast throws if the loader holds another bean type.
        UploadHeadImgRequest request = (UploadHeadImgRequest) getRequestBean();
        return ApiManager.getInstance().uploadHeadImg(request);
    }
}

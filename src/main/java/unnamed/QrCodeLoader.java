/*
 * Builds the QR code API call; no request bean is read.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.home.useCase.QrCode;

public class QrCodeLoader extends BaseLoader<QrCode> {
    @Override
    public Observable<QrCode> createObservable() {
        return ApiManager.getInstance().getQrCode();
    }
}

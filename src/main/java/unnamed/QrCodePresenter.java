package unnamed;

import android.graphics.Bitmap;

import com.mobile.mall.moduleImpl.home.useCase.QrCode;

/**
 * Loads the QR code path on start and opens a share dialog with the image on save.
 */
public class QrCodePresenter extends BasePresenter {
    /**
     * Null until the first load succeeds.
     */
    private String qrCodePath;

    @Override
    public void onStart() {
        loadQrCode();
    }

    private void loadQrCode() {
        new QrCodeLoader().execute()
                .a(new CommonConsumer() {
                    @Override
                    protected void handleData(Object data) {
                        showQrCode((QrCode) data);
                    }

                    protected void showQrCode(QrCode data) {
                        ItemClickListener view = (ItemClickListener) getView();
                        qrCodePath = data.getData().getPath();
                        view.showQrCode((String) qrCodePath);
                    }
                });
    }

    /**
     * Call this only after the QR code has loaded. The bitmap from qrCodePath goes to
     * ShareDialogHelper.
     */
    public void saveQrCode() {
        ImageLoader.b(getView().getContext())
                .a(qrCodePath)
                .h().a(new SimpleTarget<Bitmap>() {
            @Override
            public void a(Bitmap resource, Transition<? super Bitmap> transition) {
                ShareDialogHelper.showShareDialog(getView().getContext(), resource);
            }
        });
    }
}

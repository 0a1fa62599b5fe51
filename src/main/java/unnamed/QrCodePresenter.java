/*
 * Loads a QR code path on start and shows it; saveQrCode later loads that same path as a bitmap
 * and hands it to a share dialog.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import android.graphics.Bitmap;

import com.mobile.mall.moduleImpl.home.useCase.QrCode;

public class QrCodePresenter extends BasePresenter {
    /**
     * Written only after loadQrCode succeeds, so saveQrCode needs that load to have finished
     * first.
     */
    private String qrCodePath;

    @Override
    public void onStart() {
        loadQrCode();
    }

    private void loadQrCode() {
        new QrCodeLoader().execute()
                .subscribe(new CommonConsumer() {
                    @Override
                    protected void handleData(Object data) {
                        showQrCode((QrCode) data);
                    }

                    protected void showQrCode(QrCode data) {
                        // The view must implement HomeContract.ItemClickListener.
                        HomeContract.ItemClickListener view = (HomeContract.ItemClickListener) getView();
                        qrCodePath = data.getData().getPath();
                        view.showQrCode((String) qrCodePath);
                    }
                });
    }

    public void saveQrCode() {
        Glide.with(getView().getContext())
                .load(qrCodePath)
                .asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                ShareDialogHelper.showShareDialog(getView().getContext(), resource);
            }
        });
    }
}

/*
 * Presents the user's favorited materials: it loads them page by page, removes an item after
 * cancelling its favorite, and offers sharing, saving and previewing of an item's images. onStart
 * loads page 1. The page field advances only when a page reply arrives. pendingShare links share()
 * to clearShareCache(), so the shared image folder is deleted only after a share has been opened.
 * cancelCollect and loadMaterials check LoginSession first.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.discover.photopick.PhotoViewActivity;
import com.mobile.mall.moduleImpl.login.UnLoginActivity;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollect;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollectRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMaterial;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMeterialRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MaterialPresenter extends BasePresenter2{
    /**
     * Set by share and cleared by clearShareCache, which deletes the shareImg folder only while
     * this is true.
     */
    private boolean pendingShare = false;
    /**
     * Last page received; loadMaterials(true) asks for the one after it.
     */
    private int page = 1;

    @Override
    public void onStart() {
        loadMaterials(false);
    }

    public void cancelCollect(final int position, String cardInfoId){
        LoginRegiste loginInfo = LoginSession.getLoginInfo();
        // A logged-out user is sent to the login screen and no request is made.
        if (loginInfo == null){
            ActivityNavigator.startActivity(getView().getContext(), UnLoginActivity.class);
            return;
        }else {
            MallDoCollectRequest request = new MallDoCollectRequest();
            request.setCARDINFO_ID(cardInfoId);
            request.setCOLLECTTYPE("1");
            // The false flag makes MallDoCollectUseCase send cancelCollect.
            new MallDoCollectUseCase(false).execute(request).subscribe(new CommonConsumer<MallDoCollect>() {
                @Override
                protected void handleData(MallDoCollect data) {
                    handleCollect(data);
                }

                protected void handleCollect(MallDoCollect data){
                    MineContract.FavoriteMaterialView view = (MineContract.FavoriteMaterialView) getView();
                    // The item at the caller's position is removed, so that index must still point
                    // to the same item when the reply arrives.
                    view.removeItem(position);
                    ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.uncollect_success));
                }
            });
        }
    }

    public void share(final List<String> shareImg, final String content){
        pendingShare = true;
        final ShareHelper shareHelper = new ShareHelper(getView().getContext());
        final ForwardDialog dialog = ForwardDialog.newInstance(R.layout.share_fragment,0);
        dialog.show(((Activity)getView().getContext()).getFragmentManager(),"");
        // Every click dismisses the dialog; only the two share icons start a share, passing 0 and
        // 1 respectively to shareToWechat.
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_share_wx://分享到微信
                        shareHelper.shareToWechat(0, shareImg, content);
                        break;
                    case R.id.iv_share_pyq://朋友圈
                        shareHelper.shareToWechat(1, shareImg, content);
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    public void clearShareCache(){
        if (pendingShare){
            pendingShare = false;
            // The folder is shareImg under external storage, and it is deleted together with
            // everything inside it.
            ShareHelper.deleteRecursively(new File(Environment.getExternalStorageDirectory()+"/shareImg/"));
        }
    }

    /**
     * Each image is saved as its bitmap arrives. The toast shows once this batch's own saved
     * count reaches urls.size(). An empty list shows no toast.
     */
    public void downloadImages(final List<String> urls){
        // A one-element array lets the anonymous callbacks increment a shared counter, since
        // captured locals must be effectively final; each call gets its own counter.
        final int[] batchSaved = {0};
        for (int i = 0; i < urls.size(); i ++){
            Glide.with(getView().getContext()).load(urls.get(i))
                    .asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                    ImageSaver.saveBitmap(getView().getContext(), bitmap);
                    batchSaved[0]++;
                    if (urls.size() == batchSaved[0]){
                        ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.pic_down_load_success));
                    }
                }
            });
        }
    }

    public void loadMaterials(final boolean onLoadMore){
        // A refresh asks for page 1 and load more for the next; page moves once that page arrives.
        final int requestPage = onLoadMore ? page + 1 : 1;
        LoginRegiste loginInfo = LoginSession.getLoginInfo();
        // With no session nothing is requested and page stays as it was.
        if (loginInfo== null){
           return;
        }
        MineFavoriteMeterialRequest request = new MineFavoriteMeterialRequest();
        request.setPAGE(String.valueOf(requestPage));
        request.setTYPE("1");

        new FavoriteMaterialLoader().execute(request).subscribe(new CommonConsumer<MineFavoriteMaterial>() {
            @Override
            protected void handleData(MineFavoriteMaterial data) {
                // page moves only on success, so a failed load-more leaves it unchanged and the
                // next attempt asks for the same page.
                page = requestPage;
                handleFavoriteMaterial(data);
            }

            protected void handleFavoriteMaterial(MineFavoriteMaterial data){
                MineContract.FavoriteMaterialView view = (MineContract.FavoriteMaterialView) getView();
                // A refresh replaces the list and a load-more appends to it; finishLoad receives
                // the same flag.
                if (onLoadMore){
                    view.appendList(data.getData());
                }else {
                    view.showList(data.getData());
                }
                view.finishLoad(onLoadMore);
            }
        });
    }

    public void previewImages(List<String> shareImg, int position){
        // Copied into an ArrayList because Bundle.putStringArrayList accepts only an ArrayList.
        ArrayList<String> mShareImg = new ArrayList<String>();
        for (Iterator url = shareImg.iterator(); url.hasNext();){
            mShareImg.add((String) url.next());
        }
        Intent intent = new Intent(getView().getContext(), PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("dataBean", mShareImg);
        intent.putExtras(bundle);
        // The target activity gets the URL list under dataBean and the starting index under
        // currentPosition.
        intent.putExtra("currentPosition", position);
        getView().getContext().startActivity(intent);
    }
}

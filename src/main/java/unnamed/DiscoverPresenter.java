/*
 * Drives the discover screen. loadDiscoverType checks the network and fetches the type header,
 * then loadMaterials(false) fetches page 1, and later calls append further pages. The shared items
 * list holds the type first and the page-1 materials after it, while page records the last page
 * that arrived, so a load more asks for the page after it. The presenter also toggles a material's
 * collect state for a logged-in user, offers a two-target share dialog, saves images through Glide
 * after a storage-permission check on Android M and newer, and opens the photo viewer. The sharing
 * flag links share to clearShareCache, which deletes the share image folder only after a share.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import io.reactivex.functions.Consumer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.discover.DiscoverFragment;
import com.mobile.mall.moduleImpl.discover.photopick.PhotoViewActivity;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverMaterialDatas;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverMaterialRequest;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverType;
import com.mobile.mall.moduleImpl.login.UnLoginActivity;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollect;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollectRequest;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DiscoverPresenter extends BasePresenter {
    /**
     * Rebuilt on every fresh load with discoverType first and the page-1 materials after it; later
     * pages go straight to the view and are not added here.
     */
    private List<Object> items = new ArrayList<>();
    private DiscoverType discoverType;
    /**
     * Passed unchanged into every materials request; it stays null until setMaterialTypeIds is
     * called.
     */
    private String materialTypeIds;
    /**
     * Page number of the last materials page shown. It starts at 1.
     */
    private int page = 1;
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Set by share and reset by clearShareCache, so a clear with no share since the last clear
     * deletes nothing.
     */
    private boolean sharing = false;

    @Override
    public void onStart() {
        loadDiscoverType();
    }

    /**
     * Example: with page 3, loadMore true asks for page 4, and page becomes 4 on success; loadMore
     * false always asks for page 1.
     */
    public void loadMaterials(final boolean loadMore) {
        // The page advances once the next page arrives, so a failed load more asks again.
        final int requestPage = loadMore ? page + 1 : 1;
        // A fresh load empties items before the request, so the header is in place when the page-1
        // materials are added after it.
        if (!loadMore) {
            items.clear();
            items.add(discoverType);
        }

        DiscoverMaterialLoader loader = new DiscoverMaterialLoader();
        DiscoverMaterialRequest request = new DiscoverMaterialRequest();
        request.setPage(String.valueOf(requestPage));
        request.setMaterailTypeIds(materialTypeIds);
        loader.execute(request)
                .subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
                    @Override
                    public boolean onApiError(ApiError apiError) {
                        ToastUtils.showToast(getView().getContext(), apiError.getMessage());
                        return true;
                    }
                }) {
                    @Override
                    protected void handleData(Object data) {
                        page = requestPage;
                        showMaterials((DiscoverMaterialDatas) data);
                    }

                    protected void showMaterials(DiscoverMaterialDatas data) {
                        DiscoverMaterialContract.View view = (DiscoverMaterialContract.View) getView();
                        List<DiscoverMaterialDatas.MaterialBean> materialBeans = data.getMaterialBeans();
                        if (loadMore) {
                            view.appendMaterials(materialBeans);
                        } else {
                            items.addAll(materialBeans);
                            view.showItems(items);
                        }
                        // setLoading receives loadMore itself: true after an appended page, false
                        // after a fresh page 1.
                        view.setLoading(loadMore);
                    }
                });
    }

    /**
     * Collects or uncollects one material for the logged-in user; without login info it only opens
     * UnLoginActivity and sends nothing.
     */
    public void toggleCollect(final DiscoverMaterialDatas.MaterialBean e, final boolean collect, final int position) {
        LoginRegiste loginInfo = LoginSession.getLoginInfo();
        if (loginInfo == null) {
            ActivityNavigator.startActivity(getView().getContext(), UnLoginActivity.class);
        } else {
            final MallDoCollectRequest request = new MallDoCollectRequest();
            request.setCARDINFO_ID(e.getMaterialId());
            // COLLECTTYPE is "1" in both directions; the collect flag reaches the use case through
            // its constructor instead.
            request.setCOLLECTTYPE("1");
            request.setAPPUSER_ID(loginInfo.getUserBeans().getAppuserId());
            request.setONLINE_ID(loginInfo.getUserBeans().getOnlineId());

            MallDoCollectUseCase collectUseCase = new MallDoCollectUseCase(collect);
            collectUseCase.execute(request)
                    .subscribe(new CommonConsumer() {
                        @Override
                        protected void handleData(Object data) {
                            handleCollect((MallDoCollect) data);
                        }

                        protected void handleCollect(MallDoCollect data) {
                            // The bean is marked "1" when collected and "2" when uncollected, then
                            // the view redraws the row at position.
                            e.setIsCollect(collect ? "1" : "2");
                            ((DiscoverMaterialContract.View) getView()).showCount(position);
                            ToastUtils.showToast(getView().getContext(), collect ? getView().getContext().getString(R.string.collect_success) : getView().getContext().getString(R.string.uncollect_success));
                        }
                    });
        }
    }

    public void setMaterialTypeIds(String materialTypeIds) {
        this.materialTypeIds = materialTypeIds;
    }

    /**
     * Sets sharing before the dialog opens, so clearShareCache removes the image folder
     * afterwards.
     */
    public void share(final List<String> paths, final String text) {
        sharing = true;
        final ShareHelper shareHelper = new ShareHelper(getView().getContext());
        final ForwardDialog dialog = ForwardDialog.newInstance(R.layout.share_fragment, 0);
        dialog.show(((Activity) getView().getContext()).getFragmentManager(), "");
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The chat target passes 0 and the pyq target passes 1 to shareToWechat, with
                    // the same paths and text.
                    case R.id.iv_share_wx:
                        shareHelper.shareToWechat(0, paths, text);
                        break;
                    case R.id.iv_share_pyq:
                        shareHelper.shareToWechat(1, paths, text);
                        break;
                }
                // Any click, including one on another view id that shares nothing, dismisses the
                // dialog.
                dialog.dismiss();
            }
        });
    }

    public void clearShareCache() {
        // Does nothing unless share ran since the last clear; the flag is reset before the delete.
        if (sharing) {
            sharing = false;
            ShareHelper.deleteRecursively(new File(Environment.getExternalStorageDirectory() + "/shareImg/"));
        }
    }

    /**
     * Downloads each path as a bitmap with Glide and stores it with ImageSaver, showing one toast
     * when the save count equals paths.size(). An empty list loads nothing and shows no toast.
     */
    public void saveImages(final List<String> paths) {
        // Counts this run's saved bitmaps, so a failed load or another run never completes it.
        final int[] downloadedCount = {0};
        // The runtime permission is requested only on Android M and newer; older versions start
        // saving at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionRequester rxPermissionsHelper = new PermissionRequester((SplashActivity) getView().getContext());
            rxPermissionsHelper.request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    .subscribe(new CommonConsumer() {
                        @Override
                        protected void handleData(Object data) {
                            handlePermission((Boolean) data);
                        }

                        protected void handlePermission(Boolean aBoolean) {
                            // A grant starts one Glide load per path; a refusal shows the
                            // permission toast and saves nothing.
                            if (aBoolean) {
                                for (int i = 0; i < paths.size(); i++) {
                                    Glide.with(getView().getContext()).load(paths.get(i)).asBitmap().into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                                            ImageSaver.saveBitmap(getView().getContext(), resource);
                                            // Saves may finish in any order; only the count
                                            // matters. With 3 paths, the toast follows the third
                                            // save.
                                            downloadedCount[0]++;
                                            if (paths.size() == downloadedCount[0]) {
                                                ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.pic_down_load_success));
                                            }
                                        }
                                    });
                                }
                            } else {
                                ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.need_read_write_permission));
                            }
                        }
                    });
        } else {
            // Same load-and-count loop as the granted branch, and it shares the same
            // downloadedCount.
            for (int i = 0; i < paths.size(); i++) {
                Glide.with(getView().getContext()).load(paths.get(i)).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                        ImageSaver.saveBitmap(getView().getContext(), resource);
                        downloadedCount[0]++;
                        if (paths.size() == downloadedCount[0]) {
                            ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.pic_down_load_success));
                        }
                    }
                });
            }
        }
    }

    /**
     * true loads the next materials page through loadMaterials(true); false resets page to 1 and
     * reloads the type, which then reloads page 1.
     */
    public void refresh(boolean isRefresh) {
        if (isRefresh) {
            loadMaterials(isRefresh);
        } else {
            page = 1;
            loadDiscoverType();
        }
    }

    /**
     * The copy keeps imgList's order, so currentPosition indexes the list the viewer receives.
     */
    public void openPhotoViewer(List<String> imgList, int currentPosition) {
        ArrayList<String> list = new ArrayList<>();
        for (String img : imgList) {
            list.add(img);
        }
        Intent intent = new Intent(getView().getContext(), PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        //仅需要传递可序列化的 ArrayList 数据,所以需要将List<String> 转换成 ArrayList<String>
        bundle.putStringArrayList("dataBean", list);
        intent.putExtras(bundle);
        intent.putExtra("currentPosition", currentPosition);//查看图片的位置
        getView().getContext().startActivity(intent);//启动
    }

    /**
     * Without a network, the view shows its no-network state and no request is made. With a
     * network, the type is stored before loadMaterials(false) runs, because that call puts it at
     * the head of items.
     */
    public void loadDiscoverType() {
        if (!NetworkUtils.isNetworkConnected(getView().getContext())) {
            ((DiscoverFragment) getView()).showNoNetwork();
        } else {
            // An error from the type request also shows the no-network state, and the materials
            // are then not loaded.
            new DiscoverTypeLoader().execute().subscribe(new Consumer<DiscoverType>() {
                @Override
                public void accept(DiscoverType discoverType) throws Exception {
                    // DiscoverPresenter.this is needed because the parameter shadows the field.
                    DiscoverPresenter.this.discoverType = discoverType;
                    loadMaterials(false);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ((DiscoverFragment) getView()).showNoNetwork();
                }
            });
        }
    }
}

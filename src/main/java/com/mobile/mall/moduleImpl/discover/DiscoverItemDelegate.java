/*
 * Renders one material item in the discover list and wires its buttons to the presenter. The
 * adapter asks isForViewType, which claims only MaterialBean items. convert then fills the row
 * with the type tag and text, a multi-image grid built from a comma-separated URL string, the
 * release time, the collected state, and an optional video player with a thumbnail. The image
 * buttons preview, share or save those URLs; favorite asks the presenter to toggle collection;
 * copy puts the text on the clipboard. setContext and setPresenter must be called before any row
 * binds. On Android 6.0 and later, the context must be a SplashActivity for sharing to request
 * storage permission.
 */
package com.mobile.mall.moduleImpl.discover;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.customview.MultiImageView;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverMaterialDatas;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.Arrays;

import io.reactivex.functions.Consumer;
import unnamed.DiscoverPresenter;
import com.bumptech.glide.Glide;
import unnamed.ItemViewDelegate;
import unnamed.PermissionRequester;
import unnamed.ToastUtils;

public class DiscoverItemDelegate implements ItemViewDelegate<Object> {
    private DiscoverPresenter presenter;

    private Context context;

    /**
     * Used for strings, the clipboard, Glide and the permission request; the share path casts it
     * to SplashActivity.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void setPresenter(DiscoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_fragment_material;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // Any other item type is left to the adapter's other delegates.
        return item instanceof DiscoverMaterialDatas.MaterialBean;
    }

    @Override
    public void convert(ViewHolder holder, Object t, int position) {
        if (t instanceof DiscoverMaterialDatas.MaterialBean) {
            DiscoverMaterialDatas.MaterialBean bean = (DiscoverMaterialDatas.MaterialBean) t;
            /*#素材类型*/
            holder.setText(R.id.tv_discover_type, "#" + bean.getMaterialtypeName() + "#");
            // An empty or null type name hides the tag, so the text set just above is never seen
            // in that case.
            holder.setVisibility(R.id.tv_discover_type, TextUtils.isEmpty(bean.getMaterialtypeName()) ? View.GONE : View.VISIBLE);

            holder.setVisibility(R.id.tv_discover_content, TextUtils.isEmpty(bean.getTxtInfo()) ? View.GONE : View.VISIBLE);
            holder.setText(R.id.tv_discover_content, bean.getTxtInfo());

            MultiImageView multiImageView = holder.getView(R.id.iv_multi);
            String pic = bean.getPicInfo();
            TextView save = holder.getView(R.id.tv_transmit);

            TextView download = holder.getView(R.id.tv_pic_downl);
            // Listeners are cleared when there are no pictures because the holder may be recycled
            // from a row that had them; otherwise taps would act on another item's URLs.
            if (TextUtils.isEmpty(pic)) {
                multiImageView.setVisibility(View.GONE);
                save.setOnClickListener(null);
                download.setOnClickListener(null);
            } else {
                multiImageView.setVisibility(View.VISIBLE);
                // Example: "a.jpg,b.jpg" gives two URLs; the final array is captured by each
                // listener below.
                final String[] picUrls = bean.getPicInfo().split(",");
                multiImageView.setList(Arrays.asList(picUrls));
                multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // 多图预览
                        presenter.openPhotoViewer(Arrays.asList(picUrls), position);
                    }
                });
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runtime storage permission exists only from API 23, so older devices
                        // share directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The Boolean passed to accept decides between sharing and a
                            // permission toast.
                            new PermissionRequester((SplashActivity) context).request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean o) throws Exception {
                                    if (o) {
                                        presenter.share(Arrays.asList(picUrls), bean.getTxtInfo());
                                    } else {
                                        ToastUtils.showToast(context, context.getString(R.string.need_read_write_permission));
                                    }
                                }
                            });
                        } else {
                            // (<23) 分享
                            presenter.share(Arrays.asList(picUrls), bean.getTxtInfo());
                        }
                    }
                });

                download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.saveImages(Arrays.asList(picUrls));
                    }
                });
            }
            holder.setText(R.id.tv_time, context.getString(R.string.release_time) + bean.getOperateTime());
            final TextView favorite = holder.getView(R.id.tv_favorite);
            // "1" means collected; any other value, null included, shows the button unselected.
            favorite.setSelected("1".equals(bean.getIsCollect()));
            favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requests the opposite of the current selected state, using the position
                    // captured at bind time. The view is not toggled here, so its look changes
                    // only on a later bind.
                    presenter.toggleCollect(bean, !favorite.isSelected(), position);
                }
            });
            TextView copy = holder.getView(R.id.tv_copy);
            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the item's text as plain text, then shows a confirmation toast.
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", bean.getTxtInfo()));
                    ToastUtils.showToast(context, context.getString(R.string.text_copy_success));
                }
            });

            String video = bean.getVideo();
            JCVideoPlayerStandard player = holder.getView(R.id.videoplayer);
            // The player is hidden for items without a video. With a video, it gets the URL, and
            // Glide loads the cover from getVideoShow into its thumbnail.
            if (TextUtils.isEmpty(video)) {
                player.setVisibility(View.GONE);
            } else {
                player.setVisibility(View.VISIBLE);
                player.setUp(video, 0, "");
                Glide.with(context).load(bean.getVideoShow()).into(player.thumbImageView);

            }


        }
    }

    /**
     * Holder type returned by createViewHolder; it runs Butter Knife binding on the item view when
     * constructed.
     */
    public class DiscoverItemViewHolder extends ViewHolder {
        public DiscoverItemViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder createViewHolder(Context context, View view) {
        return new DiscoverItemViewHolder(context, view);
    }
}

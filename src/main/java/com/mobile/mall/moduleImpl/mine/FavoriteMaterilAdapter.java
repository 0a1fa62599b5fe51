/*
 * Binds each favorited material row: its type label, text, image grid, time and an optional video
 * player, plus buttons that act on that row. Image taps, sharing, downloading and un-favoriting go
 * to the MaterialPresenter given through setPresenter. Copying the text to the clipboard is done
 * here. On API 23 and up, share and download first ask for storage permission through
 * PermissionRequester, whose answer arrives later as a Boolean. Because row views are reused,
 * convert sets the visibility of each optional part for both the empty and the filled case.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.customview.MultiImageView;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMaterial;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.Arrays;
import java.util.List;

import com.bumptech.glide.Glide;
import unnamed.MaterialPresenter;
import unnamed.ToastUtils;
import unnamed.PermissionRequester;
import io.reactivex.functions.Consumer;

public class FavoriteMaterilAdapter extends CommonAdapter<MineFavoriteMaterial.FavoriteMaterialBean> {

    /**
     * Must be set before any row button is tapped, because every listener below reads it at click
     * time.
     */
    private MaterialPresenter presenter;

    public void setPresenter(MaterialPresenter presenter) {
        this.presenter = presenter;
    }

    public FavoriteMaterilAdapter(Context context, int layoutId, List<MineFavoriteMaterial.FavoriteMaterialBean> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, final MineFavoriteMaterial.FavoriteMaterialBean bean, final int position) {
        // Despite its name, this is the tv_copy view; its listener further down copies the row
        // text.
        TextView cancelFavoriteView = (TextView) holder.getView(R.id.tv_copy);
        TextView tv_discover_type = (TextView) holder.getView(R.id.tv_discover_type);
        // A null or empty type name hides the label instead of showing a blank line.
        tv_discover_type.setVisibility(TextUtils.isEmpty(bean.getMATERIALTYPENAME()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_discover_type, bean.getMATERIALTYPENAME());
        TextView tv_discover_content = (TextView) holder.getView(R.id.tv_discover_content);
        tv_discover_content.setVisibility(TextUtils.isEmpty(bean.getTXTINFO()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_discover_content, bean.getTXTINFO());
        MultiImageView iv_multi = (MultiImageView) holder.getView(R.id.iv_multi);
        final String picinfo = bean.getPICINFO();
        final TextView tv_transmit = (TextView) holder.getView(R.id.tv_transmit);
        final TextView tv_pic_download = (TextView) holder.getView(R.id.tv_pic_downl);
        // With no pictures the grid is hidden and the share and download listeners are removed.
        // This stops a reused row from acting on the image list of the row it showed before.
        if (TextUtils.isEmpty(picinfo)) {
            iv_multi.setVisibility(View.GONE);
            tv_transmit.setOnClickListener(null);
            tv_pic_download.setOnClickListener(null);
        } else {
            // PICINFO is a comma-separated list of URLs. For example, "a.jpg,b.jpg" gives two
            // entries, and "a.jpg,b.jpg," also gives two, because split drops trailing empty
            // strings.
            final String[] picUrls = bean.getPICINFO().split(",");
            iv_multi.setList(Arrays.asList(picUrls));
            iv_multi.setVisibility(View.VISIBLE);
            iv_multi.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Here position is the index of the tapped image within the grid, not the
                    // row's position, which it shadows.
                    presenter.previewImages(Arrays.asList(picUrls),position);
                }
            });
            tv_transmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storage permission has to be granted at runtime from API 23 on
                    if (Build.VERSION.SDK_INT >= 23) {
                        // The adapter's context must be a MyFavoriteActivtiy; any other context
                        // makes this cast throw ClassCastException.
                        PermissionRequester requester = new PermissionRequester((MyFavoriteActivtiy) context);
                        requester.request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // Only a granted permission starts the share. A refusal just shows
                                // a toast, and nothing is retried.
                                if (aBoolean) {
                                    presenter.share(Arrays.asList(picUrls), bean.getTXTINFO());
                                } else {
                                    ToastUtils.showToast(FavoriteMaterilAdapter.this.context, FavoriteMaterilAdapter.this.context.getString(R.string.need_read_write_permission));
                                }
                            }
                        });
                    } else {
                        // Below API 23 there is no runtime prompt, so the share starts directly.
                        presenter.share(Arrays.asList(picUrls), bean.getTXTINFO());
                    }
                }
            });
            // Follows the same permission flow as sharing, but a grant leads to downloadImages
            // with the full URL list.
            tv_pic_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storage permission has to be granted at runtime from API 23 on
                    if (Build.VERSION.SDK_INT >= 23) {
                        PermissionRequester requester = new PermissionRequester(((MyFavoriteActivtiy) context));
                        requester.request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean grantedPermission) throws Exception {
                                if (grantedPermission) {
                                    presenter.downloadImages(Arrays.asList(picUrls));
                                } else {
                                    ToastUtils.showToast(FavoriteMaterilAdapter.this.context, FavoriteMaterilAdapter.this.context.getString(R.string.need_read_write_permission));
                                }
                            }
                        });
                    } else {
                        presenter.downloadImages(Arrays.asList(picUrls));
                    }
                }
            });
        }
        holder.setText(R.id.tv_time, bean.getOPERATETIME());
        final TextView tv_favorite = (TextView) holder.getView(R.id.tv_favorite);
        // Set on every bind, so this button always shows its selected state in this list.
        tv_favorite.setSelected(true);
        tv_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's position now (earlier removals shift the rows) is passed on so the view
                // can remove that exact row once the call completes.
                presenter.cancelCollect(holder.getAdapterPosition(), bean.getMATERIALID());
            }
        });
        cancelFavoriteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies only the TXTINFO text, under the clip label "Label", then confirms with a
                // toast. Rows without pictures can still be copied.
                ClipboardManager cmb = (ClipboardManager) FavoriteMaterilAdapter.this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", bean.getTXTINFO()));
                ToastUtils.showToast(FavoriteMaterilAdapter.this.context, FavoriteMaterilAdapter.this.context.getString(R.string.text_copy_success));
            }
        });
        // Rows without a video URL hide the player. Otherwise the player is set up with the URL,
        // and Glide loads the separate cover image from getVideoShow into the player's thumbnail.
        String url = bean.getVideo();
        JCVideoPlayerStandard video = (JCVideoPlayerStandard) holder.getView(R.id.videoplayer);
        if (TextUtils.isEmpty(url)) {
            video.setVisibility(View.GONE);
        } else {
            video.setVisibility(View.VISIBLE);
            video.setUp(url, 0, "");
            Glide.with(context).load(bean.getVideoShow()).into(video.thumbImageView);
        }
    }
}

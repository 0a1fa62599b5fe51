/*
 * Pager adapter for the home page's latest-activity banner. Each page shows one item's picture
 * with rounded corners, and tapping a page hands the LatestActItem behind it to an optional
 * listener. The constructor sets up the given ViewPager with a 10dp page margin, registers this
 * adapter for page changes and installs ScrollOffsetPageTransformer. The superclass builds pages
 * through getItemView, which casts the model and delegates to createItemView.
 */
package com.mobile.mall.moduleImpl.home;

import android.support.v4.view.PagerAdapterImpl;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.home.useCase.HomeLatestAct;

import java.util.List;

import unnamed.CornerTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import unnamed.ScreenUtils;

/**
 * 首页 最新活动 Banner
 */
class HomeLatestActBannerAdapter extends PagerAdapterImpl {

    /**
     * Optional; while it is null, taps on banner pages are ignored.
     */
    private OnItemClickListener listener;

    public HomeLatestActBannerAdapter(ViewPager viewPager, List data) {
        super(viewPager, data);
        viewPager.setPageMargin(ScreenUtils.dpToPx(10.0F));
        viewPager.addOnPageChangeListener(this);
        viewPager.setPageTransformer(true, new ScrollOffsetPageTransformer());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View getItemView(LayoutInflater inflater, Object model) {
        // The cast throws ClassCastException if the data list holds anything other than
        // LatestActItem.
        return createItemView(inflater, (HomeLatestAct.LatestActItem) model);
    }

    protected View createItemView(LayoutInflater inflater, HomeLatestAct.LatestActItem model) {
        View view = inflater.inflate(R.layout.home_latest_act_banner_item, null, false);
        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
        Glide.with(mContext)
                .load(model.getPicUrl())
                .transform(new BitmapTransformation[]{new CornerTransformation(mContext, 6)})
                .into(ivImage);
        // The model is stored as the view's tag, so the click handler takes the item from
        // whichever view was clicked.
        view.setTag(model);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so a listener set after the pages
                // were built still gets called.
                if (listener != null) {
                    HomeLatestAct.LatestActItem item = (HomeLatestAct.LatestActItem) v.getTag();
                    listener.onItemClick(item);
                }
            }
        });
        return view;
    }

    public class ScrollOffsetPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // The offset depends on the current page and not on the position argument. On the
            // first page every page moves 39dp left, on the last page 39dp right, and otherwise
            // none moves. With a single item getCount() - 1 is 0, so the first branch wins and
            // pages shift left.
            if (getCurrentPosition() == 0) {
                page.setTranslationX(ScreenUtils.dpToPx(-39.0F));
            } else if (getCurrentPosition() == getCount() - 1) {
                page.setTranslationX(ScreenUtils.dpToPx(39.0F));
            } else {
                page.setTranslationX(ScreenUtils.dpToPx(0.0F));
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HomeLatestAct.LatestActItem item);
    }
}

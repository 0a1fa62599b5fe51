/*
 * Supplies the home banner's pages: the cycling pager adapter asks for one view per carousel
 * picture, and each view is inflated and then filled by Glide.
 */
package unnamed;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v4.view.CyclePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.home.useCase.HomeListCarousel;

public class HomeBannerAdapter extends CyclePagerAdapter<HomeListCarousel.PicItem> {

    public HomeBannerAdapter(Context context) {
        super(context);
    }

    @Override
    protected boolean canBannerAutoCycle() {
        return true;
    }

    @Override
    protected View getItemView(LayoutInflater inflater, HomeListCarousel.PicItem sampleInfo) {
        return createBannerView(inflater, sampleInfo);
    }

    protected View createBannerView(LayoutInflater inflater, final HomeListCarousel.PicItem sampleInfo) {
        // With a null root, the layout's own root layout params are not applied at inflation.
        View view = inflater.inflate(R.layout.home_head_banner_item, null, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);

        // The placeholder shows until the picture loads; centerCrop fills the ImageView and crops
        // the overflow.
        Glide.with(mContext)
                .load(sampleInfo.getHomePic())
                .placeholder(R.drawable.new_login_bg)
                .centerCrop()
                .into(imageView);
        return view;
    }
}

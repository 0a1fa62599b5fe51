/*
 * Feeds a cycling banner pager from a list of image URL strings, with automatic cycling always
 * switched on. For each page, getItemView hands off to createBannerView. That method inflates the
 * banner item layout and has Glide load the URL, centre-cropped, into its image view.
 */
package unnamed;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v4.view.CyclePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.cfw.girlsmall.R;

public class BannerPagerAdapter extends CyclePagerAdapter<String> {

    public BannerPagerAdapter(Context context) {
        super(context);
    }

    @Override
    protected boolean canBannerAutoCycle() {
        return true;
    }

    protected View createBannerView(LayoutInflater inflater, String url) {
        View view = inflater.inflate(R.layout.home_head_banner_item, null, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);

        Glide.with(mContext).load(url).centerCrop().into(imageView);
        return view;
    }

    @Override
    protected View getItemView(LayoutInflater inflater, String s) {
        return createBannerView(inflater, s);
    }
}

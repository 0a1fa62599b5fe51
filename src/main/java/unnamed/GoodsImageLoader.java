/*
 * Loads the URL into the view through Glide, scaled to fill it and cropped at the edges.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GoodsImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}

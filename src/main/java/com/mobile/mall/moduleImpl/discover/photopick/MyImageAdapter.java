/*
 * Supplies ViewPager pages for a list of image URLs. Each page is a new PhotoView that Glide loads
 * its URL into, and tapping the photo finishes the hosting activity.
 */
package com.mobile.mall.moduleImpl.discover.photopick;

import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

import com.bumptech.glide.Glide;
import uk.co.senab.photoview.PhotoViewAttacher;

public class MyImageAdapter extends PagerAdapter {
    public final static String TAG = MyImageAdapter.class.getSimpleName();

    private AppCompatActivity activity;
    private List<String> images;

    public MyImageAdapter(List<String> images, AppCompatActivity activity) {
        this.images = images;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imgUrl = images.get(position);
        PhotoView photoView = new PhotoView(activity);
        Glide.with(activity)
                .load(imgUrl)
                .into(photoView);
        // The view itself is the page key, so isViewFromObject compares by identity and
        // destroyItem can remove it directly.
        container.addView(photoView);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                activity.finish();
            }
        });
        return photoView;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of an exception.
        return images != null ? images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marking every page as changed makes notifyDataSetChanged rebuild all pages instead of
        // reusing existing ones.
        return POSITION_NONE;
    }
}

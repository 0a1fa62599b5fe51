/*
 * Shows a swipeable full-screen gallery. It reads the starting index and the URL list from the
 * launching intent, hands the list to MyImageAdapter and jumps to the start page. It keeps a
 * one-based "current/total" counter updated as pages change.
 */
package com.mobile.mall.moduleImpl.discover.photopick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.cfw.girlsmall.R;

import java.util.List;

public class PhotoViewActivity extends AppCompatActivity implements View.OnClickListener {
    public final static String TAG = PhotoViewActivity.class.getSimpleName();

    private PhotoViewPager viewPager;
    private TextView countText;

    private MyImageAdapter adapter;

    private int currentPosition;
    private List<String> photoPaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        initViews();
        setupPager();
    }

    private void initViews() {
        viewPager = (PhotoViewPager) findViewById(R.id.view_pager_photo);
        countText = (TextView) findViewById(R.id.tv_image_count);
    }

    private void setupPager() {
        Intent intent = getIntent();
        this.currentPosition = intent.getIntExtra("currentPosition", 0);
        // The launcher must supply this list under "dataBean", because its size is read right
        // below for the counter.
        this.photoPaths = intent.getStringArrayListExtra("dataBean");
        adapter = new MyImageAdapter(photoPaths, this);
        viewPager.setAdapter(adapter);

        // Passing false jumps straight to the page without the scroll animation.
        viewPager.setCurrentItem(currentPosition, false);
        // The counter is one-based, so starting index 2 of 5 photos reads "3/5".
        countText.setText((currentPosition + 1) + "/" + photoPaths.size());

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position is stored before formatting because the counter text is built from
                // this field.
                PhotoViewActivity.this.currentPosition = position;
                countText.setText((currentPosition + 1) + "/" + photoPaths.size());
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
    }
}

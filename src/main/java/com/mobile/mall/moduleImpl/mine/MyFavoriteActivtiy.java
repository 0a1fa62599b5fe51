/*
 * Hosts the favourites screen as two tabs over a ViewPager, titled with the merchandise and
 * material string resources. The fragments come from the FavoritePagerPresenter made in
 * createPresenter. loadData gives those fragments and the titles to one pager adapter, then links
 * the tab strip to the pager.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.support.design.widget.copy.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapterImpl;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cfw.girlsmall.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.FavoritePagerPresenter;
import unnamed.ScreenUtils;

public class MyFavoriteActivtiy extends BaseActivityImpl {

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.view_pager_favorite)
    ViewPager viewPagerFavorite;
    @BindView(R.id.tab_layout_favorite)
    TabLayout tabLayoutFavorite;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_favorite;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        ImageView mBack = (ImageView) toolbar.findView(R.id.iv_left_icon);
        TextView tvTitle = (TextView) toolbar.findView(R.id.tv_center_title);
        tvTitle.setText(R.string.my_favorite);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Titles are string resource ids, listed in tab order and handed to the adapter alongside
        // the presenter's fragments.
        List<Integer> titles = new ArrayList<>();
        titles.add(R.string.merchandise);
        titles.add(R.string.material);
        List<Fragment> fragments = ((FavoritePagerPresenter) getPresenter()).getFragments();
        FragmentPagerAdapterImpl adapter = new FragmentPagerAdapterImpl(getSupportFragmentManager(), this);
        adapter.setFragments(fragments);
        adapter.setTitles(titles);
        viewPagerFavorite.setAdapter(adapter);
        // The tab strip is linked only after the pager has its adapter. The indicator width is
        // then set to 20 dp, converted to pixels.
        tabLayoutFavorite.setupWithViewPager(viewPagerFavorite);
        tabLayoutFavorite.setSelectedTabIndicatorWidth(ScreenUtils.dpToPx(20.0F));
    }

    public FavoritePagerPresenter newPresenter() {
        return new FavoritePagerPresenter();
    }
}

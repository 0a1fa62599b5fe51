/*
 * The Mall tab: a title bar, a tab strip and a pager whose pages are fragments supplied by a
 * MallCategoryPresenter. The presenter answers through two view methods. showFragments hides the
 * no-network panel and builds a fresh pager adapter on each call. showNoNetwork only shows the
 * panel, whose reload button asks the presenter for the categories again. Two toolbar icons open
 * the cart and search screens.
 */
package com.mobile.mall.moduleImpl.mall;

import android.graphics.Typeface;
import android.mvpframe.base.BaseFragmentImpl;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.copy.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerWrapAdapterImp;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.BasePresenter;
import unnamed.MallCategoryPresenter;
import unnamed.ScreenUtils;
import unnamed.ShoppingCarContract;

public class MallFragment extends BaseFragmentImpl implements ShoppingCarContract.FragmentView {

    @BindView(R.id.view_pager_mall)
    ViewPager viewPagerMall;

    @BindView(R.id.tab_layout_mall)
    TabLayout tabLayoutMall;

    @BindView(R.id.toolBar)
    CustomToolbar toolBar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private FragmentPagerWrapAdapterImp adapter;

    @BindView(R.id.cl_no_network)
    ConstraintLayout clNowNetWork;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initView() {
        toolBar.adapterStatusBar();
        tvTitle.setText(R.string.main_tab_mall);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public MallCategoryPresenter newPresenter() {
        return new MallCategoryPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_fragment;
    }

    @Override
    public void showFragments(List<Fragment> fragments, List<String> titles) {
        clNowNetWork.setVisibility(View.GONE);
        // The child fragment manager nests the page fragments inside this fragment. titles and
        // fragments go to the adapter as separate lists, so they should match in order and length.
        adapter = new FragmentPagerWrapAdapterImp(getChildFragmentManager(), getActivity());
        adapter.setStringTitles(titles);
        adapter.setFragments(fragments);
        viewPagerMall.setAdapter(adapter);
        // Keeps up to 10 pages on each side of the current one alive, so switching categories does
        // not rebuild them.
        viewPagerMall.setOffscreenPageLimit(10);

        tabLayoutMall.setNeedSwitchAnimation(true);
        // The indicator width of 20 dp is converted to pixels for the screen density. Tabs are set
        // up only after the pager has its adapter, since setupWithViewPager reads the pages from
        // it.
        tabLayoutMall.setSelectedTabIndicatorWidth(ScreenUtils.dpToPx(20.0F));
        tabLayoutMall.setupWithViewPager(viewPagerMall);
    }

    @Override
    public void showNoNetwork() {
        // Only shows the panel. Pages already set up stay in place behind it.
        clNowNetWork.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_shop_car)
    public void onShopCarClicked(View view) {
        ActivityNavigator.startActivity(getActivity(), MallShopCarActivity.class);
    }

    @OnClick(R.id.iv_search)
    public void onSearchClicked(View view) {
        ActivityNavigator.startActivity(getActivity(), MallSearchActivity.class, false);
    }

    /**
     * The cast holds because createPresenter returns a MallCategoryPresenter.
     */
    @OnClick(R.id.tv_re_load)
    public void onNoNetWorkReLoad(View v) {
        ((MallCategoryPresenter) getPresenter()).loadCategories();
    }
}

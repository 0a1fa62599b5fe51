/*
 * Builds the home screen's bottom navigation: a ViewPager whose pages and titles come from a
 * MainTabsPresenter, tied to a TabLayout whose tabs each get a custom layout with a name and an
 * icon. createPresenter must supply the presenter before initView runs, because setupTabs casts
 * getPresenter() and reads fragments, titles and icons from it. Selecting a tab restyles the
 * status bar for that page, and selectSecondTab moves to page 1 from code. getTabCount reports the
 * TabLayout's tab count for the CountView contract.
 */
package com.mobile.mall.moduleImpl.main;

import android.graphics.drawable.Drawable;
import android.mvpframe.base.BaseFragmentImpl;
import android.support.design.widget.OnTabSelectedListenerImpl;
import android.support.design.widget.copy.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapterImpl;
import android.support.v4.view.CustomViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cfw.girlsmall.R;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.CountContract;
import unnamed.MainTabsPresenter;
import unnamed.StatusBarHelper;

/**
 * @des 首页
 */
public class MainFragment extends BaseFragmentImpl implements CountContract.CountView {


    /**
     * Content pager; setupTabs turns swiping off, so pages change only through the tabs or
     * setCurrentItem.
     */
    @BindView(R.id.view_pager_content)
    CustomViewPager viewPagerContent;
    @BindView(R.id.tab_layout_nav)
    TabLayout tabLayoutNav;
    /**
     * Created in setupTabs; it also supplies the title text written into each custom tab view.
     */
    private FragmentPagerAdapterImpl pagerAdapter;


    @Override
    public BasePresenter createPresenter() {
        return newModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment;
    }

    /**
     * Returns a new MainTabsPresenter on each call; setupTabs casts getPresenter() back to this
     * type, so the two must stay in step.
     */
    public MainTabsPresenter newModel() {
        return new MainTabsPresenter();
    }

    @Override
    public void initView() {
        // Tab setup depends on the presenter from createPresenter already being in place.
        setupTabs();
    }

    public void setupTabs() {
        List<Fragment> fragments = ((MainTabsPresenter) getPresenter()).getFragments();
        List<Integer> titles = ((MainTabsPresenter) getPresenter()).getTabTitles();

        // The child fragment manager is used, so the page fragments are nested inside this
        // fragment.
        pagerAdapter = new FragmentPagerAdapterImpl(getChildFragmentManager(), getActivity());
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(titles);
        viewPagerContent.setAdapter(pagerAdapter);     //ViewPager加载适配器
        viewPagerContent.setSlidAble(false);
        // Binding has to happen before the custom-view loop below, which walks whatever tabs the
        // TabLayout holds after this call.
        tabLayoutNav.setupWithViewPager(viewPagerContent);  //TabLayout绑定ViewPager

        // Only onTabSelected is handled, so the status bar is restyled when a tab becomes
        // selected, not for the page shown at start.
        tabLayoutNav.addOnTabSelectedListener(new OnTabSelectedListenerImpl() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab.getPosition());
            }
        });

        //设置自定义显示图标与样式
        List<Drawable> icons = ((MainTabsPresenter) getPresenter()).getTabIcons();
        int tabCount = tabLayoutNav.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = tabLayoutNav.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.main_tablayout_tab);
                View customView = tabAt.getCustomView();
                TextView tabName = (TextView) customView.findViewById(R.id.tv_name);
                ImageView tabIcon = (ImageView) customView.findViewById(R.id.iv_icon);
                tabName.setText(pagerAdapter.getPageTitle(i));
                // icons is indexed by tab position, so it needs at least as many entries as there
                // are tabs; a null entry leaves the layout's own image.
                Drawable icon = icons.get(i);
                if (icon != null) {
                    tabIcon.setImageDrawable(icon);
                }
            }
        }
        // With 3, up to three pages on each side of the current one are kept alive.
        viewPagerContent.setOffscreenPageLimit(3);
    }

    /**
     * Index 1 turns light status-bar mode on; every other index turns it off. Each branch also
     * calls setTranslucent with 0 and null.
     */
    private void updateTabStyle(int index) {
        if (index == 0) {
            StatusBarHelper.setLightMode(getActivity(), false);
            StatusBarHelper.setTranslucent(getActivity(), 0, null);
        } else if (index == 1) {
            StatusBarHelper.setTranslucent(getActivity(), 0, null);
            StatusBarHelper.setLightMode(getActivity(), true);
        } else if (index == 2) {
            StatusBarHelper.setLightMode(getActivity(), false);
            StatusBarHelper.setTranslucent(getActivity(), 0, null);
        } else {
            StatusBarHelper.setLightMode(getActivity(), false);
            StatusBarHelper.setTranslucent(getActivity(), 0, null);
        }
    }

    /**
     * Selects the second page; with swiping off, this is how code moves to it.
     */
    public void selectSecondTab() {
        viewPagerContent.setCurrentItem(1);
    }

    /**
     * Reads tabLayoutNav, so it only works once the views are bound.
     */
    @Override
    public int getTabCount() {
        return tabLayoutNav.getTabCount();
    }
}

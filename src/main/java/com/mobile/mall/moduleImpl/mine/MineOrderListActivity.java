/*
 * Shows the user's orders in five swipeable tabs (all, unpaid, unsent, sent, cancelled) under a
 * white toolbar. loadData sets up the toolbar, pairs the string-resource titles with the fragments
 * that OrderTabPresenter builds, and links the TabLayout to the ViewPager. The presenter can later
 * jump to a tab through the switch methods, which depend on the order of the titles. The back icon
 * and the system back key both hand control to the presenter's gotoSplash.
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

import unnamed.MineContract;
import unnamed.OrderTabPresenter;
import unnamed.ScreenUtils;

public class MineOrderListActivity extends BaseActivityImpl<OrderTabPresenter> implements MineContract.OrderTabView {
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.view_pager_order)
    ViewPager viewPagerOrder;
    @BindView(R.id.tab_layout_order)
    TabLayout tabLayoutOrder;

    @Override
    public OrderTabPresenter createPresenter() {
        return new OrderTabPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_order_list_activity;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        ImageView img_back = (ImageView) toolbar.findView(R.id.iv_left_icon);
        TextView tv_title = (TextView) toolbar.findView(R.id.tv_center_title);
        tv_title.setText(R.string.my_ordrer);
        // The back icon does not finish the screen itself; it leaves navigation to the presenter.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              getPresenter().gotoSplash();
            }
        });


        // Titles are matched to pages by position, so this order must match the fragment order
        // from buildTabFragments and the indices used by the switchTo methods.
        List<Integer> titleList = new ArrayList<>();
        titleList.add(R.string.mine_order_all);
        titleList.add(R.string.mine_order_unpay);
        titleList.add(R.string.mine_order_unsend);
        titleList.add(R.string.mine_order_sended);
        titleList.add(R.string.mine_order_canceled);


        List<Fragment> fragmentList = getPresenter().buildTabFragments();
        FragmentPagerAdapterImpl fragmentPagerAdapter = new FragmentPagerAdapterImpl(getSupportFragmentManager(), this);
        fragmentPagerAdapter.setFragments(fragmentList);
        fragmentPagerAdapter.setTitles(titleList);
        viewPagerOrder.setAdapter(fragmentPagerAdapter);

        // The 20 dp width is converted to pixels for the screen density; at density 3.0 this gives
        // 60 px.
        tabLayoutOrder.setSelectedTabIndicatorWidth(ScreenUtils.dpToPx(20.0F));//修改指示条的宽为20dp
        // This runs after the adapter is attached, so the tabs are created from the adapter's
        // titles and follow page swipes.
        tabLayoutOrder.setupWithViewPager(viewPagerOrder);
    }

    @Override
    public void switchToUnpayTab() {
        // Index 1 is the second title, the unpaid tab.
        viewPagerOrder.setCurrentItem(1);
    }

    @Override
    public void switchToSendedTab() {
        // Index 3 is the fourth title, the sent tab.
        viewPagerOrder.setCurrentItem(3);
    }

    @Override
    public void switchToUnsendTab() {
        // Index 2 is the third title, the unsent tab.
        viewPagerOrder.setCurrentItem(2);
    }
    @Override
    public void onBackPressed() {
        // The default handling runs first, then finish, then the same presenter navigation that
        // the toolbar icon triggers.
        super.onBackPressed();
        finish();
        getPresenter().gotoSplash();
    }
}

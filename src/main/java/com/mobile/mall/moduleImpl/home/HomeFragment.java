/*
 * Shows the home screen. It creates a HomeAdapter and registers itself as that adapter's click and
 * toolbar callback and as the banner's auto-cycle listener; a HomeSectionsPresenter then fills the
 * list. The presenter delivers sections through showSections, extra goods through appendGoods and
 * the offline state through showNoNetwork, and load-more at the list end asks it for the next
 * goods. An RxJava subscription advances the banner every 10 seconds between startBannerAutoCycle
 * and stopBannerAutoCycle, and the toolbar fades follow the banner row's attach and detach. Taps
 * on banners, goods, function buttons and latest activities open the matching activity.
 */
package com.mobile.mall.moduleImpl.home;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import android.animation.ObjectAnimator;
import android.mvpframe.base.BaseFragmentImpl;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.CyclePagerAdapter;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mobile.mall.lib.recyclerview.adapter.SectionHead;
import com.mobile.mall.moduleImpl.home.useCase.HomeGoods;
import com.mobile.mall.moduleImpl.home.useCase.HomeListCarousel;
import com.mobile.mall.moduleImpl.latestact.LatestActActivity;
import com.mobile.mall.moduleImpl.mall.GoodsDetailActivity;
import com.mobile.mall.moduleImpl.message.MessageActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityNavigator;
import io.reactivex.functions.Consumer;
import unnamed.BasePresenter;
import unnamed.HomeBannerAdapter;
import unnamed.HomeContract;
import unnamed.HomeSectionsPresenter;
import io.reactivex.schedulers.Schedulers;
import unnamed.LoginNavigator;
import unnamed.LoginSession;
import unnamed.ShareDialogHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import unnamed.StatusBarHelper;

public class HomeFragment extends BaseFragmentImpl implements
        CyclePagerAdapter.AutoCycleListener, HomeAdapter.HomeAdapterListener, HomeContract.HomeView {

    @BindView(R.id.plr_layout)
    PullToRefreshLayout plrLayout;

    @BindView(R.id.recycler_view_home)
    RecyclerView recyclerViewHome;

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;

    @BindView(R.id.cl_no_network)
    ConstraintLayout clNowNetWork;


    /**
     * Created in initView; the presenter callbacks below rely on initView having run.
     */
    private HomeAdapter adapter;

    /**
     * Holds at most one running banner timer, because startBannerCycle disposes the old one before
     * creating another.
     */
    private Disposable autoCycleSubscription;

    @Override
    public BasePresenter createPresenter() {
        return newHomePresenter();
    }

    @Override
    public void startBannerAutoCycle(CyclePagerAdapter adapter) {
        startBannerCycle((HomeBannerAdapter) adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }


    public HomeSectionsPresenter newHomePresenter() {
        return new HomeSectionsPresenter();
    }

    @Override
    public void initView() {
        // Sizes the fake status bar first, so the toolbar's content sits below the system status
        // bar.
        setupFakeStatusBar(toolbar);

        adapter = new HomeAdapter();
        adapter.setCallback(this);
        adapter.setAutoCycleListener(this);

        // Pull-down refresh is off. Only load-more at the bottom is used: it asks the presenter
        // for more goods, which arrive through appendGoods.
        plrLayout.setCanRefresh(false);
        plrLayout.setCanLoadMore(true);

        ((DefaultItemAnimator) recyclerViewHome.getItemAnimator()).
                setSupportsChangeAnimations(false);

        plrLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                ((HomeSectionsPresenter) HomeFragment.this.getPresenter()).loadMoreGoods();
            }
        });

        recyclerViewHome.setAdapter(adapter);
    }

    private void setupFakeStatusBar(CustomToolbar toolbar) {
        View fakeStatusBar = toolbar.getCustomView().findViewById(R.id.view_fake_status_bar);
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        // The view takes exactly the system status bar's height for this activity.
        layoutParams.height = StatusBarHelper.getStatusBarHeight(getActivity());
        fakeStatusBar.setLayoutParams(layoutParams);
    }


    @Override
    public void onResume() {
        // Runs on every resume; the presenter's answer arrives through setNotificationSelected.
        super.onResume();
        ((HomeSectionsPresenter) getPresenter()).loadNoticeStatus();
    }

    @Override
    public void showSections(List<SectionHead> sections) {
        clNowNetWork.setVisibility(View.GONE);
        // setSectionHeads copies into the adapter's own list, and the full notify redraws every
        // row.
        adapter.setSectionHeads(sections);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void setNotificationSelected(boolean selected) {
        ImageView ivNotification = (ImageView) toolbar.findView(R.id.iv_notification);
        ivNotification.setSelected(selected);
    }

    @Override
    public void appendGoods(List<HomeGoods.Goods> goods) {
        // The item count is read before the goods are added, so it is the index of the first new
        // row. Example: 20 rows and 10 new goods give notifyItemRangeInserted(20, 10). This
        // assumes the goods section's rows end the list.
        int position = adapter.getItemCount();
        plrLayout.finishLoadMore();
        // append to the goods section
        for (SectionHead head : adapter.getSectionHeads()) {
            if (6 == head.getType()) {
                // Goods are added to the section's own item list, which the adapter reads on bind.
                head.getSectionItems().addAll(goods);
            }
        }
        adapter.notifyItemRangeInserted(position, goods.size());
    }

    @Override
    public void showNoNetwork() {
        clNowNetWork.setVisibility(View.VISIBLE);
    }

    public void startBannerCycle(final HomeBannerAdapter bannerAdapter) {
        if (null != autoCycleSubscription && !autoCycleSubscription.isDisposed()) {
            autoCycleSubscription.dispose();
        }
        Log.d("HomeFragment", "startBannerAutoCycle: ");
        // The first tick comes after 10 seconds and later ones every 10 seconds. The timer runs on
        // the io scheduler, and each tick moves the banner on the main thread.
        autoCycleSubscription = Observable.interval(10L, 10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        bannerAdapter.cycleNextPosition();
                    }
                });
    }

    @Override
    public void stopBannerAutoCycle() {
        // Does nothing when no timer was ever started; disposing an already disposed subscription
        // has no further effect.
        if (null != autoCycleSubscription) {
            autoCycleSubscription.dispose();
        }
    }


    @Override
    public void onBannerItemClicked(Object obj) {
        final HomeListCarousel.PicItem bannerItem = (HomeListCarousel.PicItem) obj;
        String bannerType = bannerItem.getType();
        String target = bannerItem.getCardInfoId();
        // Banner type "2" opens goods detail; any other type, null included, opens the
        // latest-activity detail with the same card info id.
        if ("2".equals(bannerType)) {
            openGoodsDetail(target);
        } else {
            onLatestActDetailClicked(target);
        }
    }

    private void openGoodsDetail(String goodsId) {
        GoodsDetailActivity.start2(getActivity(), goodsId);
    }

    @Override
    public void getBannerCurrentPosition(int position) {
        // Saved in the adapter, so a banner adapter recreated on re-attach starts from this page.
        adapter.setBannerPosition(position);
    }


    @Override
    public void showToolbarBackground() {
        final View toolbarBackground = toolbar.getCustomView().findViewById(R.id.view_background);
        final View fakeStatusBar = toolbar.getCustomView().findViewById(R.id.view_fake_status_bar);
        // Fades from the current alpha rather than from 0, so an interrupted fade carries on
        // without a jump; fading in takes 500 ms.
        ObjectAnimator oa = ObjectAnimator.ofFloat(toolbarBackground, "alpha", toolbarBackground.getAlpha(), 1);
        oa.setDuration(500).start();

        ObjectAnimator statusBarAnimator = ObjectAnimator.ofFloat(fakeStatusBar, "alpha", fakeStatusBar.getAlpha(), 1);
        statusBarAnimator.setDuration(500).start();

        StatusBarHelper.setLightMode(getActivity(), false);
        StatusBarHelper.setStatusBarColor(getActivity(), 0, null);
    }

    @Override
    public void hideToolbarBackground() {
        final View toolbarBackground = toolbar.getCustomView().findViewById(R.id.view_background);
        final View fakeStatusBar = toolbar.getCustomView().findViewById(R.id.view_fake_status_bar);

        // Fades to 0 over 800 ms and applies the same status bar settings as
        // showToolbarBackground.
        ObjectAnimator oa = ObjectAnimator.ofFloat(toolbarBackground, "alpha", toolbarBackground.getAlpha(), 0);
        oa.setDuration(800).start();

        ObjectAnimator statusBarAnimator = ObjectAnimator.ofFloat(fakeStatusBar, "alpha", fakeStatusBar.getAlpha(), 0);
        statusBarAnimator.setDuration(800).start();

        StatusBarHelper.setLightMode(getActivity(), false);
        StatusBarHelper.setStatusBarColor(getActivity(), 0, null);
    }

    @OnClick(R.id.iv_notification)
    public void onNotificationBtnClicked(View view) {
        ActivityNavigator.startActivity(getActivity(), MessageActivity.class);
    }

    @Override
    public void onGoodsClicked(String goodsId) {
        openGoodsDetail(goodsId);
    }

    @Override
    public void onLeaveMessageClicked() {
        ActivityNavigator.startActivity(getActivity(), LeaveMessageActivity.class);
    }

    @Override
    public void onInvitePrizeClicked() {
        // Logged-in users get the invite share; checkLogin sends other users to login.
        if (!LoginSession.checkLogin(getActivity()))
            ShareDialogHelper.showShareDialog(getActivity());
    }

    @Override
    public void onScanCodeClicked() {
        ActivityNavigator.startActivity(getActivity(), QRCodeActivity.class);
    }

    @Override
    public void onActAreaClicked() {
        Bundle arg = new Bundle();
        // LatestActActivity picks its list fragment from this key; onLatestActDetailClicked uses
        // the same key with the detail value plus the information id.
        arg.putString("KEY_LOAD_FRAGMENT_TAG", "VALUE_FRAGMENT_LIST");
        ActivityNavigator.startActivity(getActivity(), LatestActActivity.class, arg, false);
    }


    @Override
    public void onLatestActDetailClicked(String informationId) {
        Bundle arg = new Bundle();
        arg.putString("KEY_LOAD_FRAGMENT_TAG", "VALUE_FRAGMENT_DETAIL");
        arg.putString("KEY_INFORMATION_ID", informationId);
        ActivityNavigator.startActivity(getActivity(), LatestActActivity.class, arg, false);
    }

    @OnClick(R.id.cl_no_network)
    public void onNoNetWorkReLoad(View view) {
        // reload
        ((HomeSectionsPresenter) getPresenter()).onStart();
    }


}

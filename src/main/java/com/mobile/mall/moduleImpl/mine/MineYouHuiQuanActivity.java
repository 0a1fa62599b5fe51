/*
 * Lists the user's unused coupons with pull-to-refresh and load-more. Both gestures call the
 * presenter's loadCoupons, with false for a refresh and true for load-more. Results come back
 * through showCoupons, which replaces the list, or appendCoupons, which extends it, and
 * finishLoading stops the matching spinner. Row clicks go straight to the presenter.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnuseCoupon;

import java.util.ArrayList;
import java.util.List;

import unnamed.MineContract;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import unnamed.UnUseCouponPresenter;

/**
 * 功 能: 优惠券
 */

public class MineYouHuiQuanActivity extends BaseActivityImpl<UnUseCouponPresenter> implements MineContract.UnUseCouponView {

    @BindView(R.id.rc_conent)
    RecyclerView rcContent;
    @BindView(R.id.smart_refresh_layout)
    PullToRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_no_coupon)
    TextView tvCoupon;
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;

    /**
     * Created in loadData with an empty list; showCoupons and appendCoupons assume loadData has
     * run.
     */
    private MineYouhuiquanAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.ming_youhuiquan_activity;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        ImageView leftImage = (ImageView) toolbar.findView(R.id.iv_left_icon);
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView title = (TextView) toolbar.findView(R.id.tv_center_title);
        title.setText(R.string.coupons);
        adapter = new MineYouhuiquanAdapter(MineYouHuiQuanActivity.this, R.layout.mine_coupon_unuse_fragment_item, new ArrayList<MineUnuseCoupon.UnUseCouponBean>());
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        rcContent.setAdapter(adapter);
        // The presenter is the row click listener, so row taps never reach this activity.
        adapter.setClickListener(getPresenter());
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // false marks a refresh and true a load-more; finishLoading gets the same kind of
                // flag to close the right indicator.
                getPresenter().loadCoupons(false);
            }

            @Override
            public void loadMore() {
                getPresenter().loadCoupons(true);
            }
        });
    }

    @Override
    public UnUseCouponPresenter createPresenter() {
        return new UnUseCouponPresenter();
    }

    @Override
    public void showCoupons(List<MineUnuseCoupon.UnUseCouponBean> bean) {
        // The empty hint follows the new list: zero items shows tv_no_data, and one or more hides
        // it.
        tvNoData.setVisibility(bean.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.setData(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendCoupons(List<MineUnuseCoupon.UnUseCouponBean> bean) {
        // Adds to the rows already shown and leaves the empty hint as showCoupons last set it.
        adapter.addData(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoading(boolean bool) {
        // true ends the load-more footer and false ends the pull-down refresh; passing the wrong
        // value leaves the other spinner running.
        if (bool) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @OnClick(R.id.tv_no_coupon)
    public void Onclick() {
        // Passes null, not a coupon bean, to returnCoupon.
        getPresenter().returnCoupon(null);
    }
}

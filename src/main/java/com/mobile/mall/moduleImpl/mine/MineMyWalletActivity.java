/*
 * Shows wallet income in a pull-to-refresh list driven by a MineIncomePresenter. loadData builds
 * an adapter with two item delegates that share that presenter, and the refresh layout's callbacks
 * ask the presenter to reload or load more. The presenter answers through showItems, which
 * replaces all rows, or appendRecords, which adds records. It then calls finishLoading with the
 * same flag it was given, which stops the matching indicator. Income is requested again on every
 * resume.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRecord;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.MineContract;
import unnamed.MineIncomePresenter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import unnamed.StatusBarHelper;

public class MineMyWalletActivity extends BaseActivityImpl implements MineContract.MineIncomeView {

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.smart_refresh_layout)
    PullToRefreshLayout refreshLayout;
    private MineMyWalletAdapter adapter;


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void setListeners() {
        // Tints the status bar with the same colour as the toolbar so the two match.
        StatusBarHelper.setColor(this, getResources().getColor(R.color.c5D5C80), 20);
    }

    @Override
    protected void onResume() {
        // Calling loadIncome here refetches whenever the screen returns to the foreground, so
        // changes made elsewhere show on return.
        super.onResume();
        ((MineIncomePresenter)getPresenter()).loadIncome();
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.c5D5C80));
        final TextView tvTitle = (TextView) toolbar.findView(R.id.tv_center_title);
        ImageView ivBack = (ImageView) toolbar.findView(R.id.iv_left_icon);
        ImageView ivSetting = (ImageView) toolbar.findView(R.id.iv_setting);
        RelativeLayout rlContent = (RelativeLayout) toolbar.findView(R.id.rl_content);
        tvTitle.setText(R.string.my_wallet);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        rlContent.setBackgroundResource(R.color.c5D5C80);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The setting icon is made visible here, and its clicks reach onClick through the binding.
        ivSetting.setVisibility(View.VISIBLE);
        // The adapter starts empty. Rows arrive later through showItems and appendRecords.
        adapter = new MineMyWalletAdapter(this, new ArrayList<>());
        // The info delegate gets both context and presenter, while the record delegate gets only
        // the presenter. Both are registered before the adapter is attached.
        MineMyWalletInfoDelegate walletInfoDelegate = new MineMyWalletInfoDelegate();
        walletInfoDelegate.setContext(this);
        walletInfoDelegate.setPresenter((MineIncomePresenter) getPresenter());
        adapter.addItemViewDelegate(walletInfoDelegate);
        MineMyWalletRecordDelegate walletRecordDelegate = new MineMyWalletRecordDelegate();
        walletRecordDelegate.setPresenter((MineIncomePresenter) getPresenter());
        adapter.addItemViewDelegate(walletRecordDelegate);
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        rcContent.setAdapter(adapter);
        // refresh passes false and loadMore passes true. The presenter is expected to hand the
        // same value to finishLoading so the right indicator stops.
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                ((MineIncomePresenter)getPresenter()).reloadOrLoadMore(false);
            }

            @Override
            public void loadMore() {
                ((MineIncomePresenter)getPresenter()).reloadOrLoadMore(true);
            }
        });
    }

    @OnClick({R.id.iv_setting})
    public void onClick(View view) {
        // Only iv_setting is registered for this handler, so the switch has a single case.
        switch (view.getId()){
            case R.id.iv_setting:
                ((MineIncomePresenter)getPresenter()).openWalletSetting();
                break;
        }
    }

    public MineIncomePresenter newPresenter() {
        return new MineIncomePresenter();
    }

    @Override
    public void showItems(List<Object> items) {
        // replaceItems does not notify, so notifyDataSetChanged must follow each change.
        adapter.replaceItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendRecords(List<MineIncomeRecord.IncomeRecordBean> records) {
        adapter.appendItems(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoading(boolean isLoadMore) {
        // true ends the load-more footer, and false ends the pull-down refresh.
        if(isLoadMore){
            refreshLayout.finishLoadMore();
        }else{
            refreshLayout.finishRefresh();
        }
    }
}

/*
 * Shows an order's delivery trace: a white toolbar whose back icon closes the screen, an
 * order-number line, and a vertical list of trace entries. loadData creates an empty list adapter.
 * The presenter then pushes data through showTraces and showOrderNumber, so loadData must run
 * before either one, because both use views and the adapter prepared there.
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

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderFragmentLogistic;

import java.util.ArrayList;
import java.util.List;

import unnamed.MineContract;
import unnamed.OrderLogisticPresenter;

public class MineOrderLogisticActivity extends BaseActivityImpl<OrderLogisticPresenter> implements MineContract.OrderLogisticView {
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNum;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    /**
     * Created in loadData and null before that; showTraces depends on it.
     */
    private MineOrderLogisticsRcAdapter adapter;

    @Override
    public OrderLogisticPresenter createPresenter() {
        return new OrderLogisticPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_order_logistic_activity;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        ImageView img_back = (ImageView) toolbar.findView(R.id.iv_left_icon);
        TextView tv_title = (TextView) toolbar.findView(R.id.tv_center_title);
        tv_title.setText(R.string.check_logistics);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The list starts empty, so the RecyclerView has an adapter before any traces arrive.
        adapter = new MineOrderLogisticsRcAdapter(this, R.layout.mine_order_logistic_rc_item, new ArrayList<MineOrderFragmentLogistic.LogisticBean.TracesBean>());

        rcContent.setLayoutManager(new LinearLayoutManager(this));
        rcContent.setAdapter(adapter);
    }
    @Override
    public void showTraces(List<MineOrderFragmentLogistic.LogisticBean.TracesBean> list) {
        // The whole list is replaced and every row is redrawn; there is no per-item change
        // tracking.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showOrderNumber(String num, String type) {
        // The number and the type are shown on two lines; for example "SF123" and "Express" become
        // "SF123" above "Express".
        tvOrderNum.setText(num + "\n" + type);
    }

}

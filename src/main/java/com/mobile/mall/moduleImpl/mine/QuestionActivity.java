/*
 * Shows the list of common problems in a RecyclerView inside a pull-to-refresh layout. A pull
 * calls the presenter's loadQuestions with false, and a load-more gesture calls it with true. The
 * presenter answers with showQuestions to replace the list or appendQuestions to extend it, then
 * calls finishLoading with the same flag to stop the matching indicator. The adapter is created in
 * loadData, which has to run before any results are delivered.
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
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mobile.mall.moduleImpl.mine.usecase.MineQuestionList;

import java.util.ArrayList;
import java.util.List;

import unnamed.MineContract;
import unnamed.MineQuestionPresenter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;

public class QuestionActivity extends BaseActivityImpl<MineQuestionPresenter> implements MineContract.MineQuestionView {
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.smart_refresh_layout)
    PullToRefreshLayout refreshLayout;
    /**
     * This adapter starts empty and is filled only through showQuestions and appendQuestions.
     */
    private QuestionAdapter adapter;

    @Override
    public MineQuestionPresenter createPresenter() {
        return new MineQuestionPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_questtion;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        ImageView ivLeft = toolbar.findView(R.id.iv_left_icon);
        TextView tvTitle = toolbar.findView(R.id.tv_center_title);
        tvTitle.setText(R.string.common_problems);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each row is inflated from the item layout, starting from an empty list.
        adapter = new QuestionAdapter(this, R.layout.item_questtion_rc, new ArrayList<MineQuestionList.QuestionBean>());
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        rcContent.setAdapter(adapter);
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                getPresenter().loadQuestions(false);
            }

            @Override
            public void loadMore() {
                getPresenter().loadQuestions(true);
            }
        });
    }

    @Override
    public void showQuestions(List<MineQuestionList.QuestionBean> list) {
        // The adapter's data is replaced, and then the whole list is redrawn.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendQuestions(List<MineQuestionList.QuestionBean> list) {
        // New items are added after the existing ones, and the whole list is redrawn rather than
        // only the inserted range.
        adapter.addData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoading(boolean isLoadMore) {
        // true stops the bottom load-more indicator. false stops the top refresh indicator,
        // matching the flag passed to loadQuestions.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }
}

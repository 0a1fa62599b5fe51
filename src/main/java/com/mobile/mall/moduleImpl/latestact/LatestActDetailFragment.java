/*
 * Fragment that shows one activity's detail. newInstance puts the id in the fragment's arguments.
 * showActDetail puts an ActDetail's title and creation time into text views and loads its HTML
 * body into a WebView, with an ImageJsInterface bound to the host activity.
 */
package com.mobile.mall.moduleImpl.latestact;

import android.mvpframe.base.BaseFragmentImpl;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.latestact.useCase.ActDetail;

import unnamed.ActDetailPresenter;
import unnamed.BasePresenter;
import unnamed.ImageJsInterface;
import unnamed.LatestActContract;
import unnamed.WebViewHelper;

/**
 * 近期活动详情
 */
public class LatestActDetailFragment extends BaseFragmentImpl implements LatestActContract.ActDetailView {
    @BindView(R.id.tv_detail_title) TextView tvDetailTitle;
    @BindView(R.id.tv_detail_date) TextView tvDetailDate;
    @BindView(R.id.webview_information) WebView webViewInformation;


    /**
     * Hands off to createDetailPresenter, so a subclass can swap the presenter by overriding that
     * one method.
     */
    @Override
    public BasePresenter createPresenter() {
        return createDetailPresenter();
    }

    /**
     * The arguments are set before the fragment is attached, as Android requires. The id goes
     * under KEY_ACT_CARDINFO_ID.
     */
    public static LatestActDetailFragment newInstance(String cardInfoId) {
        LatestActDetailFragment fragment = new LatestActDetailFragment();
        fragment.setArguments(new Bundle());
        fragment.getArguments().putString("KEY_ACT_CARDINFO_ID", cardInfoId);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.latest_act_detail_activity;
    }

    /**
     * Left empty because the views come from the bindings and the content arrives through
     * showActDetail.
     */
    @Override
    public void initView() {

    }

    public ActDetailPresenter createDetailPresenter() {
        return new ActDetailPresenter();
    }

    @Override
    public void showActDetail(ActDetail actDetail) {
        // The response must carry an InfoDetail, because its fields are read without a null check.
        ActDetail.InfoDetail detail = actDetail.getInfoDetail();
        tvDetailTitle.setText(detail.getTitle());
        tvDetailDate.setText(detail.getCreatetime());
        // getActivity() is used for the JS interface, so this must run while the fragment is
        // attached.
        WebViewHelper.loadHtml(webViewInformation,detail.getDetail(),new ImageJsInterface(getActivity()));
    }
}

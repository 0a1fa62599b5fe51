/*
 * Shows one message. newInstance stores the message center id in the arguments under
 * "MessageCenterId". showDetail, called through MessageDetailView, fills the title and date and
 * renders the body HTML in the WebView, with an image JavaScript interface bound to the activity.
 * The fragment enters and leaves with 500 ms flip animations.
 */
package com.mobile.mall.moduleImpl.message;

import android.mvpframe.base.BaseFragmentImpl;
import android.os.Bundle;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessageDetail;

import unnamed.FlipAnimation;
import unnamed.ImageJsInterface;
import unnamed.MessageContract;
import unnamed.MessageDetailPresenter;
import unnamed.WebViewHelper;

/**
 * 消息详情
 */
public class MessageDetailFragment extends BaseFragmentImpl implements MessageContract.MessageDetailView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.wv_detail)
    WebView wvDetail;

    public static MessageDetailFragment newInstance(String messageCenterId) {
        MessageDetailFragment fragment = new MessageDetailFragment();
        Bundle args = new Bundle();
        // The Bundle is attached before the id is written; because the fragment holds that same
        // Bundle object, the later putString still reaches it.
        fragment.setArguments(args);
        args.putString("MessageCenterId", messageCenterId);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_detail_fragment;
    }

    @Override
    public void loadData() {

    }

    @Override
    public MessageDetailPresenter createPresenter() {
        return new MessageDetailPresenter();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // transit and nextAnim are ignored; entering passes 3 and leaving passes 4 to
        // FlipAnimation, both lasting 500 ms.
        return enter ? FlipAnimation.create(3,enter,500L )
                : FlipAnimation.create(4,enter,500L);
    }

    @Override
    public void showDetail(QueryMessageDetail detail) {
        // Expects detail and its data to be non-null, since getData is dereferenced three times
        // without a check.
        tvTitle.setText(detail.getData().getTitle());
        tvDate.setText(detail.getData().getCreateTime());
        WebViewHelper.loadHtml(wvDetail,detail.getData().getDetail(),new ImageJsInterface(getActivity()));
    }
}

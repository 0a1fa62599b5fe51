/*
 * Shows the message list. loadData builds a MessageListAdapter on an empty list and routes
 * pull-to-refresh to the presenter's refresh(1) and load-more to loadMore. Results come back
 * through showMessages: replace true swaps in the new items after a refresh, and false appends
 * them after a load-more. Either way the matching spinner is stopped and the whole list is
 * redrawn.
 */
package com.mobile.mall.moduleImpl.message;

import android.mvpframe.base.BaseFragmentImpl;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageContract;
import unnamed.MessageListPresenter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;

/**
 * 我的消息（列表）
 */
public class MessageFragment extends BaseFragmentImpl implements MessageContract.MessageListView {
    @BindView(R.id.recycler_view_message)
    RecyclerView recyclerViewMessage;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;

    private MessageListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.message_list_fragment;
    }

    @Override
    public void loadData() {
        // The adapter gets the activity as its context because a row tap casts that context to
        // MessageErrorView to open the detail.
        adapter = new MessageListAdapter(getActivity(), R.layout.message_item, new ArrayList<>());
        recyclerViewMessage.setAdapter(adapter);
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                ((MessageListPresenter) getPresenter()).refresh(1);
            }

            @Override
            public void loadMore() {
                ((MessageListPresenter) getPresenter()).loadMore();
            }
        });
    }

    @Override
    public MessageListPresenter createPresenter() {
        return new MessageListPresenter();
    }


    @Override
    public void showMessages(final List<QueryMessage.Message> messages, boolean replace) {
        // For example, with 30 rows shown, a refresh returning 10 leaves 10 rows, while a
        // load-more returning 10 leaves 40.
        if (replace) {
            refreshLayout.finishRefresh();
            adapter.setData(messages);
            adapter.notifyDataSetChanged();
        } else {
            refreshLayout.finishLoadMore();
            adapter.addData(messages);
            adapter.notifyDataSetChanged();
        }
    }
}

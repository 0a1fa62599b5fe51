/*
 * Hosts the message center, with the list and the detail both shown as fragments in
 * R.id.container. loadData adds the list under the tag "list" and registers the activity for
 * back-stack changes. openDetail, reached from the list adapters through MessageErrorView, stacks
 * a fragment tagged "detail" on top. Each back-stack change reads the topmost fragment's tag to
 * choose the title, and the back button either pops the detail or finishes. The strings "list" and
 * "detail" tie adding, finding and titling together, so they must stay identical everywhere.
 */
package com.mobile.mall.moduleImpl.message;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import java.util.List;

import unnamed.MessageContract;
import unnamed.NoOpPresenter;
import unnamed.StatusBarHelper;

/**
 * 消息中心
 */
public class MessageActivity extends BaseActivityImpl implements FragmentManager.OnBackStackChangedListener,MessageContract.MessageErrorView {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public NoOpPresenter createPresenter() {
        return new NoOpPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_activity;
    }

    @Override
    protected void setListeners() {
        // Only the status bar is tinted here; the back-button click is wired by the view binding,
        // not in this method.
        StatusBarHelper.setColor(this, getResources().getColor(R.color.white),20);
    }

    @Override
    public void loadData() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        MessageFragment messageFragment = new MessageFragment();
        transaction.add(R.id.container, messageFragment, "list");
        // Putting the list on the back stack means that popping everything leaves no fragments,
        // which onBackStackChanged treats as the cue to finish.
        transaction.addToBackStack("list");
        transaction.commit();
        // commit only schedules the transaction, so the listener registered right after it still
        // sees the first change and sets the list title.
        fm.addOnBackStackChangedListener(this);
    }

    public void showTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void openDetail(String messageCenterId) {
        MessageDetailFragment detailFragment = MessageDetailFragment.newInstance(messageCenterId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, detailFragment, "detail");
        transaction.addToBackStack("detail");
        transaction.commit();
    }

    @OnClick(R.id.iv_back)
    public void onBackBtnClicked(View v) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag("detail");
        // popBackStackImmediate runs synchronously, so onBackStackChanged has already retitled the
        // screen to the list when this returns.
        if (fragment != null) {
            fm.popBackStackImmediate("detail", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            finish();
        }
    }

    @Override
    public void onBackStackChanged() {
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        // For example, when a system back press pops the "list" entry, no fragments remain and the
        // activity closes.
        if (fragments.size() == 0) {
            finish();
        } else {
            // The last fragment is taken as the one on top: with list then detail, size 2 gives
            // index 1, which is the detail.
            Fragment fragment = fragments.get(fragments.size() - 1);
            String tag = fragment.getTag();
            if ("list".equals(tag)) {
                showTitle(getString(R.string.message_my_message));
            } else if ("detail".equals(tag)) {
                showTitle(getString(R.string.message_detail));
            }
        }
    }
}

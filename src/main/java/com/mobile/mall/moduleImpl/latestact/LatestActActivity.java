/*
 * Single activity that shows either the activity list or one activity's detail in R.id.container.
 * Launch arguments choose which one opens first. The list's adapter calls showDetail through the
 * Navigator interface, which stacks the detail over the list. A back-stack listener keeps the
 * title in step with the top fragment. When the stack empties, it either rebuilds the list or
 * closes the activity.
 */
package com.mobile.mall.moduleImpl.latestact;

import android.mvpframe.base.BaseActivityImpl;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import unnamed.LatestActContract;

public class LatestActActivity extends BaseActivityImpl<Object> implements FragmentManager.OnBackStackChangedListener, LatestActContract.Navigator{

    private String fragmentTag;
    @BindView(R.id.tv_title) TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.latest_act_activity;
    }

    @Override
    public void loadData() {
        // The Bundle must be non-null here. A missing tag falls back to the list.
        Bundle bundle = getArguments();
        fragmentTag = bundle.getString("KEY_LOAD_FRAGMENT_TAG","VALUE_FRAGMENT_LIST");
        if ("VALUE_FRAGMENT_LIST".equals(fragmentTag)) {
            showListFragment();
        } else {
            // Any tag other than "VALUE_FRAGMENT_LIST" opens the detail straight away, using the
            // id under KEY_INFORMATION_ID.
            String infoId =  bundle.getString("KEY_INFORMATION_ID");
            showDetail(infoId);
        }
        // The first transaction only ran commit(), which executes later on the main thread. So
        // this listener is already in place when that first entry lands, and the title gets set.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void showDetail(String informationId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction firstTransaction = fm.beginTransaction();
        Fragment fragment = LatestActDetailFragment.newInstance(informationId);
        // Using add rather than replace keeps the list fragment alive underneath, so popping the
        // detail shows the list again at once.
        firstTransaction.add(R.id.container, fragment, "VALUE_FRAGMENT_DETAIL");
        firstTransaction.addToBackStack("VALUE_FRAGMENT_DETAIL");
        firstTransaction.commit();
    }

    private void showListFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction firstTransaction = fragmentManager.beginTransaction();
        Fragment fragment = new LatestActListFragment();
        firstTransaction.add(R.id.container, fragment, "VALUE_FRAGMENT_LIST");
        firstTransaction.addToBackStack("VALUE_FRAGMENT_LIST");
        firstTransaction.commit();
    }

    /**
     * Pressing back while a detail is present pops back to just before the detail entry, right
     * away. With only the list showing, it closes the activity.
     */
    @OnClick(R.id.iv_back)
    public void onBackBtnClicked(View v){
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag("VALUE_FRAGMENT_DETAIL");
        if (fragment != null) {
            fm.popBackStackImmediate("VALUE_FRAGMENT_DETAIL", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            finish();
        }
    }

    @Override
    public void onBackStackChanged() {
        FragmentManager fm = getSupportFragmentManager();

        // Nothing left on the back stack (Glide's own fragment may stay). Reopen the list if the
        // tag was "VALUE_FRAGMENT_DETAIL"; otherwise close the activity.
        if(fm.getBackStackEntryCount() == 0){
            // Example: the activity opens on the detail with tag "VALUE_FRAGMENT_DETAIL". Back
            // pops it and the count drops to 0. The tag switches to the list, which is rebuilt and
            // added. The next empty stack then goes to finish().
            if ("VALUE_FRAGMENT_DETAIL".equals(fragmentTag)) {
                fragmentTag = "VALUE_FRAGMENT_LIST";
                showListFragment();
            } else {
                finish();
            }
        } else {
            // The stack is not empty, so the title follows whether a detail fragment is still
            // present.
            Fragment f = fm.findFragmentByTag("VALUE_FRAGMENT_DETAIL");

            if(f != null) {
                setTitle(getString(R.string.latest_latest_act_detail_title));
            } else if(f == null) {
                setTitle(getString(R.string.latest_latest_act_title));
            }
        }
    }

    /**
     * This String overload sits beside Activity's CharSequence setTitle and writes to the bound
     * tvTitle, so it works only while the views are bound.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}

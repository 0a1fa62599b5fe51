/*
 * Lets the user type a message from the home page and submit it. The commit button trims the text
 * and either shows a toast for empty input or passes it to LeaveMessagePresenter and hides the
 * keyboard. The presenter answers through onCommitResult, which shows the reply as a centred toast
 * and closes the screen. The toast field links that callback to onPause.
 */
package com.mobile.mall.moduleImpl.home;

import android.mvpframe.base.BaseActivityImpl;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import unnamed.HomeContract;
import unnamed.KeyboardUtils;
import unnamed.LeaveMessagePresenter;
import unnamed.StatusBarHelper;
import unnamed.ToastUtils;

/**
 * 首页 留言Activity
 */
public class LeaveMessageActivity extends BaseActivityImpl implements HomeContract.TitleClickListener {

    @BindView(R.id.et_leave_message)
    EditText etLeaveMessage;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Stays null until the first commit result arrives, which is why onPause checks for null.
     */
    private Toast toast;
    @Override
    public int getLayoutId() {
        return R.layout.home_leave_message_activity;
    }

    @Override
    protected void setListeners() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.white), 20);
    }

    @Override
    public void loadData() {
        tvTitle.setText(R.string.home_leave_msg_title);
    }

    @Override
    public LeaveMessagePresenter createPresenter() {
        return new LeaveMessagePresenter();
    }

    @OnClick(R.id.tv_leave_msg_commit)
    public void onBtnCommitClicked(View view) {
        // Trimming means input made only of whitespace counts as empty and is never submitted.
        String suggestion = etLeaveMessage.getText().toString().trim();
        if (TextUtils.isEmpty(suggestion)) {
            ToastUtils.showToast(LeaveMessageActivity.this, getString(R.string.home_leave_msg_cannot_empty));
        } else {
            ((LeaveMessagePresenter) getPresenter()).submitLeaveMessage(suggestion);
            KeyboardUtils.hideKeyboard(etLeaveMessage); // 隐藏软件盘
        }
    }

    @Override
    public void onCommitResult(String msg) {
        // Kept in a field so onPause() can cancel it unless the screen is closing.
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        // Finishing right after show() makes the following onPause see isFinishing() as true, so
        // the toast keeps showing after the screen closes.
        finish();
    }

    @OnClick(R.id.iv_back)
    public void onIvBackClicked(View view) {
        finish();
    }

    //屏幕停止使用时，取消该toast显示
    //提交成功后关闭页面时不取消，让用户看到结果
    @Override
    protected void onPause() {
        if (toast != null && !isFinishing()) {
            toast.cancel();
        }
        super.onPause();
    }
}

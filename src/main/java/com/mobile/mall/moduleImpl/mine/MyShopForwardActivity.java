/*
 * Collects a transfer amount and a password, and leaves it to the LoanTransferPresenter to check
 * the amount and decide when the confirm button is enabled. Typing in either field sends both
 * current values to the presenter, which answers through setConfirmEnabled, onMoneyOverMax and
 * showMaxForwardMoney. Tapping confirm calls transfer, and onForwardSuccess closes the screen.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import unnamed.BasePresenter;
import unnamed.DecimalDigitsInputFilter;
import unnamed.LoanTransferPresenter;
import unnamed.MineContract;
import unnamed.ToastUtils;

/**
 * 转店
 */
public class MyShopForwardActivity extends BaseActivityImpl implements MineContract.LoanTransferView {

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_money_notice)
    TextView tvMoneyNotice;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_password)
    EditText etPassWord;
    @BindView(R.id.bt_confirm_forward)
    Button btConfirm;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shop_forward;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        TextView mTitle = (TextView) toolbar.findView(R.id.tv_center_title);
        ImageView mBack = (ImageView) toolbar.findView(R.id.iv_left_icon);
        mTitle.setText(R.string.forward_to_shopv);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Input filters run before any text watcher sees the change, so checkIncome only receives
        // text this DecimalDigitsInputFilter, built with 2, has let through.
        etMoney.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Each edit to the amount runs checkIncome on the new text first, then recomputes the
            // button state using the password field's current text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((LoanTransferPresenter) getPresenter()).checkIncome(s.toString());
                ((LoanTransferPresenter) getPresenter()).updateSubmitEnabled(s.toString(), etPassWord.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The password watcher only recomputes the button state, pairing its new text with the
            // current amount so both fields are always judged together.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((LoanTransferPresenter) getPresenter()).updateSubmitEnabled(etMoney.getText().toString(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public LoanTransferPresenter newPresenter() {
        return new LoanTransferPresenter();
    }

    /**
     * The notice is the label resource, then the amount, then the currency-unit resource.
     */
    @Override
    public void showMaxForwardMoney(String totalMoney) {
        tvMoneyNotice.setText(getString(R.string.top_forward_money) + totalMoney + getString(R.string.yuan));
    }

    /**
     * After the toast, the typed amount is replaced with the allowed value. That setText fires the
     * amount watcher again, so checkIncome and updateSubmitEnabled run on the replacement.
     */
    @Override
    public void onMoneyOverMax(String canForwardMoney) {
        ToastUtils.showToast(this, getString(R.string.forward_money_can_not_biger_max));
        etMoney.setText(canForwardMoney);
    }

    @Override
    public void setConfirmEnabled(boolean enable) {
        btConfirm.setEnabled(enable);
    }

    @Override
    public void onForwardSuccess() {
        finish();
    }

    /**
     * Sends the raw text of both fields to transfer; the screen closes only when onForwardSuccess
     * is called.
     */
    @OnClick(R.id.bt_confirm_forward)
    public void onConfirm() {
        ((LoanTransferPresenter) getPresenter()).transfer(etMoney.getText().toString(), etPassWord.getText().toString());
    }
}

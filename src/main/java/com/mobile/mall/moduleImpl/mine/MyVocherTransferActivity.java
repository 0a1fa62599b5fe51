/*
 * Screen for transferring shopping vouchers, where the user types an amount and a password. Every
 * edit is passed to the presenter, which calls back through showBalance, showExceedsBalance and
 * setConfirmEnabled to show the balance, reject an amount above it and switch the confirm button.
 * Confirm sends both raw field texts to the presenter's transfer, and onTransferSuccess closes the
 * screen. loadData uses the views bound by the companion binding class, so binding has to happen
 * before it runs.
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

import unnamed.DecimalDigitsInputFilter;
import unnamed.MineContract;
import unnamed.ToastUtils;
import unnamed.VoucherTransferPresenter;

/**
 * 购物券转账
 */
public class MyVocherTransferActivity extends BaseActivityImpl<VoucherTransferPresenter> implements MineContract.VoucherTransferView {
    @BindView(R.id.tv_money_notice)
    TextView tvMoneyNotice;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_password)
    EditText etPassWord;
    @BindView(R.id.bt_confirm_forward)
    Button btConfirm;
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;

    @Override
    public VoucherTransferPresenter createPresenter() {
        return new VoucherTransferPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_vocher_transfer_activity;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // The toolbar's centre title is set here, and its left icon is made to close the screen.
        TextView tvRight = toolbar.findView(R.id.tv_center_title);
        ImageView ivLeft = toolbar.findView(R.id.iv_left_icon);
        tvRight.setText("购物券转账");
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The filter is constructed with argument 2 and runs on each amount edit before the text
        // changes.
        etMoney.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The amount is checked first and then the button state is updated from both
                // fields. When the presenter calls showExceedsBalance, its setText fires this
                // watcher again with the balance text.
                getPresenter().checkIncome(s.toString());
                getPresenter().updateSubmitEnabled(s.toString(), etPassWord.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The current amount is read here, so the button state always reflects both fields
                // whichever one changed.
                getPresenter().updateSubmitEnabled(etMoney.getText().toString(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void showBalance(String balance) {
        // The result is the fixed label, then the balance string, then the currency string
        // resource, with no separators.
        tvMoneyNotice.setText("购物券金额" + balance + getString(R.string.yuan));
    }

    @Override
    public void showExceedsBalance(String balance) {
        // The typed amount is replaced with the balance. That setText runs the amount watcher
        // again, so the presenter re-checks the new value.
        ToastUtils.showToast(this, getString(R.string.vocher_money_can_not_biger_max));
        etMoney.setText(balance);
    }

    /**
     * 是否开启转账按钮
     */
    @Override
    public void setConfirmEnabled(boolean isEnabled) {
        btConfirm.setEnabled(isEnabled);
    }

    @Override
    public void onTransferSuccess() {
        finish();
    }

    @OnClick(R.id.bt_confirm_forward)
    public void onConfirm() {
        // The binding class calls this from its click listener. The texts go unparsed and
        // untrimmed, so all validation rests with the presenter.
        getPresenter().transfer(etMoney.getText().toString(), etPassWord.getText().toString());
    }
}

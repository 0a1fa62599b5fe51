/*
 * Lets the user send an entered cash amount to a bank card, with a password required. Text
 * watchers on the amount and password fields pass each edit to MineCashPresenter. The presenter
 * checks the amount and, through setConfirmEnabled, decides whether the confirm button can be
 * used. The presenter also drives the card row (showBankCard or showNoBankCard), the fee notice,
 * the over-maximum reset and the success dialog. Card selection and card binding open other
 * activities with request code 1. onActivityResult shows the returned card and passes its id and
 * has-card state to the presenter.
 */
package com.mobile.mall.moduleImpl.mine;

import android.app.Activity;
import android.content.Intent;
import android.mvpframe.base.BaseActivityImpl;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;

import unnamed.BasePresenter;
import unnamed.DecimalDigitsInputFilter;
import unnamed.MineCashPresenter;
import unnamed.MineContract;
import unnamed.ToastUtils;

public class MineCashToBankCardActivity extends BaseActivityImpl implements MineContract.MineCashView {
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_unbind_card)
    TextView tvUnbindCard;
    @BindView(R.id.tv_to_bind)
    TextView tvToBind;
    @BindView(R.id.rl_has_card)
    RelativeLayout rlHasCard;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    /**
     * Its enabled state is set only through setConfirmEnabled, which the presenter calls from the
     * text watchers.
     */
    @BindView(R.id.bt_confirm_forward)
    Button btConfirm;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_cash_to_bank_card_activity;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        TextView tvTitle = (TextView) toolbar.findView(R.id.tv_center_title);
        ImageView ivLeft = (ImageView) toolbar.findView(R.id.iv_left_icon);
        tvTitle.setText( R.string.cash_to_bank_card);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Input filters run before the text changes, so an edit the filter rejects never reaches
        // the watcher below or the presenter.
        etMoney.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The amount is checked first, then submit state is worked out from both fields.
            // Enabling needs both the amount and the password, so the password is read fresh here.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((MineCashPresenter) getPresenter()).checkCashAmount(s.toString());
                ((MineCashPresenter) getPresenter()).setSubmitEnabled(s.toString(), etPwd.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((MineCashPresenter) getPresenter()).setSubmitEnabled(etMoney.getText().toString(),s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public MineCashPresenter newPresenter() {
        return new MineCashPresenter();
    }

    @Override
    public void setServiceChargeNotice(String money, String serviceCharge) {
        // The template gets the amount first and the service charge second. Swapping the arguments
        // would swap them in the notice.
        String str = String.format(getString(R.string.cash_to_bank_card_notice), money, serviceCharge) ;
        tvServiceCharge.setText(str);
    }

    @Override
    public void showBankCard(MineBankCard.MineBankCardBean mineBankCard) {
        rlHasCard.setVisibility(View.VISIBLE);
        tvUnbindCard.setVisibility(View.GONE);
        // Clears the "go to bind" prompt that showNoBankCard sets, so only the card row is shown.
        tvToBind.setText("");
        tvCardName.setText(mineBankCard.getREALNAME());
        tvCardNumber.setText(mineBankCard.getBANKCARD());
        ((MineCashPresenter) getPresenter()).setBankCardId(mineBankCard.getUSERBANKCARDID());
    }

    @Override
    public void showNoBankCard() {
        // Shows the bind prompt and hides the card row. This is the reverse of showBankCard.
        tvToBind.setText(getString(R.string.go_to_bind));
        rlHasCard.setVisibility(View.GONE);
        tvUnbindCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void startSelectBankCard() {
        Intent intent = new Intent(this, MineSelectBankCardActivity.class);
        // Uses request code 1, the same as startBindBankCard. onActivityResult does not check the
        // code and treats both results alike.
        startActivityForResult(intent, 1);
    }

    @Override
    public void startBindBankCard() {
        Intent intent = new Intent(this, MineBankCardActivity.class);
        Bundle bundle = new Bundle();
        // The launch carries IS_FROM_NO_BANK_CARD set to true in its extras.
        bundle.putBoolean("IS_FROM_NO_BANK_CARD", true);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void showLoanSuccessDialog(String cashAmount, String money) {
        LoanToBankDialog dialog = new LoanToBankDialog();
        // Both cancel flags are set false before the dialog is shown.
        dialog.setmIsKeyCanback(false);
        dialog.setmIsOutCanback(false);
        // The template gets cashAmount first and money second, in that order.
        String content = String.format(getString(R.string.loan_sucess), cashAmount, money);
        // The dialog receives the same presenter instance that drives this screen.
        dialog.setPresenter((MineCashPresenter) getPresenter());
        dialog.setContent(content);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void setConfirmEnabled(boolean isEnable) {
        btConfirm.setEnabled(isEnable);
    }

    @Override
    public void onCashExceedsMax(String cashMax) {
        ToastUtils.showToast(this, getString(R.string.forward_money_can_not_biger_max));
        // setText fires the amount watcher again, so checkCashAmount and setSubmitEnabled run once
        // more with cashMax as the amount.
        etMoney.setText(cashMax);
    }


    @OnClick(R.id.rl_bank_card)
    public void bankCard() {
        ((MineCashPresenter) getPresenter()).updateBankCardState();
    }

    /**
     * Both fields are read at the moment of the tap, so the presenter gets exactly what is shown.
     */
    @OnClick(R.id.bt_confirm_forward)
    public void cofirmForward() {
        ((MineCashPresenter) getPresenter()).cashToBankCard(etMoney.getText().toString(), etPwd.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK changes anything. A cancelled select or bind flow leaves the card row and
        // the presenter state as they were.
        if (resultCode == Activity.RESULT_OK) {
            // The card is read from the MINE_BANK_CARD extra. The row is then filled with the same
            // steps as showBankCard, and the presenter is also told that a card now exists.
            MineBankCard.MineBankCardBean bankCard = data.getParcelableExtra("MINE_BANK_CARD");
            rlHasCard.setVisibility(View.VISIBLE);
            tvUnbindCard.setVisibility(View.GONE);
            tvToBind.setText("");
            tvCardName.setText(bankCard.getREALNAME());
            tvCardNumber.setText(bankCard.getBANKCARD());
            ((MineCashPresenter) getPresenter()).setBankCardId(bankCard.getUSERBANKCARDID());
            ((MineCashPresenter) getPresenter()).setHasBankCard(true);
        }
    }
}

/*
 * Dialog that asks for a payment password. Cancel just dismisses it. Confirm passes the entered
 * text to MinePayPresenter.payWithPassword and then dismisses. setPresenter must be called before
 * confirm is tapped, because the click handler uses the presenter directly.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.v4.app.DialogFragmentImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cfw.girlsmall.R;

import unnamed.MinePayPresenter;
import com.mobile.mall.lib.recyclerview.ViewHolder;

public class MinePayPwdDialog extends DialogFragmentImpl{
    /**
     * Null until setPresenter is called.
     */
    private MinePayPresenter presenter;
    /**
     * 绑定dialogfragment的布局
     */
    @Override
    protected View bindLayout(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_mine_pay_pwd,parent);
        ViewHolder viewHolder = new ViewHolder(view);
        TextView tvCancel = (TextView) viewHolder.getView(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        final EditText etPassword = (EditText) viewHolder.getView(R.id.et_password);
        TextView tvConfirm = (TextView) viewHolder.getView(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text is passed untrimmed, even when empty, and the dialog closes
                // whatever the payment outcome.
                presenter.payWithPassword(etPassword.getText().toString());
                dismiss();
            }
        });
        return view;
    }

    /**
     * Must be called before the dialog is shown, so the confirm handler has a presenter.
     */
    public void setPresenter(MinePayPresenter presenter) {
        this.presenter = presenter;
    }
}

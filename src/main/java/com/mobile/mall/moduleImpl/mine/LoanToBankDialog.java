/*
 * Shows a one-message dialog whose text comes from setContent and whose confirm button calls
 * hideLoading on the MineCashPresenter given by setPresenter. The text is copied into the view
 * only once, in bindLayout, so setContent must be called before the layout is built.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.v4.app.DialogFragmentImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;

import unnamed.MineCashPresenter;
import com.mobile.mall.lib.recyclerview.ViewHolder;

public class LoanToBankDialog extends DialogFragmentImpl {

    private TextView tvDialogContent;
    private String content;
    private MineCashPresenter presenter;

    @Override
    protected View bindLayout(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.loan_to_bank_dialog, root);
        ViewHolder holder = new ViewHolder(view);
        tvDialogContent = (TextView) holder.getView(R.id.tv_dialog_content);
        tvDialogContent.setText(content);
        TextView tvConfirm = (TextView) holder.getView(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only calls hideLoading; nothing in this class dismisses the dialog.
                presenter.hideLoading();
            }
        });
        return view;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPresenter(MineCashPresenter presenter){
        this.presenter=presenter;
    }
}

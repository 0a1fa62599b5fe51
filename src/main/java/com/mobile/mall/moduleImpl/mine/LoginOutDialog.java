/*
 * Asks the user to confirm logging out. It reuses the dialog_clean_catch layout with its text
 * replaced by the confirm_login_out string. Cancel only dismisses the dialog. Confirm calls logOut
 * on the AccountSettingPresenter set through setPresenter and then dismisses, so setPresenter must
 * be called before confirm can be tapped.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.v4.app.DialogFragmentImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;

import unnamed.AccountSettingPresenter;
import com.mobile.mall.lib.recyclerview.ViewHolder;

public class LoginOutDialog extends DialogFragmentImpl {

    private AccountSettingPresenter presenter;

    @Override
    protected View bindLayout(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.dialog_clean_catch, root);
        ViewHolder holder = new ViewHolder(view);
        TextView tvCancel = (TextView) holder.getView(R.id.tv_cancel);
        TextView tvDialogContent = (TextView) holder.getView(R.id.tv_dialog_content);
        tvDialogContent.setText(R.string.confirm_login_out);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView tvConfirm = (TextView) holder.getView(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter is called before dismiss, so an unset presenter throws here and
                // the dialog stays open.
                presenter.logOut();
                dismiss();
            }
        });
        return view;
    }

    public void setPresenter(AccountSettingPresenter presenter){
        this.presenter=presenter;
    }
}

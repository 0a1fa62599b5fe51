package com.mobile.mall.moduleImpl.mine;

import android.support.v4.app.DialogFragmentImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;

import unnamed.MinePayPresenter;

/**
 * Asks the user to confirm leaving the payment page; confirm leaves it for the order list,
 * where the order can still be paid.
 */
public class ConfirmOutPayDialog extends DialogFragmentImpl {
    private MinePayPresenter presenter;

    @Override
    protected View bindLayout(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.dialog_clean_catch, root, false);
        ((TextView) view.findViewById(R.id.tv_dialog_content)).setText(R.string.libs_out_pay_confirm);
        ((TextView) view.findViewById(R.id.tv_cancel)).setText(R.string.libs_out_pay_stay);
        ((TextView) view.findViewById(R.id.tv_confirm)).setText(R.string.libs_out_pay_leave);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.goToOrderList();
                dismiss();
            }
        });
        return view;
    }

    /**
     * Read at click time, so it may be set after show().
     */
    public void setPresenter(MinePayPresenter presenter) {
        this.presenter = presenter;
    }
}

package com.mobile.mall.moduleImpl.mine;

import android.support.v4.app.DialogFragmentImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cfw.girlsmall.R;

import unnamed.OrderDetailPresenter;

/**
 * Asks the user to confirm cancelling the order; confirm lets the presenter cancel it.
 */
public class CancelOrderDialog extends DialogFragmentImpl {
    private OrderDetailPresenter presenter;

    @Override
    protected View bindLayout(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.dialog_cancel_order, root, false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.cancelOrder();
                dismiss();
            }
        });
        return view;
    }

    /**
     * Read at click time, so it may be set after show().
     */
    public void setPresenter(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }
}

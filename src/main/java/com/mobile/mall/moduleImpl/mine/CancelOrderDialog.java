/*
 * Inflates the shared two-button confirm layout and puts the cancel-order question in its content
 * text. Cancel only closes the dialog, while confirm calls the presenter's cancelOrder and then
 * closes it.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.v4.app.DialogFragmentImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;

import unnamed.OrderDetailPresenter;

/**
 * Asks the user to confirm cancelling the order; confirm lets the presenter cancel it.
 */
public class CancelOrderDialog extends DialogFragmentImpl {
    private OrderDetailPresenter presenter;

    @Override
    protected View bindLayout(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.dialog_clean_catch, root, false);
        ((TextView) view.findViewById(R.id.tv_dialog_content)).setText(R.string.libs_cancel_order_confirm);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is read here rather than in bindLayout, so setPresenter must have
                // run before the confirm tap. If the field is still null, this call throws
                // NullPointerException.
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

package com.mobile.mall.utils;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragmentImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cfw.girlsmall.R;

/**
 * Tells the user the account was logged out by the server. Confirm reports onConfirm (log in
 * again); cancel, back or a touch outside report onCancel.
 */
public class FuckOffDialog extends DialogFragmentImpl {
    private OnDialogClickListener listener;

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Read at click time, so it may be set after show().
     */
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View bindLayout(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.dialog_fuck_off, root, false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().cancel();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onConfirm();
            }
        });
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        listener.onCancel();
    }
}

/*
 * Shows a customer-service dialog with a phone number read from SpManager under the key
 * CustomServicePhone, with an empty default. Cancel only dismisses; confirm hands the number to an
 * OnCallPhoneListener and then dismisses. The callback is read at click time, so it may be set
 * after the dialog is shown, as GoodsDetailActivity does.
 */
package com.mobile.mall.moduleImpl.mall;

import android.support.v4.app.DialogFragmentImpl;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;

import unnamed.SpManager;
import com.mobile.mall.lib.recyclerview.ViewHolder;

public class CustomServiceDialog extends DialogFragmentImpl {
    @Override
    protected View bindLayout(LayoutInflater inflater, ViewGroup parent) {
        View dialogLayout = inflater.inflate(R.layout.dialog_custom_service, parent);
        // The number is read once, when the layout is bound; a later change in storage is not seen
        // by this dialog instance.
        final String phone = SpManager.getInstance().get("CustomServicePhone", "");
        ViewHolder dialogHolder = new ViewHolder(dialogLayout);
        TextView tvCancel = dialogHolder.getView(R.id.tv_cancel);
        TextView tvDesc = dialogHolder.getView(R.id.tv_dialog_content);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvConfirm = dialogHolder.getView(R.id.tv_confirm);
        tvDesc.setText(phone);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored number, confirm only dismisses. A number is passed on only when
                // it is non-empty and a callback is set.
                if (!TextUtils.isEmpty(phone) && getCallback() != null) {
                    getCallback().onCallPhone(phone);
                }
                dismiss();
            }
        });
        return dialogLayout;
    }

    /**
     * Optional; while it is null, confirm just closes the dialog.
     */
    private OnCallPhoneListener callback;

    public OnCallPhoneListener getCallback() {
        return callback;
    }

    public void setCallback(OnCallPhoneListener callback) {
        this.callback = callback;
    }

    /**
     * Receives the stored number, which is non-empty, when confirm is tapped.
     */
    public interface OnCallPhoneListener {
        public void onCallPhone(String phone);
    }

}

/*
 * Dialog that asks whether to update now. It reuses a generic two-button layout and replaces its
 * message and button texts. "稍后" only dismisses the dialog. "更新" passes the stored version to the
 * listener and then dismisses. setVersion and setOnUpdateListener should be called before the
 * confirm button can be tapped.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.v4.app.DialogFragmentImpl;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;

import com.mobile.mall.lib.recyclerview.ViewHolder;

/**
 * 更新版本对话框
 */

public class UpdateVersionDialog extends DialogFragmentImpl {
    /**
     * This is handed unchanged to the listener, and it stays null if setVersion was never called.
     */
    private String version;

    private UpdateListener listener;

    public void setVersion(String version) {
        Log.i("Mark", "========" + version);
        this.version = version;
    }

    @Override
    protected View bindLayout(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.dialog_clean_catch, viewGroup);
        ViewHolder viewHolder = new ViewHolder(view);
        TextView tvCancel = viewHolder.getView(R.id.tv_cancel);
        TextView tvContent = viewHolder.getView(R.id.tv_dialog_content);
        tvContent.setText("有新版本，是否立即更新？");
        tvCancel.setText("稍后");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateVersionDialog.this.dismiss();
            }
        });
        TextView tvConfirm = viewHolder.getView(R.id.tv_confirm);
        tvConfirm.setText("更新");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, so it runs while the dialog is still
                // attached.
                listener.onUpdate(version);
                UpdateVersionDialog.this.dismiss();
            }
        });
        return view;
    }

    public void setOnUpdateListener(UpdateListener listener) {
        this.listener = listener;
    }

    public interface UpdateListener {
        void onUpdate(String version);
    }
}

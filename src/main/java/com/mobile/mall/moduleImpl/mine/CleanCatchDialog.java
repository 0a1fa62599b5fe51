package com.mobile.mall.moduleImpl.mine;

import android.support.v4.app.DialogFragmentImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;

import unnamed.AccountSettingPresenter;

/**
 * Asks the user to confirm clearing the cache; confirm lets the presenter clear it.
 */
public class CleanCatchDialog extends DialogFragmentImpl {
    private AccountSettingPresenter presenter;

    @Override
    protected View bindLayout(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.dialog_clean_catch, root, false);
        // The layout is shared with LoginOutDialog and UpdateVersionDialog, which set their own text.
        ((TextView) view.findViewById(R.id.tv_dialog_content)).setText(R.string.libs_clean_cache_confirm);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.clearCache();
                dismiss();
            }
        });
        return view;
    }

    /**
     * Read at click time, so it may be set after show().
     */
    public void setPresenter(AccountSettingPresenter presenter) {
        this.presenter = presenter;
    }
}

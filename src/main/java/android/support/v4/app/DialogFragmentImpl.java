/*
 * A base dialog fragment that shows a title-less dialog, centred and nearly screen-wide, whose
 * content view comes from the subclass's bindLayout. Two flags decide whether touching outside the
 * dialog or pressing back may cancel it. They are set by the constructor or setters, saved to and
 * restored from the instance state bundle, and applied to the dialog in onCreateView. onStart then
 * sizes the window once the dialog exists, and hideDialog dismisses it only while it is showing.
 */
package android.support.v4.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cfw.girlsmall.R;

public abstract class DialogFragmentImpl extends DialogFragment {
    /**
     * When false, the back key is consumed and cannot close the dialog; the key listener reads
     * this field each time a key arrives.
     */
    private boolean mIsKeyCanback = true;
    /**
     * Only applied through setCanceledOnTouchOutside in onCreateView, so changing it afterwards
     * does not reach the dialog until the view is built again.
     */
    private boolean mIsOutCanback = true;

    public DialogFragmentImpl() {
    }

    public DialogFragmentImpl(boolean isOutCanback, boolean isKeyCanback) {
        mIsKeyCanback = isKeyCanback;
        mIsOutCanback = isOutCanback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment gets a bundle; the current values serve as defaults for
        // missing keys, so a fresh instance keeps its constructor values.
        if (savedInstanceState != null) {
            mIsKeyCanback = savedInstanceState.getBoolean("mIsKeyCanback", mIsKeyCanback);
            mIsOutCanback = savedInstanceState.getBoolean("mIsOutCanback", mIsOutCanback);
        }
        // The style must be set here, before the dialog is created, for it to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("mIsKeyCanback", mIsKeyCanback);
        outState.putBoolean("mIsOutCanback", mIsOutCanback);
    }

    public boolean ismIsKeyCanback() {
        return mIsKeyCanback;
    }

    public void setmIsKeyCanback(boolean isKeyCanback) {
        this.mIsKeyCanback = isKeyCanback;
    }

    public boolean ismIsOutCanback() {
        return mIsOutCanback;
    }

    public void setmIsOutCanback(boolean isOutCanback) {
        this.mIsOutCanback = isOutCanback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(mIsOutCanback);
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back press, so the dialog stays open when
                    // mIsKeyCanback is false; every other key falls through to default handling.
                    return mIsKeyCanback == false;
                }
                return false;
            }
        });
        return bindLayout(inflater, container);
    }

    protected abstract View bindLayout(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onStart() {
        super.onStart();
        WindowManager m = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = m.getDefaultDisplay().getWidth(); //屏幕宽
        int screenHeight = m.getDefaultDisplay().getHeight(); //屏幕高
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        win.setGravity(Gravity.CENTER);
        // The margin is taken off the width once and the centred window splits it evenly, e.g. a
        // 1080-pixel screen with an 80-pixel margin gives a 1000-pixel window with 40 pixels each
        // side.
        params.width = screenWidth - getResources().getDimensionPixelSize(R.dimen.dialogfrag_margin);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }

    public void hideDialog() {
        try {
            Dialog dialog = getDialog();
            // getDialog is null before the dialog exists, and any exception from dismiss is caught
            // and printed instead of being thrown.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

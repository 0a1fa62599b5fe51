/*
 * Connects the annotated fields and click handlers of MineCashToBankCardActivity to the views
 * under a given root. The constructor looks up each id, checks its type and stores the view in the
 * activity. It attaches debounced listeners to the confirm button and the bank card row. unbind
 * clears the fields, detaches both listeners and can run only once.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineCashToBankCardActivity_ViewBinding implements Unbinder {
    private MineCashToBankCardActivity target;
    /**
     * The two views with click listeners are kept only so unbind can remove those listeners.
     */
    private View confirmForwardView;
    private View bankCardView;

    @UiThread
    public MineCashToBankCardActivity_ViewBinding(MineCashToBankCardActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when an id is missing or has another
        // type; the quoted strings exist for that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
        target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
        target.tvUnbindCard = Utils.findRequiredViewAsType(source, R.id.tv_unbind_card, "field 'tvUnbindCard'", TextView.class);
        target.tvToBind = Utils.findRequiredViewAsType(source, R.id.tv_to_bind, "field 'tvToBind'", TextView.class);
        target.rlHasCard = Utils.findRequiredViewAsType(source, R.id.rl_has_card, "field 'rlHasCard'", RelativeLayout.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_confirm_forward, "field 'btConfirm' and method 'cofirmForward'");
        target.btConfirm = Utils.castView(view, R.id.bt_confirm_forward, "field 'btConfirm'", Button.class);
        confirmForwardView = view;
        // Debouncing ignores repeat taps until the main thread has run its reset, so one quick
        // double tap calls cofirmForward only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.cofirmForward();
            }
        });
        // The card row has a handler but no field in the activity, so it is only found and given a
        // listener, not cast.
        view = Utils.findRequiredView(source, R.id.rl_bank_card, "method 'bankCard'");
        bankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.bankCard();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MineCashToBankCardActivity target = this.target;
        // A second unbind ends here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so presenter callbacks such as
        // setConfirmEnabled will throw if they arrive after unbind.
        target.toolbar = null;
        target.tvServiceCharge = null;
        target.tvUnbindCard = null;
        target.tvToBind = null;
        target.rlHasCard = null;
        target.tvCardName = null;
        target.tvCardNumber = null;
        target.etMoney = null;
        target.etPwd = null;
        target.btConfirm = null;

        // The listeners are removed before the references are dropped, so the views no longer hold
        // listeners that point back to the activity.
        confirmForwardView.setOnClickListener(null);
        confirmForwardView = null;
        bankCardView.setOnClickListener(null);
        bankCardView = null;
    }
}

/*
 * Connects the annotated fields and click handlers of MineCarOrderInfoActivity to the views under
 * a given root. The constructor looks up each id, checks its type, stores the view in the
 * activity's field and attaches a debounced click listener where a method is bound. unbind undoes
 * all of this. The four views that carry listeners are also kept here so unbind can detach them.
 * unbind can run only once, because a second call finds target null and throws.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineCarOrderInfoActivity_ViewBinding implements Unbinder {
    private MineCarOrderInfoActivity target;
    /**
     * The views that have click listeners are kept only so unbind can remove those listeners; the
     * views without listeners are not kept here.
     */
    private View commitOrderView;
    private View addressView;
    private View selectAddressView;
    private View youhuiquanView;

    /**
     * Each lookup fails with an error naming the field when an id is missing or has another type.
     * The quoted description strings exist for that message.
     */
    @UiThread
    public MineCarOrderInfoActivity_ViewBinding(MineCarOrderInfoActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
        target.tvConsignneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsignneeName'", TextView.class);
        target.tvConsignneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_phone, "field 'tvConsignneePhone'", TextView.class);
        target.tvConsignneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consignee_address_des, "field 'tvConsignneeAddress'", TextView.class);
        target.tvCommodityNumber = Utils.findRequiredViewAsType(source, R.id.tv_commodity_number, "field 'tvCommodityNumber'", TextView.class);
        target.tvCommodityMoney = Utils.findRequiredViewAsType(source, R.id.tv_commodity_money, "field 'tvCommodityMoney'", TextView.class);
        target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_price, "field 'tvPayPrice'", TextView.class);
        target.rcCmodity = Utils.findRequiredViewAsType(source, R.id.rc_commodity_list, "field 'rcCmodity'", RecyclerView.class);
        // One local is reused for each view that has both a field and a handler. The View is found
        // once, cast into the activity's field and stored untyped for listener removal.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onClick'");
        target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
        commitOrderView = view;
        // The debouncing listener ignores further clicks until the main thread has run its reset.
        // A quick double tap on commit therefore calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick();
            }
        });
        // The address row and the select prompt below both call onAddressClick, matching the one
        // @OnClick on the activity with two ids.
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onAddressClick'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onAddressClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onAddressClick'");
        target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        selectAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onAddressClick();
            }
        });
        // The coupon row calls onclick in lower case, which is a different method from the commit
        // button's onClick.
        view = Utils.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouHuiQuan' and method 'onclick'");
        target.llYouHuiQuan = Utils.castView(view, R.id.ll_youhuiquan, "field 'llYouHuiQuan'", LinearLayout.class);
        youhuiquanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onclick();
            }
        });
        // The message field and the description text are read or set only in code, so they get no
        // listener.
        target.etMessaget = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessaget'", EditText.class);
        target.tvCommitOrderDes = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_des, "field 'tvCommitOrderDes'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MineCarOrderInfoActivity target = this.target;
        // A second unbind, or one without a successful bind, ends here because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are reset, so any later unbind call hits the guard
        // above.
        this.target = null;

        // After this the activity's view fields are null, so any setter the presenter calls after
        // unbind will throw.
        target.toolbar = null;
        target.tvConsignneeName = null;
        target.tvConsignneePhone = null;
        target.tvConsignneeAddress = null;
        target.tvCommodityNumber = null;
        target.tvCommodityMoney = null;
        target.tvExpress = null;
        target.tvCoupon = null;
        target.tvPayPrice = null;
        target.rcCmodity = null;
        target.tvCommitOrder = null;
        target.rlAddress = null;
        target.tvSelectAddress = null;
        target.llYouHuiQuan = null;
        target.etMessaget = null;
        target.tvCommitOrderDes = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the anonymous listeners that point back to the activity.
        commitOrderView.setOnClickListener(null);
        commitOrderView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        selectAddressView.setOnClickListener(null);
        selectAddressView = null;
        youhuiquanView.setOnClickListener(null);
        youhuiquanView = null;
    }
}

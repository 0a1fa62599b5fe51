/*
 * Order detail screen that acts as the view for an OrderDetailPresenter. loadData sets up the
 * toolbar and an empty product list. The presenter then pushes each field through the
 * MineContract.OrderDetailView setters. The cancel text and the state-dependent to-do text forward
 * their clicks back to the same presenter. Several setters put a label string resource in front of
 * the value.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetail;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.MineContract;
import unnamed.OrderDetailPresenter;

public class MineOrderDetailActivity extends BaseActivityImpl implements MineContract.OrderDetailView {

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.iv_order_type)
    ImageView ivOrderType;
    @BindView(R.id.tv_order_type_des)
    TextView tvOrderTypeDes;
    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    @BindView(R.id.tv_consignee_phone)
    TextView tvConsigneePhone;
    @BindView(R.id.tv_consignee_address_des)
    TextView tvConsigneeAddress;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_distribution)
    TextView tvDistribution;
    @BindView(R.id.tv_order_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_buyer_message)
    TextView tvBuyerMessage;
    @BindView(R.id.rc_commodity_list)
    RecyclerView rcCommodity;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_income_off_money)
    TextView tvOrderCoupons;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_to_do)
    TextView tvTodo;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancel;
    @BindView(R.id.tv_commodity_number)
    TextView tvCommodityNo;
    @BindView(R.id.tv_commodity_money)
    TextView tvCommodityMoeny;
    @BindView(R.id.tv_yunfei_money)
    TextView tvYunFeiMoney;
    @BindView(R.id.tv_order_freight)
    TextView tvOrderFreight;
    @BindView(R.id.tv_vip_money)
    TextView tvVipMoney;
    @BindView(R.id.tv_need_pay_money)
    TextView tvNeedPayMoney;

    /**
     * Created in loadData with an empty list; setCommodities later swaps in the presenter's
     * product list.
     */
    private MineOrderDetailAdapter adapter;

    /**
     * Delegates to newPresenter, which returns an OrderDetailPresenter. The click handlers cast
     * getPresenter() to that type, so an override of newPresenter must keep it.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_order_detail_activity;
    }

    @Override
    public void loadData() {
        // Sets the toolbar white, makes its left icon close the page and sets the title.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        ImageView ivClose = (ImageView) toolbar.findView(R.id.iv_left_icon);
        TextView tvTitle = (TextView) toolbar.findView(R.id.tv_center_title);
        tvTitle.setText(R.string.order_detail);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Starts with an empty list so the RecyclerView has an adapter before the presenter
        // delivers data.
        adapter = new MineOrderDetailAdapter(this, R.layout.mine_order_detail_item, new ArrayList<MineOrderDetail.MineOrderDetailBean.CARDINFOBean>());
        rcCommodity.setLayoutManager(new LinearLayoutManager(this));
        rcCommodity.setAdapter(adapter);
    }

    public OrderDetailPresenter newPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public void setOrderTypeIcon(int resId) {
        ivOrderType.setImageResource(resId);
    }

    @Override
    public void setOrderTypeDes(String type) {
        tvOrderTypeDes.setText(type);
    }

    @Override
    public void setConsigneeName(String name) {
        tvConsigneeName.setText(name);
    }

    @Override
    public void setConsigneePhone(String phone) {
        tvConsigneePhone.setText(phone);
    }

    @Override
    public void setConsigneeAddress(String address) {
        // Labeled setters like this one put a string resource in front of the value, for example
        // the consignee-address label followed by the address.
        tvConsigneeAddress.setText(getString(R.string.consignee_address) + address);
    }

    @Override
    public void setOrderNumber(String payNo) {
        tvOrderNumber.setText(getString(R.string.order_number) + payNo);
    }

    @Override
    public void setOrderTime(String time) {
        tvOrderTime.setText(getString(R.string.place_the_order_time) + time);
    }

    @Override
    public void setPayType(String type) {
        tvPayType.setText(getString(R.string.pay_type) + type);
    }

    @Override
    public void setBuyerMessage(String message) {
        tvBuyerMessage.setText(getString(R.string.buyer_message) + message);
    }

    @Override
    public void setOrderAmount(String amount) {
        tvOrderAmount.setText(amount);
    }

    @Override
    public void setOrderCoupons(String coupons) {
        tvOrderCoupons.setText(coupons);
    }

    @Override
    public void setTodo(String todo) {
        tvTodo.setText(todo);
    }

    @Override
    public void setCancelVisible(boolean visible) {
        // GONE removes the cancel text from the layout rather than leaving an empty gap.
        tvCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks the presenter to show its cancel dialog, passing this activity's support fragment
     * manager.
     */
    @OnClick(R.id.tv_cancel_order)
    public void cancelOrder(){
        ((OrderDetailPresenter) getPresenter()).showCancelDialog(getSupportFragmentManager());
    }

    /**
     * The presenter sets this text through setTodo, so the click only calls onActionClick and
     * leaves the choice of action to the presenter.
     */
    @OnClick(R.id.tv_to_do)
    public void payOrder(){
        ((OrderDetailPresenter) getPresenter()).onActionClick();
    }

    @Override
    public void setBottomVisible(boolean visible) {
        llBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCommodities(List<MineOrderDetail.MineOrderDetailBean.CARDINFOBean> cardinfoBeans) {
        // Replaces the adapter data and redraws the whole list.
        adapter.setData(cardinfoBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setCommodityNumber(String number) {
        tvCommodityNo.setText(number);
    }

    @Override
    public void setCommodityMoney(String money) {
        tvCommodityMoeny.setText(money);
    }

    /**
     * Lets the presenter close the screen, using the same finish call as the toolbar close icon.
     */
    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void setYunFeiMoney(String money) {
        tvYunFeiMoney.setText(money);
    }

    @Override
    public void setVipMoney(String money) {
        tvVipMoney.setText(money);
    }

    @Override
    public void setNeedPayMoney(String money) {
        tvNeedPayMoney.setText(money);
    }
}

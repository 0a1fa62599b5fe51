/*
 * Order confirmation screen. The OrderConfirmPresenter fills in the consignee, amounts, commodity
 * rows and coupon state through the OrderConfirmView setters. User actions go back to the
 * presenter: tapping the coupon row, the address block or the select-address prompt, or the commit
 * button each calls a presenter method. Activity results are forwarded to it after the base class
 * has seen them. loadData sets up the toolbar and creates the adapter, so setCommodityList needs
 * loadData to have run first.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Intent;
import android.mvpframe.base.BaseActivityImpl;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.MineContract;
import unnamed.OrderConfirmPresenter;

public class MineOrderInfoActivity extends BaseActivityImpl
        implements MineContract.OrderConfirmView {

  @BindView(R.id.toolBar) CustomToolbar toolbar;
  @BindView(R.id.tv_consignee_name) TextView tvConsignneeName;
  @BindView(R.id.tv_consignee_phone) TextView tvConsignneePhone;
  @BindView(R.id.tv_consignee_address_des) TextView tvConsignneeAddress;
  @BindView(R.id.tv_commodity_number) TextView tvCommodityNumber;
  @BindView(R.id.tv_commodity_money) TextView tvCommodityMoney;
  @BindView(R.id.tv_express) TextView tvExpress;
  @BindView(R.id.tv_coupon) TextView tvCoupon;
  @BindView(R.id.tv_need_pay_price) TextView tvPayPrice;
  @BindView(R.id.rc_commodity_list) RecyclerView rcCmodity;
  @BindView(R.id.tv_commit_order) TextView tvCommitOrder;
  @BindView(R.id.rl_address) RelativeLayout rlAddress;
  @BindView(R.id.tv_select_address) TextView tvSelectAddress;
  @BindView(R.id.et_message) EditText etMessaget;
  @BindView(R.id.ll_youhuiquan) LinearLayout llYouHuiQuan;
  @BindView(R.id.tv_commit_order_des) TextView tvCommitOrderDes;

  private MineOrderInfoAdapter adapter;

  /**
   * The base class gets its presenter from createPresenter20; every handler below casts
   * getPresenter() to OrderConfirmPresenter, which holds only while that method returns that type.
   */
  @Override public BasePresenter createPresenter() {
    return createPresenter20();
  }

  @Override public int getLayoutId() {
    return R.layout.mint_order_info_activity;
  }

  @Override public void loadData() {
    toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    // The back icon and the title are found inside the custom toolbar, and the icon only finishes
    // the activity.
    ImageView ivFinish = (ImageView) toolbar.findView(R.id.iv_left_icon);
    TextView title = (TextView) toolbar.findView(R.id.tv_center_title);
    title.setText(R.string.order_info);
    ivFinish.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });


    // The adapter starts empty and is filled by setCommodityList.
    adapter = new MineOrderInfoAdapter(MineOrderInfoActivity.this, R.layout.mine_order_detail_item,
                                       new ArrayList<MineOrderInfo.MineOrderInfoBean.CARDINFOBean>());
    rcCmodity.setLayoutManager(new LinearLayoutManager(MineOrderInfoActivity.this));
    rcCmodity.setAdapter(adapter);
  }

  public OrderConfirmPresenter createPresenter20() {
    return new OrderConfirmPresenter();
  }

  /**
   * Bound to the coupon row; after setCouponClickable(false), taps on the row no longer reach this
   * handler.
   */
  @OnClick(R.id.ll_youhuiquan) public void onclick() {
    ((OrderConfirmPresenter) getPresenter()).chooseCoupon();
  }

  @Override public void setConsigneeName(String name) {
    tvConsignneeName.setText(name);
  }


  @Override public void setConsigneeAddress(String address) {
    tvConsignneeAddress.setText(address);
  }

  @Override public void setConsigneePhone(String phone) {
    tvConsignneePhone.setText(phone);
  }

  @Override public void setCommodityNumber(String number) {
    tvCommodityNumber.setText(number);
  }

  @OnClick(R.id.tv_commit_order) public void onClick() {
    ((OrderConfirmPresenter) getPresenter()).submitOrder();
  }

  @OnClick({R.id.tv_select_address, R.id.rl_address}) public void onAddressClick() {
    ((OrderConfirmPresenter) getPresenter()).chooseAddress();
  }

  /**
   * super runs first, then the presenter gets the same request code, result code and data intent,
   * which may be null and is passed on as is.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ((OrderConfirmPresenter) getPresenter()).onActivityResult(requestCode, resultCode, data);
  }

  @Override public void setCommodityMoney(String price) {
    tvCommodityMoney.setText(price);
  }

  @Override public void setExpressPrice(String price) {
    tvExpress.setText(price);
  }

  @Override public void setCoupon(String price) {
    tvCoupon.setText(price);
  }

  @Override public void setPayPrice(String price) {
    tvPayPrice.setText(price);
  }

  @Override public void setCommodityList(List<MineOrderInfo.MineOrderInfoBean.CARDINFOBean> data) {
    adapter.setData(data);
    adapter.notifyDataSetChanged();
  }

  /**
   * Exactly one of the two views is shown: true shows the address block and hides the
   * select-address prompt, and false does the reverse.
   */
  @Override public void setAddressVisible(boolean hasData) {
    tvSelectAddress.setVisibility(hasData ? View.GONE : View.VISIBLE);
    rlAddress.setVisibility(hasData ? View.VISIBLE : View.GONE);
  }

  /**
   * Writes into the same tvCoupon as setCoupon but also recolours it; setCoupon never resets the
   * colour, so the highlight stays on later text.
   */
  @Override public void setCouponHighlighted(String count) {
    tvCoupon.setText(count);
    tvCoupon.setTextColor(getResources().getColor(R.color.cFF384F));
  }

  /**
   * Returns whatever is typed, or an empty string if nothing is.
   */
  @Override public String getBuyerMessage() {
    return etMessaget.getText().toString();
  }

  /**
   * isClick is unboxed, so passing null would throw.
   */
  @Override public void setCouponClickable(Boolean isClick) {
    llYouHuiQuan.setClickable(isClick);
  }

  @Override public void setCommitOrderDes(String des) {
    tvCommitOrderDes.setText(des);
  }
}

/*
 * Shows the order confirmation screen for cart items. A CarOrderPresenter, made by
 * createPresenter, fills this view through the CarOrderView setters with the consignee, prices,
 * coupon state and item list. loadData sets up the toolbar and attaches an empty adapter to the
 * RecyclerView. Taps on the commit button, the address row or its prompt, and the coupon row go to
 * the presenter. Results from the screens it opens come back through onActivityResult to the same
 * presenter.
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
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.CarOrderPresenter;
import unnamed.MineContract;

public class MineCarOrderInfoActivity extends BaseActivityImpl implements MineContract.CarOrderView {

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_consignee_name)
    TextView tvConsignneeName;
    @BindView(R.id.tv_consignee_phone)
    TextView tvConsignneePhone;
    @BindView(R.id.tv_consignee_address_des)
    TextView tvConsignneeAddress;
    @BindView(R.id.tv_commodity_number)
    TextView tvCommodityNumber;
    @BindView(R.id.tv_commodity_money)
    TextView tvCommodityMoney;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_need_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.rc_commodity_list)
    RecyclerView rcCmodity;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.ll_youhuiquan)
    LinearLayout llYouHuiQuan;
    @BindView(R.id.et_message)
    EditText etMessaget;
    @BindView(R.id.tv_commit_order_des)
    TextView tvCommitOrderDes;

    /**
     * Created in loadData, so setCommodityList works only after loadData has run; before that this
     * field is null.
     */
    private MineCarOrderInfoAdapter adapter;

    /**
     * Returns newPresenter(), so the presenter is a CarOrderPresenter; the casts in the click
     * handlers depend on this.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mint_order_info_activity;
    }

    @Override
    public void loadData() {
        // The toolbar is given a white background, and its title and back icon are looked up by id
        // inside the custom toolbar.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        ImageView ivLeft = (ImageView) toolbar.findView(R.id.iv_left_icon);
        TextView tvTitle = (TextView) toolbar.findView(R.id.tv_center_title);
        tvTitle.setText(R.string.order_info);
        // The back icon only closes this activity; it passes no result to the caller.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts with an empty list so the RecyclerView can be attached at once; setCommodityList
        // replaces the data later.
        adapter = new MineCarOrderInfoAdapter(this, R.layout.mine_order_detail_item, new ArrayList<MineCarOrderInfo.CarOrderInfoBean.CardItem>());
        rcCmodity.setLayoutManager(new LinearLayoutManager(this));
        rcCmodity.setAdapter(adapter);
    }

    public CarOrderPresenter newPresenter() {
        return new CarOrderPresenter();
    }

    @Override
    public void setConsigneeName(String name) {
        tvConsignneeName.setText(name);
    }

    @Override
    public void setConsigneeAddress(String address) {
        tvConsignneeAddress.setText(address);
    }

    @Override
    public void setConsigneePhone(String phone) {
        tvConsignneePhone.setText(phone);
    }

    @Override
    public void setCommodityNumber(String amount) {
        tvCommodityNumber.setText(amount);
    }

    @OnClick(R.id.tv_commit_order)
    public void onClick() {
        ((CarOrderPresenter) getPresenter()).commitOrder();
    }

    @Override
    public void setCommodityMoney(String prirce) {
        tvCommodityMoney.setText(prirce);
    }

    @Override
    public void setExpressPrice(String price) {
        tvExpress.setText(price);
    }

    @Override
    public void setCoupon(String coupon) {
        tvCoupon.setText(coupon);
    }

    @Override
    public void setPayPrice(String payPrice) {
        tvPayPrice.setText(payPrice);
    }

    @Override
    public void setCommodityList(List<MineCarOrderInfo.CarOrderInfoBean.CardItem> detail) {
        // setData only swaps the list, so notifyDataSetChanged is needed to redraw the rows. An
        // empty list leaves no rows.
        adapter.setData(detail);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setHasAddress(boolean isHasAddress) {
        // Exactly one of the two is visible. With an address, rlAddress shows and the select
        // prompt is hidden. Without one, the prompt shows and the address row is hidden.
        tvSelectAddress.setVisibility(isHasAddress ? View.GONE : View.VISIBLE);
        rlAddress.setVisibility(isHasAddress ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getMessage() {
        // Reads the note field when called, so the text is whatever is typed at that moment; an
        // empty field gives "".
        return etMessaget.getText().toString();
    }

    @Override
    public void setCouponHighlighted(String price) {
        // Sets the text and switches it to the highlight color. setCoupon changes only the text,
        // so once this has run the color stays.
        tvCoupon.setText(price);
        tvCoupon.setTextColor(getResources().getColor(R.color.cFF384F));
    }

    @Override
    public void setCouponClickable(Boolean isClickable) {
        // Controls whether taps on the coupon row reach onclick. The Boolean is unboxed, so
        // passing null throws a NullPointerException.
        llYouHuiQuan.setClickable(isClickable);
    }

    @Override
    public void setCommitOrderDes(String str) {
        tvCommitOrderDes.setText(str);
    }

    /**
     * The address row and the "select address" prompt share one handler, so whichever one
     * setHasAddress shows opens the same selection.
     */
    @OnClick({R.id.rl_address, R.id.tv_select_address})
    public void onAddressClick() {
        ((CarOrderPresenter) getPresenter()).openAddressSelection();
    }

    @OnClick(R.id.ll_youhuiquan)
    public void onclick() {
        ((CarOrderPresenter) getPresenter()).openCouponSelection();
    }

    /**
     * Runs super first, then passes the request code i, result code i1 and intent to the presenter
     * unchanged. The presenter sorts out address and coupon results.
     */
    @Override
    protected void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        ((CarOrderPresenter) getPresenter()).onAddressCouponResult(i, i1, intent);
    }
}

/*
 * Adapter for the order list; each row shows the order number and time, a state-dependent action
 * button and up to three product images. The STATE string picks the button label and its click
 * target. That is MinePayActivity, the OrderListPresenter's logistics call, or GoodsDetailActivity
 * for the first product. Unlisted states hide the bottom bar. The size of CARDINFO picks the
 * product layout. setPresenter must be called before rows are clicked, because the click listeners
 * call the presenter.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mall.GoodsDetailActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderList;

import java.util.List;

import unnamed.ActivityNavigator;
import com.bumptech.glide.Glide;
import unnamed.OrderListPresenter;

public class MineOrderAdapter extends CommonAdapter<MineOrderList.OrderBean> {

    /**
     * Receives order-detail and logistics requests from row clicks; it is set through
     * setPresenter.
     */
    private OrderListPresenter presenter;

    public MineOrderAdapter(Context context, int layoutId, List<MineOrderList.OrderBean> list) {
        super(context, layoutId, list);
    }

    public void setPresenter(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void convert(ViewHolder holder, final MineOrderList.OrderBean order, int position) {
        holder.setText(R.id.tv_order_number, order.getPAYNO());
        holder.setText(R.id.tv_order_time, order.getCREATETIME());

        LinearLayout llCommodityDetail = holder.getView(R.id.ll_commodity_detail);
        LinearLayout llCommodityInfo = holder.getView(R.id.ll_commodity_info);

        // Tapping the product area opens the order detail for this row's YUYUEID.
        llCommodityInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.openOrderDetail(order.getYUYUEID());
            }
        });

        ImageView ivCommodity2 = holder.getView(R.id.iv_2);
        ImageView ivCommodity1 = holder.getView(R.id.iv_1);
        ImageView ivCommodity3 = holder.getView(R.id.iv_3);

        String orderState = order.getSTATE();
        // Resets the bottom bar and pay-amount views to their defaults first, because holders are
        // recycled and a previous order's state may have changed them; the switch then overrides
        // them per state.
        holder.setVisibility(R.id.rl_bottom, View.VISIBLE);
        holder.setVisibility(R.id.tv_need_pay, View.GONE);
        holder.setVisibility(R.id.tv_need_pay_money, View.GONE);
        Button action = holder.getView(R.id.bt_confirm);
        switch (orderState) {
            // State "1" shows the amount to pay, the decoded yen entity followed by REALPAY, and a
            // pay button that passes REAL_PAY and YUYUE_ID to MinePayActivity.
            case "1":
                holder.setVisibility(R.id.tv_need_pay, View.VISIBLE);
                holder.setVisibility(R.id.tv_need_pay_money, View.VISIBLE);
                holder.setText(R.id.tv_need_pay_money, Html.fromHtml("&yen") + order.getREALPAY());
                holder.setText(R.id.bt_confirm, context.getString(R.string.go_to_pay));
                action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("REAL_PAY", order.getREALPAY());
                        bundle.putString("YUYUE_ID", order.getYUYUEID());
                        ActivityNavigator.startActivity(context, MinePayActivity.class, bundle);
                    }
                });
                break;
            // State "3" and any unlisted state hide the whole bottom bar, so no action button
            // shows.
            case "3":
            default:
                holder.setVisibility(R.id.rl_bottom, View.GONE);
                break;
            // State "4" labels the button for logistics, and its click passes both YUYUEID and
            // PAYNO to the presenter.
            case "4":
                holder.setText(R.id.bt_confirm, context.getString(R.string.check_the_logistics));
                action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.openOrderLogistic(order.getYUYUEID(), order.getPAYNO());
                    }
                });
                break;
            // State "6" offers buying again; the click reads the first item and does nothing when
            // CARDINFO is empty.
            case "6":
                holder.setText(R.id.bt_confirm, context.getString(R.string.buy_again));
                action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (order.getCARDINFO().isEmpty()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_CARDINFO_ID", order.getCARDINFO().get(0).getCARDINFOID());
                        ActivityNavigator.startActivity(context, GoodsDetailActivity.class, bundle);
                    }
                });
                break;
        }

        // The product count picks which images and texts show. Every branch sets the visibility of
        // each view, so a recycled row does not keep another order's layout.
        List<MineOrderList.OrderBean.CardInfoBean> cardInfoBeans = order.getCARDINFO();
        int commodityNumber = cardInfoBeans.size();
        // No products: all images, the count text and the detail row are hidden.
        if (commodityNumber == 0) {
            ivCommodity1.setVisibility(View.GONE);
            ivCommodity2.setVisibility(View.GONE);
            ivCommodity3.setVisibility(View.GONE);
            holder.setVisibility(R.id.tv_commodity_number, View.GONE);
            llCommodityDetail.setVisibility(View.GONE);
        } else if (commodityNumber == 1) {
            ivCommodity1.setVisibility(View.VISIBLE);
            ivCommodity2.setVisibility(View.GONE);
            ivCommodity3.setVisibility(View.GONE);
            llCommodityDetail.setVisibility(View.VISIBLE);
            holder.setVisibility(R.id.tv_commodity_number, View.GONE);
            MineOrderList.OrderBean.CardInfoBean commodity1 = cardInfoBeans.get(0);
            // A null entry skips setting the text and loading the image.
            if (commodity1 != null) {
                holder.setText(R.id.tv_commodity_name, commodity1.getTITLE());
                holder.setText(R.id.tv_commodity_standard, commodity1.getTYPE() + context.getString(R.string.count) + commodity1.getNUM());
                Glide.with(context).load(commodity1.getPICS()).centerCrop().into(ivCommodity1);
            }
        } else if (commodityNumber == 2) {
            ivCommodity1.setVisibility(View.VISIBLE);
            ivCommodity2.setVisibility(View.VISIBLE);
            ivCommodity3.setVisibility(View.GONE);
            llCommodityDetail.setVisibility(View.GONE);
            holder.setVisibility(R.id.tv_commodity_number, View.VISIBLE);

            holder.setText(R.id.tv_commodity_number, context.getString(R.string.total_two_items));
            MineOrderList.OrderBean.CardInfoBean commodity1 = cardInfoBeans.get(0);
            MineOrderList.OrderBean.CardInfoBean commodity2 = cardInfoBeans.get(1);
            if (commodity1 != null) {
                Glide.with(context).load(commodity1.getPICS()).centerCrop().into(ivCommodity1);
            }
            if (commodity2 != null) {
                Glide.with(context).load(commodity2.getPICS()).centerCrop().into(ivCommodity2);
            }

        } else {
            ivCommodity1.setVisibility(View.VISIBLE);
            ivCommodity2.setVisibility(View.VISIBLE);
            ivCommodity3.setVisibility(View.VISIBLE);
            llCommodityDetail.setVisibility(View.GONE);
            holder.setVisibility(R.id.tv_commodity_number, View.VISIBLE);
            holder.setText(R.id.tv_commodity_number, context.getString(R.string.gong) + commodityNumber + context.getString(R.string.count_items));
            MineOrderList.OrderBean.CardInfoBean commodity1 = cardInfoBeans.get(0);
            MineOrderList.OrderBean.CardInfoBean commodity2 = cardInfoBeans.get(1);
            MineOrderList.OrderBean.CardInfoBean commodity3 = cardInfoBeans.get(2);
            if (commodity1 != null) {
                Glide.with(context).load(commodity1.getPICS()).centerCrop().into(ivCommodity1);
            }
            if (commodity2 != null) {
                Glide.with(context).load(commodity2.getPICS()).centerCrop().into(ivCommodity2);
            }
            if (commodity3 != null) {
                Glide.with(context).load(commodity3.getPICS()).centerCrop().into(ivCommodity3);
            }
        }
    }
}

/*
 * Fills one row of mine_order_detail_item for each cart item on the order screen. CommonAdapter
 * calls convert for each position. convert loads the item picture with Glide and sets the title, a
 * type-and-count line and a price.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.widget.ImageView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfo;

import java.util.List;

import com.bumptech.glide.Glide;

public class MineCarOrderInfoAdapter extends CommonAdapter<MineCarOrderInfo.CarOrderInfoBean.CardItem> {

    public MineCarOrderInfoAdapter(Context context, int layoutId, List<MineCarOrderInfo.CarOrderInfoBean.CardItem> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MineCarOrderInfo.CarOrderInfoBean.CardItem cardItem, int position) {
        ImageView ivCommodityIcon = (ImageView) holder.getView(R.id.iv_commodity_icon);
        Glide.with(context).load(cardItem.getPic()).into(ivCommodityIcon);
        holder.setText(R.id.tv_commodity_des, cardItem.getTitle());
        // The pieces are joined with no separator: the type, then the count string resource, then
        // the number. For example, type "Red" and number 2 put the resource text between "Red" and
        // "2".
        holder.setText(R.id.tv_commodity_specification, cardItem.getType() + context.getString(R.string.count) + cardItem.getNumber());
        // The sale price is joined after "¥" as returned, with no rounding. For example, 59.9
        // shows as "¥59.9".
        holder.setText(R.id.tv_price, "¥" + cardItem.getSalePrice());
    }
}

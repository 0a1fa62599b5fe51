/*
 * Fills one row of the order detail commodity list for each CARDINFOBean: Glide loads the item
 * picture centre-cropped into the icon, and title, specification and price are set as text. The
 * specification joins TYPE, the count string resource and NUM, so TYPE "L" with NUM 2 reads "L",
 * then the resource text, then "2".
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.widget.ImageView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetail;

import java.util.List;

import com.bumptech.glide.Glide;

public class MineOrderDetailAdapter extends CommonAdapter<MineOrderDetail.MineOrderDetailBean.CARDINFOBean> {

  public MineOrderDetailAdapter(Context context, int layoutId, List<MineOrderDetail.MineOrderDetailBean.CARDINFOBean> data) {
    super(context, layoutId, data);
  }

  @Override protected void convert(ViewHolder holder, MineOrderDetail.MineOrderDetailBean.CARDINFOBean data, int position) {
    ImageView commodityIcon = (ImageView) holder.getView(R.id.iv_commodity_icon);
    Glide.with(context).load(data.getPICS()).centerCrop().into(commodityIcon);

    holder.setText(R.id.tv_commodity_des, data.getTITLE());
    holder.setText(R.id.tv_commodity_specification, data.getTYPE() + context.getString(R.string.count) + data.getNUM());
    // The price gets a yuan sign prefix, so a PRICE of 59 shows as "¥59".
    holder.setText(R.id.tv_price, "¥" + data.getPRICE());
  }
}

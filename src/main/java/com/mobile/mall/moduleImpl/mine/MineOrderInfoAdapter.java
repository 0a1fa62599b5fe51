/*
 * Fills one row of the order confirmation commodity list for each CARDINFOBean, reading PIC,
 * NUMBER and SALEPRICE. Glide loads the picture centre-cropped into the icon. The specification
 * joins TYPE, the count string resource and NUMBER, so TYPE "M" with NUMBER 3 reads "M", then the
 * resource text, then "3".
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.widget.ImageView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfo;

import java.util.List;

import com.bumptech.glide.Glide;

public class MineOrderInfoAdapter
        extends CommonAdapter<MineOrderInfo.MineOrderInfoBean.CARDINFOBean> {

  public MineOrderInfoAdapter(Context context, int layoutId,
                              List<MineOrderInfo.MineOrderInfoBean.CARDINFOBean> data) {
    super(context, layoutId, data);
  }

  @Override protected void convert(ViewHolder holder, MineOrderInfo.MineOrderInfoBean.CARDINFOBean date,
                             int position) {
    ImageView commodityIcon = (ImageView) holder.getView(R.id.iv_commodity_icon);
    Glide.with(context).load(date.getPIC()).centerCrop().into(commodityIcon);

    holder.setText(R.id.tv_commodity_des, date.getTITLE());
    holder.setText(R.id.tv_commodity_specification,
                    date.getTYPE() + context.getString(R.string.count) + date.getNUMBER());
    // The shown price is the sale price with a yuan sign prefix, so a SALEPRICE of 88 reads "¥88".
    holder.setText(R.id.tv_price, "¥" + date.getSALEPRICE());
  }
}

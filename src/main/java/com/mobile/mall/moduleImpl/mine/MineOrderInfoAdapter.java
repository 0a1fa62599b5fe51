package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.widget.ImageView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfo;

import java.util.List;

import unnamed.ImageLoader;

/**
 * Same row as MineOrderDetailAdapter, but it reads PIC, NUMBER and SALEPRICE instead of PICS, NUM
 * and PRICE.
 */
public class MineOrderInfoAdapter
        extends CommonAdapter<MineOrderInfo.MineOrderInfoBean.CARDINFOBean> {

  public MineOrderInfoAdapter(Context context, int layoutId,
                              List<MineOrderInfo.MineOrderInfoBean.CARDINFOBean> data) {
    super(context, layoutId, data);
  }

  @Override protected void a(ViewHolder holder, MineOrderInfo.MineOrderInfoBean.CARDINFOBean date,
                             int position) {
    ImageView commodityIcon = (ImageView) holder.a(R.id.iv_commodity_icon);
    ImageLoader.with(a).load(date.getPIC()).centerCrop().into(commodityIcon);

    holder.a(R.id.tv_commodity_des, date.getTITLE());
    // The parts are joined with no separator. For TYPE "Red" and NUMBER 3 the row shows "Red",
    // then the count label, then "3".
    holder.a(R.id.tv_commodity_specification,
                    date.getTYPE() + a.getString(R.string.count) + date.getNUMBER());
    // SALEPRICE is shown unformatted after the yuan sign.
    holder.a(R.id.tv_price, "¥" + date.getSALEPRICE());
  }
}

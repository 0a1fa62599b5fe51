/*
 * Binds each fan record to a row with four parts: an image loaded by Glide from the record's
 * WXHEADIMG value and cropped to a circle, the phone number, the level name, and the total sales
 * prefixed with a yen sign.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MyFans;

import java.util.List;

import unnamed.CircleCropTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class MyFansAdapter extends CommonAdapter<MyFans.MyFansBean.RECORDSBean> {
    public MyFansAdapter(Context context, int layoutId, List<MyFans.MyFansBean.RECORDSBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MyFans.MyFansBean.RECORDSBean bean, int position) {
        ImageView imageView = holder.getView(R.id.iv_my_fans);
        // The placeholder drawable shows until the load completes, and the circle crop is applied
        // as a bitmap transformation before the image reaches this row's view.
        Glide.with(context).load(bean.getWXHEADIMG()).placeholder(R.drawable.wd_zhanghao_icon).transform(new BitmapTransformation[]{new CircleCropTransform(context)}).into(imageView);
        TextView tvPhone = holder.getView(R.id.tv_phone);
        tvPhone.setText(bean.getPHONE());
        holder.setText(R.id.tv_level_name, bean.getLEVELNAME());
        // The sales value is joined to the sign as text, so the row shows exactly the string the
        // record holds.
        holder.setText(R.id.tv_sale, "¥" + bean.getTOTALSALE());
    }
}

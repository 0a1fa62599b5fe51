/*
 * Binds goods entries into list cells. Each cell loads the goods picture with rounded corners,
 * shows the title and the sale price after a currency sign, and opens the goods detail screen when
 * tapped. The detail screen receives the goods' card info id in the KEY_CARDINFO_ID extra. Cells
 * are inflated from the item layout passed to the base adapter.
 */
package com.mobile.mall.moduleImpl.mall;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoList;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import unnamed.RoundTransformation;

/**
 * Grid cell for a goods list. It starts empty and is filled through setData or addData.
 */
public class MallListAdapter extends CommonAdapter<MallInfoList.MallInfoBean> {
    public MallListAdapter(Context context) {
        super(context, R.layout.item_mall_list_fragment_rc, new ArrayList<>());
    }

    @Override
    protected void convert(final ViewHolder holder, final MallInfoList.MallInfoBean bean, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_food);
        // Glide's SOURCE disk strategy caches the downloaded original rather than the resized
        // result. RoundTransformation is applied each time the image loads.
        Glide.with(context)
                .load(bean.getPic())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new BitmapTransformation[]{new RoundTransformation(context)})
                .into(imageView);
        holder.setText(R.id.food_name, bean.getTitle());
        holder.setText(R.id.tv_money, bean.getSalePrice());
        TextView tv_currency = (TextView) holder.getView(R.id.tv_currency);
        // The currency sign comes from an HTML entity parsed on every bind.
        tv_currency.setText(Html.fromHtml("&yen"));

        RelativeLayout rlContent = (RelativeLayout) holder.getView(R.id.rl_content);
        // A new listener is set on each bind, so a recycled cell opens the goods it currently
        // shows. bean is final so the listener can capture it.
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                extras.putString("KEY_CARDINFO_ID", bean.getCardInfoId());
                ActivityNavigator.startActivity(context, GoodsDetailActivity.class,extras,false);
            }
        });
    }
}

/*
 * Renders one row per used coupon in the shared item layout. It shows the amount and currency sign
 * and greys the currency, amount and tv_use text with the c999999 colour. Unlike the unused
 * adapter, it sets no click listener.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnuseCoupon;

import java.util.List;

public class MineCouponUsedAdapter extends CommonAdapter<MineUnuseCoupon.UnUseCouponBean>
{

	public MineCouponUsedAdapter(Context context, int layoutId, List<MineUnuseCoupon.UnUseCouponBean> datas)
	{
		super(context, layoutId, datas);
	}

	@Override
	protected void convert(ViewHolder holder, MineUnuseCoupon.UnUseCouponBean mineCouponBean, int position)
	{
		// The amount is set as text before it is recoloured below.
		holder.setText(R.id.tv_money, mineCouponBean.getAMT());
		TextView tvCurrency = (TextView) holder.getView(R.id.tv_currency);
		// Colours are set on every bind, so recycled rows always end up grey.
		tvCurrency.setTextColor(context.getResources().getColor(R.color.c999999));
		tvCurrency.setText(Html.fromHtml("&yen"));
		((TextView) holder.getView(R.id.tv_money)).setTextColor(context.getResources().getColor(R.color.c999999));
		((TextView) holder.getView(R.id.tv_use)).setTextColor(context.getResources().getColor(R.color.c999999));
	}
}

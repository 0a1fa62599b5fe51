/*
 * Renders one row per unused coupon. Each row shows the amount from getAMT and a currency sign. A
 * tap on the row starts SplashActivity with the boolean extra SHOW_MALL set to true.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnuseCoupon;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import java.util.List;

import unnamed.ActivityNavigator;

public class MineCouponUnuseAdapter extends CommonAdapter<MineUnuseCoupon.UnUseCouponBean>
{

	public MineCouponUnuseAdapter(Context context, int layoutId, List<MineUnuseCoupon.UnUseCouponBean> datas)
	{
		super(context, layoutId, datas);
	}

	@Override
	protected void convert(ViewHolder holder, MineUnuseCoupon.UnUseCouponBean unUseCouponBean, int position)
	{
		// The amount is shown exactly as the bean returns it, with no formatting.
		holder.setText(R.id.tv_money, unUseCouponBean.getAMT());
		TextView tvCurrency = (TextView) holder.getView(R.id.tv_currency);
		// The HTML entity is parsed into its character, so the sign comes from markup instead of a
		// string resource.
		tvCurrency.setText(Html.fromHtml("&yen"));
		LinearLayout llContent = (LinearLayout) holder.getView(R.id.ll_content);
		// A fresh listener is set on every bind, replacing the one left on a recycled row.
		llContent.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Bundle bundle = new Bundle();
				bundle.putBoolean("SHOW_MALL", true);
				// context is the adapter's inherited field from the constructor; every row opens
				// the same screen with the same extra.
				ActivityNavigator.startActivity(context, SplashActivity.class, bundle);
			}
		});
	}
}

/*
 * Renders each unused coupon as a row with its amount and a currency sign, and passes the tapped
 * row's coupon to the presenter given to setClickListener. The click handler is attached while
 * each row is bound, so the presenter must be set before the user taps a row.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnuseCoupon;

import java.util.List;

import unnamed.UnUseCouponPresenter;

public class MineYouhuiquanAdapter extends CommonAdapter<MineUnuseCoupon.UnUseCouponBean> {
    private UnUseCouponPresenter clickListener;

    public void setClickListener(UnUseCouponPresenter clickListener) {
        this.clickListener = clickListener;
    }

    public MineYouhuiquanAdapter(Context context, int layoutId, List<MineUnuseCoupon.UnUseCouponBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, final MineUnuseCoupon.UnUseCouponBean bean, int position) {
        holder.setText(R.id.tv_money, bean.getAMT());
        // The listener captures this row's bean, and a recycled holder rebinding another position
        // replaces it with that position's coupon.
        final LinearLayout ll = holder.getView(R.id.ll_content);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.returnCoupon(bean);
            }
        });
        TextView tvCurrency = holder.getView(R.id.tv_currency);
        // The currency sign is produced by parsing an HTML entity rather than written as a literal
        // character.
        tvCurrency.setText(Html.fromHtml("&yen"));
    }
}

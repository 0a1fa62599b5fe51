package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.daimajia.swipe.SwipeLayout;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMerchandise;

import java.util.List;

import unnamed.FavoritePresenter;
import com.bumptech.glide.Glide;

/**
 * Binds favorited merchandise rows whose delete button sits under a swipe.
 */
public class FavoriteMerchandiseAdapter extends CommonAdapter<MineFavoriteMerchandise.MerchandiseBean> {
    private FavoritePresenter presenter;

    public void setPresenter(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    public FavoriteMerchandiseAdapter(Context context, int layoutId, List<MineFavoriteMerchandise.MerchandiseBean> list) {
        super(context, layoutId, list);
    }
    @Override
    protected void convert(ViewHolder holder, final MineFavoriteMerchandise.MerchandiseBean merchandise, final int position) {
        // The item layout's root must be a SwipeLayout, or this cast throws.
        final SwipeLayout swipeLayout = (SwipeLayout) holder.itemView;
        swipeLayout.setSwipeEnabled(true);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        ImageView iv_material_icon = (ImageView) holder.getView(R.id.iv_material_icon);
        Glide.with(context).load(merchandise.getPIC()).into(iv_material_icon);
        holder.setText(R.id.tv_material_title,merchandise.getTITLE());
        holder.setText(R.id.tv_material_detail,merchandise.getINFO());
        // Puts the text of the &yen entity in front of the sale price.
        holder.setText(R.id.tv_material_price,Html.fromHtml("&yen")+merchandise.getSALEPRICE());
        TextView tv_delete = (TextView) holder.getView(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is swiped shut before the un-favorite request.
                swipeLayout.close();
                // The row's position now, not the one it was bound with: removeItem later removes
                // at that index, after earlier removals have shifted the rows.
                presenter.cancelCollect(holder.getAdapterPosition(), merchandise.getCARDINFOID());
            }
        });
    }
}

/*
 * RecyclerView adapter for the activity list, with one row layout per item. Each row shows a
 * picture, loaded with Glide, and a title. The row keeps the item's information id in its view
 * tag. Tapping the picture reads that tag and asks the hosting Navigator to show the detail. Pages
 * are appended through setActs.
 */
package com.mobile.mall.moduleImpl.latestact;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.moduleImpl.latestact.useCase.LatestActList;

import java.util.List;

import com.bumptech.glide.Glide;
import unnamed.LatestActContract;

public class LatestActListAdapter extends RecyclerView.Adapter {

    /**
     * This stays null until the first setActs call, and getItemCount reports 0 until then.
     */
    private List<LatestActList.Act> acts;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only place rows are made.
        bindItemViewHolder((ItemViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    public List<LatestActList.Act> getActs() {
        return acts;
    }

    public void setActs(List<LatestActList.Act> acts) {
        // The first call keeps the given list itself, and later calls append to it. Example: two
        // pages of 10 give 20 rows, and the first caller's list grows with them.
        if (this.acts == null) {
            this.acts = acts;
        } else {
            this.acts.addAll(acts);
        }
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_latest_act_list,parent,false);
        // The parent's context is kept in the holder and later cast to Navigator on click.
        return new ItemViewHolder(parent.getContext(), itemView);
    }

    public void bindItemViewHolder(ItemViewHolder holder, final int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return acts == null ? 0 : acts.size();
    }

    public class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.iv_act_img)
        public void onActImgClicked(View v) {
            // The tag was set in bindData, so it always matches the row that was tapped. The
            // holder's context must implement LatestActContract.Navigator, which LatestActActivity
            // does.
            String infoId = (String)itemView.getTag();
            ((LatestActContract.Navigator)context).showDetail(infoId);
        }

        public void bindData(int position) {
            // getActs() returns the outer adapter's list, and the position must fall within it.
            LatestActList.Act act = getActs().get(position);
            String imgUrl = act.getShowPic();
            String title = act.getTitle();
            ImageView img = (ImageView) getView(R.id.iv_act_img);
            Glide.with(context).load(imgUrl).into(img);
            setText(R.id.tv_title, title);
            // Storing the id in the view tag lets the click handler find the item without keeping
            // a position that could go stale.
            itemView.setTag(act.getInformationId());
        }
    }
}

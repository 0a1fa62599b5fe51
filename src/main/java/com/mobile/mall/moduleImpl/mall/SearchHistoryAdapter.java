/*
 * Lists saved search keywords in a RecyclerView, shortening long ones for display. At bind time
 * each row's delete icon and text get the row position as a tag. A delete click removes that entry
 * from the shared list and redraws; a text click, outside delete mode, hands the full keyword to
 * the hosting view through fillKeyword.
 */
package com.mobile.mall.moduleImpl.mall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;

import java.util.List;

import unnamed.ShoppingCarContract;

public class SearchHistoryAdapter extends RecyclerView.Adapter {

    private RecyclerView recyclerView;
    private List<String> historyList;
    /**
     * When true, rows show the delete icon and text clicks are ignored; a change takes effect on
     * the next bind.
     */
    private boolean deleteVisible;

    @Override
    public int getItemCount() {
        return historyList == null ? 0 : historyList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public List<String> getHistory() {
        return historyList;
    }

    public void setHistory(List<String> historyList) {
        this.historyList = historyList;
    }

    public boolean isDeleteVisible() {
        return deleteVisible;
    }

    public void setDeleteVisible(boolean deleteVisible) {
        this.deleteVisible = deleteVisible;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Inner classes
    ///////////////////////////////////////////////////////////////////////////

    public class ItemViewHolder extends ViewHolder {

        public ItemViewHolder(Context context, View view) {
            super(context, view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.iv_delete)
        public void onIvDeleteClicked(View iv) {
            // Removes from the same list object given to setHistory, so the caller's list shrinks
            // too; the full redraw that follows re-tags the remaining rows with their new
            // positions.
            int relativePosition = (int) iv.getTag();
            getHistory().remove(relativePosition);
            recyclerView.getAdapter().notifyDataSetChanged();
        }

        @OnClick(R.id.tv_history)
        public void onTvHistoryClicked(View tv) {
            // The keyword comes from the list, not the shown text, so truncated entries are filled
            // in whole; the cast requires context to implement ShoppingCarItemView.
            if (!isDeleteVisible()) {
                int relativePosition = (int) tv.getTag();
                String history = getHistory().get(relativePosition);
                ((ShoppingCarContract.ShoppingCarItemView) context).fillKeyword(history);
            }
        }

    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_search_item, parent, false);
        return new ItemViewHolder(parent.getContext(), view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void bindItemViewHolder(ItemViewHolder holder, int relativePosition) {
        final String history = getHistory().get(relativePosition);
        // Keywords over 10 characters are cut to their first 10 plus "...", e.g. a 12-character
        // entry shows 10 characters and the ellipsis; 10 or fewer show unchanged.
        holder.setText(R.id.tv_history, history.length() > 10 ? history.substring(0, 10) + "..." : history);
        holder.setVisibility(R.id.iv_delete, deleteVisible ? View.VISIBLE : View.GONE);
        holder.setTag(R.id.iv_delete, relativePosition);
        holder.setTag(R.id.tv_history, relativePosition);
    }

}

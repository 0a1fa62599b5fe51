/*
 * Hands each row's work to ItemViewDelegateManager. getItemViewType asks the manager for a type
 * from the item and its position, and onCreateViewHolder turns that type back into a delegate,
 * inflates the delegate's layout and lets the delegate make the holder. onBindViewHolder has the
 * manager bind the item.
 */
package com.mobile.mall.lib.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mobile.mall.lib.recyclerview.ViewHolder;

import java.util.List;

import unnamed.ItemViewDelegate;
import unnamed.ItemViewDelegateManager;

/**
 * List adapter whose rows are built by ItemViewDelegates: the view type of a row is the number of
 * the delegate that takes it, and that delegate inflates its layout and makes the holder.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context context;
    protected List<T> datas;
    protected ItemViewDelegateManager<T> delegateManager = new ItemViewDelegateManager<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.context = context;
        // The list is kept by reference, so changes made through getDatas show in the rows once
        // the caller notifies the adapter.
        this.datas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        return delegateManager.getItemViewType(datas.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewDelegate delegate = delegateManager.getDelegate(viewType);
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        View itemView = LayoutInflater.from(context).inflate(delegate.getItemViewLayoutId(), parent, false);
        return delegate.createViewHolder(context, itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        delegateManager.convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public List<T> getDatas() {
        return datas;
    }

    /**
     * Returns this so that several delegates can be added in one chained expression.
     */
    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegateManager.addDelegate(delegate);
        return this;
    }
}

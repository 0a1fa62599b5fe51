package com.mobile.mall.lib.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.mobile.mall.lib.recyclerview.ViewHolder;

import java.util.List;

/**
 * Single-layout list adapter: every row is inflated from layoutId and bound by convert. The data
 * setters do not notify; callers call notifyDataSetChanged themselves.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context context;
    protected int layoutId;
    protected List<T> data;

    public CommonAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.create(context, parent, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

    /**
     * Replaces the contents of the adapter's own list, so the list from getData stays the same
     * object. A null list leaves it empty.
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    public void addData(List<T> list) {
        data.addAll(list);
    }

    public List<T> getData() {
        return data;
    }
}

/*
 * Multi-type list adapter for the discover screen whose backing list can be replaced or extended.
 * Neither method notifies RecyclerView, so callers follow up with notifyDataSetChanged.
 */
package com.mobile.mall.moduleImpl.discover;

import android.content.Context;

import com.mobile.mall.lib.recyclerview.adapter.MultiItemTypeAdapter;

import java.util.List;

public class DiscoverAdapter extends MultiItemTypeAdapter {
    public DiscoverAdapter(Context context, List data) {
        super(context, data);
    }

    public void replaceData(List data) {
        getDatas().clear();
        getDatas().addAll(data);
    }

    public void addData(List data) {
        getDatas().addAll(data);
    }
}

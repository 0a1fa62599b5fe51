/*
 * Multi-type list adapter whose backing list can be replaced or extended in place. Neither method
 * notifies, so callers must refresh the view themselves.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;

import com.mobile.mall.lib.recyclerview.adapter.MultiItemTypeAdapter;

import java.util.List;

public class MineMyWalletAdapter extends MultiItemTypeAdapter {
    public MineMyWalletAdapter(Context context, List data) {
        super(context, data);
    }

    public void  replaceItems(List items){
        getDatas().clear();
        getDatas().addAll(items);
    }

    public void appendItems(List items){
        getDatas().addAll(items);

    }
}

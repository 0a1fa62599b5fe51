package unnamed;

import android.content.Context;
import android.view.View;

import com.mobile.mall.lib.recyclerview.ViewHolder;

/**
 * One row kind of a MultiItemTypeAdapter: its layout, which items it takes, how it binds them and
 * the holder it makes for an inflated row.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

    ViewHolder createViewHolder(Context context, View itemView);
}

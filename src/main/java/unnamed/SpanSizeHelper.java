/*
 * Adjusts how list items span grid columns. attachSpanSizeLookup replaces a GridLayoutManager's
 * span lookup with one that defers to a callback. The callback also receives the previous lookup,
 * so it can override some positions and hand the rest back. setFullSpan does the equivalent for a
 * staggered grid by marking one item's layout params as full span.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

public class SpanSizeHelper
{
    public static void attachSpanSizeLookup(RecyclerView.Adapter adapter, RecyclerView rv, final SpanSizeCallback callback)
    {
        adapter.onAttachedToRecyclerView(rv);
        final RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        // Only a GridLayoutManager gets the new lookup; with any other manager this method does
        // nothing after the attach call.
        if (layoutManager instanceof GridLayoutManager)
        {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The current lookup is captured before it is replaced, so the callback can still
            // delegate to it for ordinary items.
            final GridLayoutManager.SpanSizeLookup originalSpanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
            {
                @Override
                public int getSpanSize(int position)
                {
                    return callback.getSpanSize(gridLayoutManager, originalSpanSizeLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());

        }
    }

    public static void setFullSpan(RecyclerView.ViewHolder holder)
    {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered-grid params carry a full-span flag; params of any other type are left
        // unchanged.
        if (lp != null &&
                lp instanceof StaggeredGridLayoutManager.LayoutParams)
        {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    /**
     * Returns the span count for one position; for example, returning layoutManager.getSpanCount()
     * for a header makes it fill the whole row, while other positions can return
     * oldLookup.getSpanSize(position).
     */
    public static interface SpanSizeCallback
    {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }
}

/*
 * Picks which registered delegate handles each list item. Each delegate is stored under a view
 * type equal to its insertion index. getItemViewType and convert both scan from the newest
 * delegate to the oldest and use the first one whose isForViewType accepts the item. Because both
 * scan in the same way, the type chosen for an item and the delegate that binds it agree.
 */
package unnamed;

import android.support.v4.util.SparseArrayCompat;

import com.mobile.mall.lib.recyclerview.ViewHolder;

public class ItemViewDelegateManager<T>
{
    /**
     * Keys are view types and values the delegates; keys run 0, 1, 2 in the order delegates were
     * added.
     */
    SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat();

    public int getCount()
    {
        return delegates.size();
    }

    public ItemViewDelegateManager<T> addDelegate(ItemViewDelegate<T> delegate)
    {
        // The new view type is the count before insertion, so the first delegate gets 0 and the
        // second 1; a null delegate is skipped and leaves no gap in the numbering.
        int viewType = delegates.size();
        if (delegate != null) {
            delegates.put(viewType, delegate);
            viewType++;
        }
        return this;
    }

    public int getItemViewType(T data, int position) {
        int delegatesCount = delegates.size();
        // The scan runs backwards, so when several delegates match, the latest one added wins: if
        // types 0 and 1 both accept an item, 1 is returned.
        for (int i = delegatesCount - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(data, position)) {
                return delegates.keyAt(i);
            }
        }
        // An item that no delegate accepts is an error, not a default type.
        throw new IllegalArgumentException(
                "No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    /**
     * Binds with the most recently added delegate that matches, as getItemViewType chooses. Throws if none does.
     */
    public void convert(ViewHolder holder, T item, int position)
    {
        int delegatesCount = delegates.size();
        for (int i = delegatesCount - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewDelegateManager added that matches position=" + position + " in data source");
    }

    /**
     * The argument is used as a view-type key, not an adapter position; SparseArrayCompat.get
     * returns null for a key that was never added.
     */
    public ItemViewDelegate getDelegate(int position) {
        return delegates.get(position);
    }

}

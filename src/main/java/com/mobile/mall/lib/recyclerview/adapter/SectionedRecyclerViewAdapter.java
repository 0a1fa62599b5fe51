package com.mobile.mall.lib.recyclerview.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A list of sections, each an optional header row followed by its item rows. Subclasses give the
 * counts, the view types and the holders; positions are mapped to sections on every call, so the
 * adapter follows data changes after a notify.
 */
public abstract class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_ITEM = -2;

    protected abstract int getSectionCount();

    protected abstract int getItemCountInSection(int section);

    protected abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    protected abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section, int absolutePosition);

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int positionInSection, int absolutePosition);

    /** Whether the section has a header row. */
    protected boolean isHeaderSection(int section) {
        return false;
    }

    /** View type of the section's header row. */
    protected int getSectionViewType(int section) {
        return TYPE_SECTION_HEADER;
    }

    /** View type of an item row. */
    protected int getSectionItemViewType(int section, int positionInSection) {
        return TYPE_ITEM;
    }

    /** Whether a view type is a header's: it picks the holder factory. */
    protected boolean isHeaderViewType(int viewType) {
        return viewType == TYPE_SECTION_HEADER;
    }

    /** Whether the row takes a whole line of a grid. */
    protected boolean isFullSpanPosition(int position) {
        return isHeader(position);
    }

    /** {section, position in section}; the position is -1 for a header row. */
    private int[] locate(int position) {
        int rest = position;
        for (int section = 0, count = getSectionCount(); section < count; section++) {
            if (isHeaderSection(section)) {
                if (rest == 0) {
                    return new int[]{section, -1};
                }
                rest--;
            }
            int items = getItemCountInSection(section);
            if (rest < items) {
                return new int[]{section, rest};
            }
            rest -= items;
        }
        throw new IndexOutOfBoundsException("no row at position " + position);
    }

    public int getSectionForPosition(int position) {
        return locate(position)[0];
    }

    public int getPositionInSection(int position) {
        return locate(position)[1];
    }

    public boolean isHeader(int position) {
        return locate(position)[1] == -1;
    }

    /** Whether the row is the last item row of its section. */
    public boolean isLastItem(int position) {
        int[] at = locate(position);
        return at[1] >= 0 && at[1] == getItemCountInSection(at[0]) - 1;
    }

    @Override
    public int getItemCount() {
        int total = 0;
        for (int section = 0, count = getSectionCount(); section < count; section++) {
            total += (isHeaderSection(section) ? 1 : 0) + getItemCountInSection(section);
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] == -1 ? getSectionViewType(at[0]) : getSectionItemViewType(at[0], at[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return isHeaderViewType(viewType)
                ? onCreateHeaderViewHolder(inflater, parent, viewType)
                : onCreateItemViewHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == -1) {
            onBindHeaderViewHolder(holder, at[0], position);
        } else {
            onBindItemViewHolder(holder, at[0], at[1], position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFullSpanPosition(position) ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}

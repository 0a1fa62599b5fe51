/*
 * A general RecyclerView.ViewHolder that looks up views by id under its item view once and caches
 * them in a SparseArray. It offers chainable setters that fetch a view through that cache and
 * change its text, typeface, visibility, tag, click listener or selected state. It can wrap an
 * inflated list item or any other view.
 */
package com.mobile.mall.lib.recyclerview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 通用ViewHolder，缓存ItemView内按id查找到的View。
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    protected Context context;
    private View rootView;
    /**
     * Keyed by view id. A lookup that finds nothing stores null, so the search repeats on the next
     * call for that id.
     */
    private SparseArray<View> views;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.rootView = itemView;
        this.views = new SparseArray<>();
    }

    /** For a view outside a list, such as a dialog's layout. */
    public ViewHolder(View itemView) {
        this(itemView.getContext(), itemView);
    }

    public static ViewHolder fromView(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    /**
     * Inflates with the parent so the parent's layout params apply, but without attaching; the
     * RecyclerView adds the item view itself.
     */
    public static ViewHolder create(Context context, ViewGroup parent, int itemLayout) {
        View itemView = LayoutInflater.from(context).inflate(itemLayout, parent, false);
        return new ViewHolder(context, itemView);
    }

    /**
     * The cast to T is unchecked, so asking for the wrong view type fails with a
     * ClassCastException where the result is assigned. An id not found under the root yields null.
     */
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Each setter fetches the view through getView, so the id must exist under the root, or the
     * call fails on null. Returning this allows calls to be chained.
     */
    public ViewHolder setText(int id, String text) {
        TextView textView = getView(id);
        textView.setText(text);
        return this;
    }

    public ViewHolder setSpannableText(int id, Spannable spannable) {
        TextView textView = getView(id);
        textView.setText(spannable);
        return this;
    }

    /**
     * Typeface.defaultFromStyle swaps in the default typeface in bold or normal style, so any
     * custom font on the view is replaced.
     */
    public ViewHolder setBold(int id, boolean isToBoldText) {
        TextView text = getView(id);
        if (isToBoldText) {
            text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        return this;
    }

    /**
     * false gives GONE, which also frees the view's space; setVisibility below is the way to get
     * INVISIBLE.
     */
    public ViewHolder setVisible(int id, boolean visible) {
        View view = getView(id);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setVisibility(int id, int visibility) {
        View view = getView(id);
        view.setVisibility(visibility);
        return this;
    }

    public ViewHolder setTag(int id, Object value) {
        View view = getView(id);
        view.setTag(value);
        return this;
    }

    public ViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        View view = getView(id);
        view.setOnClickListener(listener);
        return this;
    }

    public void setSelected(int id, boolean focus) {
        View view = getView(id);
        view.setSelected(focus);
    }

    /**
     * Empty hook that subclasses can override to bind data for a position.
     */
    public void onBindView(View view, int position) {}
}

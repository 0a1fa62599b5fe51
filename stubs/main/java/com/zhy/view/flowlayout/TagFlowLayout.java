// Stand-in for com.zhy.view.flowlayout.TagFlowLayout (hongyangAndroid FlowLayout), which no
// registry serves: a FlowLayout of tags from a TagAdapter; a tap toggles the tag's selected state
// (with app:max_select="1" it moves the one selection to the tapped tag) and reports the selection
// and the click.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private final Set<Integer> selected = new HashSet<>();
    private final int maxSelect;
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxSelect = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "max_select", -1);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        selected.clear();
        selected.addAll(adapter.getPreCheckedList());
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setSelected(selected.contains(i));
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!selected.remove(position)) {
                        if (maxSelect == 1) {
                            selected.clear();
                        }
                        selected.add(position);
                    }
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).setSelected(selected.contains(i));
                    }
                    if (onSelectListener != null) {
                        onSelectListener.onSelected(new HashSet<>(selected));
                    }
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }
}

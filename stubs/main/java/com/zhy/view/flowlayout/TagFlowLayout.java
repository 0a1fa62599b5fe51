// Stand-in for com.zhy.view.flowlayout.TagFlowLayout (hongyangAndroid FlowLayout), which no
// registry serves: a FlowLayout of tags from a TagAdapter; a tap toggles the tag's selected state
// and reports the selection and the click.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private final Set<Integer> selected = new HashSet<>();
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
                        selected.add(position);
                    }
                    tag.setSelected(selected.contains(position));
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

// Stand-in for com.xiaosu.view.text.DataSetAdapter (xiaosu VerticalRollingTextView), which no
// registry serves: the items a VerticalRollingTextView shows and the text of each.
package com.xiaosu.view.text;

import java.util.List;

public abstract class DataSetAdapter<T> {
    private final List<T> data;

    public DataSetAdapter(List<T> data) {
        this.data = data;
    }

    protected abstract CharSequence text(T obj);

    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public CharSequence getText(int index) {
        return text(data.get(index));
    }
}

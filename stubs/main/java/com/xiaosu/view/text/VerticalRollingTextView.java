// Stand-in for com.xiaosu.view.text.VerticalRollingTextView (xiaosu VerticalRollingTextView),
// which no registry serves. Only the members the app calls: shows the adapter's items one after
// another, each sliding in from below, and reports a click on the one showing.
package com.xiaosu.view.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class VerticalRollingTextView extends TextView {
    private static final long INTERVAL = 3000;

    public interface OnItemClickListener {
        void onItemClick(VerticalRollingTextView view, int index);
    }

    private DataSetAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private int current;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 1) {
                show((current + 1) % adapter.getItemCount());
                setTranslationY(getHeight());
                animate().translationY(0).setDuration(300);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalRollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && adapter != null && adapter.getItemCount() > 0) {
                    onItemClickListener.onItemClick(VerticalRollingTextView.this, current);
                }
            }
        });
    }

    /** Sets the items without starting the rolling; shows the first one. */
    public void setDataSetAdapterQuiet(DataSetAdapter adapter) {
        this.adapter = adapter;
        show(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Starts rolling to the next item every few seconds. */
    public void run() {
        if (!running) {
            running = true;
            postDelayed(next, INTERVAL);
        }
    }

    private void stop() {
        running = false;
        removeCallbacks(next);
    }

    private void show(int index) {
        current = index;
        setText(adapter != null && index < adapter.getItemCount() ? adapter.getText(index) : "");
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}

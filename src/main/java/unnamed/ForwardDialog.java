package unnamed;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A menu that slides up from the bottom: the layout given to newInstance, whose views with an id
 * all report their clicks to the listener set with setOnClickListener; the callers dismiss it
 * after any click, so a cancel view needs no handling of its own.
 */
public class ForwardDialog extends DialogFragment {
    private View.OnClickListener listener;

    public static ForwardDialog newInstance(int layoutId, int theme) {
        ForwardDialog dialog = new ForwardDialog();
        Bundle args = new Bundle();
        args.putInt("layoutId", layoutId);
        args.putInt("theme", theme);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getArguments().getInt("theme"));
    }

    /**
     * Read at click time, so it may be set after show().
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getArguments().getInt("layoutId"), container, false);
        bindClicks(view);
        return view;
    }

    private void bindClicks(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                bindClicks(((ViewGroup) view).getChildAt(i));
            }
        }
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

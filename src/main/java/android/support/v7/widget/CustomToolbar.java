package android.support.v7.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cfw.girlsmall.R;

/**
 * A Toolbar that shows one custom view, inflated from the customLayout attribute (by default a
 * back icon and a centred title), edge to edge with no content insets.
 */
public class CustomToolbar extends Toolbar {

    private View customView;

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.toolbarStyle);
    }

    public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar);
        int layoutId = a.getResourceId(R.styleable.CustomToolbar_customLayout, R.layout.custom_toolbar_default);
        a.recycle();
        setContentInsetsAbsolute(0, 0);
        customView = LayoutInflater.from(context).inflate(layoutId, this, false);
        addView(customView);
    }

    public View getCustomView() {
        return customView;
    }

    public <T extends View> T findView(int id) {
        return (T) customView.findViewById(id);
    }

    /**
     * For a screen drawn under a translucent status bar: the toolbar grows by the status bar's
     * height and pads its content below it.
     */
    public void adapterStatusBar() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight, getPaddingRight(), getPaddingBottom());
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            setLayoutParams(params);
        }
    }
}

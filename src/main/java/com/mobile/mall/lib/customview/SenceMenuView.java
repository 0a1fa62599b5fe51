/*
 * A full-screen FrameLayout that slides a bottom-anchored content view up over a black overlay
 * that fades to half opacity, and slides it back down to hide it. The content view is inflated
 * from a layout resource, taken from a styleable attribute or passed to setCustomView, and kept in
 * a CustomViewHolder so show and hide can reach it. show and hide set the opened flag before
 * animating, so a repeated call does nothing. The slide-out's end listener checks that flag before
 * making the menu GONE and calling the OnMenuHideCallback. A content view must be set before show
 * or hide is called.
 */
package com.mobile.mall.lib.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.cfw.girlsmall.R;

public class SenceMenuView extends FrameLayout implements View.OnClickListener {

    private final View overlay;
    /**
     * Set at the start of show and hide, before any animation runs, so it reflects the requested
     * state rather than what is currently on screen.
     */
    boolean opened;
    private CustomViewHolder customViewHolder;
    private OnMenuHideCallback callback;

    public SenceMenuView(@NonNull Context context) {
        this(context, null);
    }

    public SenceMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SenceMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The overlay is added before any content view, and FrameLayout draws later children on
        // top, so the content always sits above the dimming layer.
        overlay = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        overlay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.black));
        overlay.setLayoutParams(params);
        // Fully transparent until show fades it to 0.5.
        overlay.setAlpha(0);
        addView(overlay);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SenceMenuView);
        // Index 0 of the SenceMenuView styleable; -1 means the attribute is absent, and no content
        // view is inflated until setCustomView is called.
        int customViewId = a.getResourceId(0, -1);
        if (customViewId != -1)
            setCustomView(customViewId);
        a.recycle();

        // The menu starts hidden; show makes it visible.
        setVisibility(GONE);
        // Clicks that the clickable content view does not consume reach this root view, and
        // onClick closes the menu.
        setOnClickListener(this);
    }

    /**
     * Removes any previous content view first, so only one is attached at a time. Inflating with
     * this as parent but not attaching yields FrameLayout.LayoutParams, which the cast below
     * relies on.
     */
    public void setCustomView(@LayoutRes int customViewId) {
        if (customViewHolder != null) {
            removeView(customViewHolder.getView());
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(customViewId, this, false);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Bottom gravity pins the panel to the lower edge, which is where the translationY slides
        // start and end.
        layoutParams.gravity = Gravity.BOTTOM;
        addView(view, layoutParams);

        // view should be clickable to avoid eventual clicks propagated to underlying views.
        view.setClickable(true);

        customViewHolder = new CustomViewHolder();
        customViewHolder.setView(view);
    }

    public void show() {
        if (isOpen()) return;
        opened = true;

        setVisibility(VISIBLE);
        final View customView = customViewHolder.getView();
        // A slide-out still playing is stopped so it does not move the view while it slides in.
        customView.animate().cancel();
        if (customView.getHeight() == 0) {
            // Not laid out yet: the slide starts once layout has given the view its height.
            customView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    customView.getViewTreeObserver().removeOnPreDrawListener(this);
                    slideIn(customView);
                    return true;
                }
            });
        } else {
            slideIn(customView);
        }
        // The overlay fades to 50% black over the same 250 ms as the slide.
        overlay.animate().alpha(0.5f).setDuration(250).start();
    }

    /**
     * Animates from one full height below the resting place up to it; for a 400 px panel,
     * translationY runs from 400 to 0 in 250 ms.
     */
    private void slideIn(View customView) {
        ObjectAnimator.ofFloat(customView, "translationY", customView.getHeight(), 0).setDuration(250).start();
    }

    public void hide() {
        if (!isOpen()) return;
        opened = false;

        final View customView = customViewHolder.getView();
        // The slide-out moves the panel down by its own measured height, e.g. 400 px, so it ends
        // just out of sight below its resting place.
        int height = customView.getMeasuredHeight();

        // only after the animation is done, we make menu gone.
        customView.animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The menu was shown again before the slide-out ended, so it stays.
                        if (isOpen()) return;
                        setVisibility(GONE);

                        OnMenuHideCallback callback = getCallback();
                        if (callback != null) callback.onMenuHidden();
                    }
                })
                .translationY(height)
                .setDuration(250)
                .start();
        overlay.animate().alpha(0.f).setDuration(250).start();
    }

    public boolean isOpen() {
        return opened;
    }

    @Override
    public void onClick(View v) {
        // by default upon clicking on 'empty area', the menu which is open, would close itself.
        hide();
    }

    public OnMenuHideCallback getCallback() {
        return callback;
    }

    public void setCallback(OnMenuHideCallback callback) {
        this.callback = callback;
    }

    /**
     * Called once a slide-out has finished and the menu is GONE, but not if show ran again before
     * the slide-out ended.
     */
    public interface OnMenuHideCallback {

        void onMenuHidden();
    }

    /**
     * The private constructor means only SenceMenuView creates holders; setCustomView makes a new
     * one for each content view.
     */
    static final class CustomViewHolder {

        private View view;

        private CustomViewHolder() {
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }
    }
}

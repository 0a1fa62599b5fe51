/*
 * Gives every activity screen one fixed start-up order and the teardown that matches it. onCreate
 * registers the activity in ActivityStack, applies the theme, then sets and binds the layout. It
 * makes the optional presenter and attaches it before the initView, loadData and setListeners
 * hooks run, so those hooks can already reach it; onDestroy undoes each of these steps.
 */
package android.mvpframe.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import unnamed.ActivityStack;
import unnamed.BasePresenter;
import unnamed.IView;

/**
 * Activity base: sets the layout, binds the views, creates and attaches the presenter, runs the
 * screen hooks and then the presenter's onStart.
 */
public abstract class BaseActivityImpl<P> extends AppCompatActivity implements IView {
    /**
     * Null unless a subclass overrides createPresenter, which is why every use below checks it
     * first.
     */
    private BasePresenter presenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        // Runs before setContentView, since a theme applied after inflation does not reach views
        // already created.
        initTheme();
        setContentView(getLayoutId());
        // Must follow setContentView, because ButterKnife looks the annotated views up in the
        // layout just set.
        unbinder = ButterKnife.bind(this);
        initStatusBar();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        loadData();
        setListeners();
        // The presenter's onStart comes last, after the listeners are set, so anything it starts
        // finds the screen fully wired.
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().removeActivity(this);
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public BasePresenter createPresenter() {
        return null;
    }

    protected void initTheme() {
    }

    protected void initStatusBar() {
    }

    public void initView() {
    }

    public void loadData() {
    }

    protected void setListeners() {
    }

    /**
     * The cast is unchecked: a presenter that is not a P fails with ClassCastException only where
     * the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return (P) presenter;
    }

    @Override
    public BasePresenter getProvider() {
        return presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Bundle getArguments() {
        return getIntent().getExtras();
    }
}

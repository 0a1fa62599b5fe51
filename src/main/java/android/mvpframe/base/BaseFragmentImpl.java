/*
 * Gives fragment screens the same set-up as the activity base, spread over the view lifecycle.
 * onCreateView inflates and binds the layout, onViewCreated makes and attaches the presenter and
 * runs initView and loadData, and onDestroyView detaches the presenter and unbinds. Because the
 * presenter and the bindings live with the view, a fragment whose view is rebuilt gets a new
 * presenter each time.
 */
package android.mvpframe.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import unnamed.BasePresenter;
import unnamed.IView;

/**
 * Fragment base: inflates the layout, binds the views, creates and attaches the presenter, runs
 * the screen hooks and then the presenter's onStart.
 */
public abstract class BaseFragmentImpl<P> extends Fragment implements IView {
    private BasePresenter presenter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        loadData();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        // Releases the bindings made in onCreateView once the view is going away, so the bound
        // fields no longer hold its views.
        unbinder.unbind();
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    public BasePresenter createPresenter() {
        return null;
    }

    public void initView() {
    }

    public void loadData() {
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return (P) presenter;
    }

    @Override
    public BasePresenter getProvider() {
        return presenter;
    }

    public Activity getHostActivity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }
}

package unnamed;

/**
 * Presenter base: holds the attached view; the screen calls onStart once the view is ready.
 */
public abstract class BasePresenter {
    private IView view;

    public void attachView(IView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public IView getView() {
        return view;
    }

    public abstract void onStart();
}

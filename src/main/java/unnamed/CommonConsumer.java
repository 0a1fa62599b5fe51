/*
 * Base RxJava observer that passes each emitted item to a subclass's handleData and sorts failures
 * of type ApiError. Code "10000" opens the shared forced-logout dialog, other codes go to an
 * optional listener, and errors nobody handles are logged.
 */
package unnamed;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CommonConsumer<T> implements Observer<T> {

    private ApiErrorListener errorListener;

    public CommonConsumer() {
        // A null listener means only code "10000" is handled. Every other ApiError falls through
        // to the log.
        this(null);
    }

    public CommonConsumer(ApiErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T data) {
        handleData(data);
    }

    @Override
    public void onError(Throwable e) {
        // Throwables that are not ApiError are dropped with no log and no callback.
        if (e instanceof ApiError) {
            if (!handleApiError(e)) {
                Log.e("CommonConsumer", String.format("you have a api exception to deal: %s %s %s", ((ApiError) e).getErrorType(), ((ApiError) e).getCode(), ((ApiError) e).getErrorMessage()));
            }
        }
    }

    private boolean handleApiError(Throwable e) {
        // Calling equals on the literal means a null code compares as unequal instead of throwing.
        if ("10000".equals(((ApiError) e).getCode())) {
            Log.d("onApiErrorDispatch", "deal a api exception! " + ((ApiError) e).getCode());//强行退出
            Log.i("Mark", "activity长度-----"+ActivityStack.getInstance().getActivities().size());
            ActivityStack.getInstance().showForceLogoutDialog();
            return true;
        } else {
            Log.d("‘onApiErrorDispatch’", "onApiErrorEvent: " + ((ApiError) e).getErrorType() + ", " + ((ApiError) e).getErrorMessage());
            // This returns false when there is no listener or the listener declines, and onError
            // then logs the error.
            return errorListener != null && errorListener.onApiError((ApiError) e);
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void handleData(T data);

    public interface ApiErrorListener {
        /**
         * Returns true if the error has been handled.
         */
        boolean onApiError(ApiError apiError);
    }
}

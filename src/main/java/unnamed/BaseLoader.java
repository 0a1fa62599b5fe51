package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * A loader wraps one API call: subclasses build the call from the request bean, and execute runs
 * it on the io scheduler with results delivered on the main thread.
 */
public abstract class BaseLoader<T> {
    private Object requestBean;

    public abstract Observable<T> createObservable();

    public Object getRequestBean() {
        return requestBean;
    }

    public BaseLoader<T> setRequest(Object requestBean) {
        this.requestBean = requestBean;
        return this;
    }

    public Observable<T> execute(Object requestBean) {
        setRequest(requestBean);
        return execute();
    }

    public Observable<T> execute() {
        SchedulerProvider provider = SchedulerProvider.getInstance();
        return createObservable()
                .subscribeOn(provider.getIoScheduler())
                .observeOn(provider.getMainScheduler());
    }

    public void execute(Observer<T> observer) {
        execute().subscribe(observer);
    }
}

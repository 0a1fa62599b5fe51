/*
 * Hands out RxJava schedulers from one lazily created shared instance: the io pool for background
 * work and the Android main thread for UI updates.
 */
package unnamed;

import android.support.annotation.NonNull;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider {
    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private SchedulerProvider(){
    }

    public static SchedulerProvider getInstance(){
        return InstanceHolder.INSTANCE;
    }

    @NonNull
    public Scheduler getIoScheduler(){
        return Schedulers.io();
    }

    @NonNull
    public Scheduler getMainScheduler(){
        return AndroidSchedulers.mainThread();
    }

    /**
     * The holder class is initialized on the first getInstance call, which makes creation lazy and
     * thread-safe.
     */
    static class InstanceHolder{
        private static final SchedulerProvider INSTANCE = new SchedulerProvider();
    }
}

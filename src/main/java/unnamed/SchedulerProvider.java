package unnamed;

import android.support.annotation.NonNull;

public class SchedulerProvider {
    /**
     * Private constructor: obtain the instance through getInstance.
     */
    private SchedulerProvider(){
    }

    public static SchedulerProvider getInstance(){
        return InstanceHolder.INSTANCE;
    }

    @NonNull
    public we getIoScheduler(){
        return zn.b();
    }

    @NonNull
    public we getMainScheduler(){
        return wh.a();
    }

    static class InstanceHolder{
        private static final SchedulerProvider INSTANCE = new SchedulerProvider();
    }
}

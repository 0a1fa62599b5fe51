/*
 * Each subscription first checks the permissions. When one is missing on API 23 or above, it adds
 * a RequestFragment that holds the emitter and asks the system through that fragment. The
 * fragment's result callback emits a single value, completes and removes the fragment. Subscribing
 * must happen while the activity can commit fragments, because commitNow is used.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Runtime permissions as an Observable: one true when every permission is granted, else one false.
 * The system dialog's answer comes back to a headless fragment added to the activity.
 */
public class PermissionRequester {
    private static final String TAG = "PermissionRequester";
    /**
     * Fixed code for the fragment's single request. The result callback does not compare it, since
     * the fragment asks nothing else.
     */
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String[] permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                // Below API 23 permissions are granted at install time, so true is emitted without
                // asking.
                if (Build.VERSION.SDK_INT < 23 || allGranted(permissions)) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                RequestFragment fragment = new RequestFragment();
                fragment.emitter = emitter;
                FragmentManager fm = activity.getSupportFragmentManager();
                // commitNow attaches the fragment synchronously, so it is part of the activity
                // before requestPermissions is called on it.
                fm.beginTransaction().add(fragment, TAG).commitNow();
                fragment.requestPermissions(permissions, REQUEST_CODE);
            }
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class RequestFragment extends Fragment {
        /**
         * Set just before the fragment is added. A fragment recreated by the system gets a new
         * instance with this still null, hence the null check in the callback.
         */
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result array gives false. Otherwise every result is ANDed: {granted,
            // denied} gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (emitter != null) {
                emitter.onNext(granted);
                emitter.onComplete();
            }
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // has been saved.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

/*
 * One lazily made instance wraps the application's private "mall_sp" preferences. Values are
 * stored only as booleans or strings, and putting null removes the key, which is how LoginSession
 * clears the saved login.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.mvpframe.base.BaseApplication;

/**
 * The app's SharedPreferences: a value is read back in the type of its default.
 */
public class SpManager {
    private static SpManager instance;
    private final SharedPreferences preferences;

    private SpManager() {
        preferences = BaseApplication.getInstance().getSharedPreferences("mall_sp", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two threads calling for the first time do not create two instances.
     */
    public static synchronized SpManager getInstance() {
        if (instance == null) {
            instance = new SpManager();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T def) {
        // An absent key returns def unchanged, including null.
        if (!preferences.contains(key)) {
            return def;
        }
        // The default's type picks the getter: a Boolean default reads a boolean, and any other
        // default reads a string.
        if (def instanceof Boolean) {
            return (T) Boolean.valueOf(preferences.getBoolean(key, (Boolean) def));
        }
        return (T) preferences.getString(key, (String) def);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            // Other values are stored through toString, so they come back as text: put(k, 5) then
            // get(k, "") gives "5".
            editor.putString(key, value.toString());
        }
        // apply writes to disk in the background, while the in-memory value is visible to get at
        // once.
        editor.apply();
    }
}

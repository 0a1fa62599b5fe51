/*
 * The keywords are kept as one JSON array string under a single SpManager key. Each add reads the
 * whole list, moves the keyword to index 0 and writes everything back.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall search keywords, newest first, kept as JSON in SpManager.
 */
public class SearchHistory {
    private static final String KEY_SEARCH_HISTORY = "searchHistory";

    public static List<String> getHistory() {
        String json = SpManager.getInstance().get(KEY_SEARCH_HISTORY, "");
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the List<String> element type, which a plain class literal would
        // lose to erasure.
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /** Moves the keyword to the front, once. */
    public static void addHistory(String keyword) {
        List<String> history = getHistory();
        // remove(Object) drops an equal entry, so a repeated keyword moves to the front instead of
        // appearing twice: [b, a] plus a gives [a, b].
        history.remove(keyword);
        history.add(0, keyword);
        saveHistory(history);
    }

    public static void saveHistory(List<String> history) {
        SpManager.getInstance().put(KEY_SEARCH_HISTORY, new Gson().toJson(history));
    }
}

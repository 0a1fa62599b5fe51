/*
 * Converts dp to pixels and reads the screen width, both from the system display metrics, so no
 * Context is needed.
 */
package unnamed;

import android.content.res.Resources;

public class ScreenUtils {

    public static int dpToPx(float dp) {
        // Adding 0.5 rounds: 3 dp at density 2.75 is 8.25, which becomes 8.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

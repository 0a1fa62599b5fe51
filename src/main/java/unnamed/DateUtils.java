/*
 * Static date helpers that work in the device's default locale and time zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {

    /** "yyyy-MM-dd" → [year, month (1–12), day]. */
    public static List<Integer> parseDate(String date) {
        List<Integer> parts = new ArrayList<>();
        for (String part : date.split("-")) {
            // Each dash-separated piece becomes an int, so "2018-09-14" gives [2018, 9, 14]. A
            // non-numeric piece throws NumberFormatException.
            parts.add(Integer.parseInt(part.trim()));
        }
        return parts;
    }

    /** Today as "yyyy-MM-dd". */
    public static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}

package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit that would leave more than the given number of digits after the decimal point.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int decimals;

    public DecimalDigitsInputFilter(int decimals) {
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > decimals) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}

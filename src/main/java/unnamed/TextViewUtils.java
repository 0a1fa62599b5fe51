/*
 * Provides static helpers that shorten text to an estimated number of lines and measure a
 * TextView's line height from its font metrics.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewUtils {

    public static String ellipsize(TextView textView, String text, int line){
        Paint paint = textView.getPaint();
        float textWidth = paint.measureText(text);
        float screenWidth = ScreenUtils.dpToPx(315);
        // cut the text to about the given number of 315dp wide lines
        if (textWidth / screenWidth > line + 0.1){
            return text.substring(0, (int)(text.length() / (textWidth / screenWidth) * (line + 0.1))) + "...";
        }else {
            return text;
        }
    }

    public static float getTextHeight(TextView textView){
        Paint paint = textView.getPaint();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top;
    }
}

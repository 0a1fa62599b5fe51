/*
 * Exposes an openImage method, taking an image string, to WebView JavaScript.
 */
package unnamed;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class ImageJsInterface {

    public ImageJsInterface(Context context) {

    }

    @JavascriptInterface
    public void openImage(String img)	{

    }
}

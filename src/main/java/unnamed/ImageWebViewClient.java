/*
 * Keeps link navigation inside the same WebView and, after each page finishes, shows the view and
 * calls WebViewHelper to set up image clicks and add the imagelistner interface.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ImageWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.setVisibility(View.VISIBLE);
        WebViewHelper.setupImageClick(view);
        WebViewHelper.addJsInterface(view, "imagelistner");
    }
}

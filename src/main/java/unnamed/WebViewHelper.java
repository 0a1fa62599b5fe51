package unnamed;

import android.annotation.SuppressLint;
import android.webkit.WebView;

/**
 * Shows an HTML fragment in a WebView whose images call the page's "imagelistner" interface when
 * tapped.
 */
public class WebViewHelper {

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public static void loadHtml(WebView webView, String html, ImageJsInterface jsInterface) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(jsInterface, "imagelistner");
        webView.setWebViewClient(new ImageWebViewClient());
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /** Makes each image of the page call window.imagelistner.openImage(src) when tapped. */
    public static void setupImageClick(WebView webView) {
        webView.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.imagelistner.openImage(this.src);}}})()");
    }

    @SuppressLint("AddJavascriptInterface")
    public static void addJsInterface(WebView webView, String name) {
        webView.addJavascriptInterface(new ImageJsInterface(webView.getContext()), name);
    }
}

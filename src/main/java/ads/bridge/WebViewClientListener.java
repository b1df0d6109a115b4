package ads.bridge;

import android.webkit.WebView;

public interface WebViewClientListener {
    void onPageFinished(WebView webView, String url, boolean flag);

    void onReceivedError(WebView webView, String url, String description);

    void onReload(WebView webView);

    void onUrlLoading(WebView webView, String url);
}

// Stand-in for the ad-quality SDK's renamed main-thread page load of a tracked web view: loads the
// address, or reloads the page when asked.
package ads.bridge;

import android.webkit.WebView;

public final class WebViewLoader extends Task2 {
    public final AdContext2 loader;
    public final WebView webView;
    public final String url;
    public final boolean reload;

    public WebViewLoader(AdContext2 loader, WebView webView, String url, boolean reload) {
        this.loader = loader;
        this.webView = webView;
        this.url = url;
        this.reload = reload;
    }

    @Override
    public void execute() {
        if (reload) webView.reload();
        else webView.loadUrl(url);
    }
}

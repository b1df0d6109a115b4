/*
 * WebViewClient that reports page starts, page finishes and navigations to a WebViewTracker. It
 * keeps loading and pageLoaded flags and remembers the first original URL it sees. URLs beginning
 * with the tracker's crackCode are consumed and passed on without that prefix. For other URLs, the
 * tracker gets a flag that is true when a load started after a finished page, or when the view's
 * original URL differs from the stored one.
 */
package ads.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageTrackingWebViewClient extends WebViewClient {
    public final WebViewTracker listener;
    public boolean loading = false;
    public boolean pageLoaded = false;
    public String originalUrl = null;

    public PageTrackingWebViewClient(WebViewTracker tracker) {
        this.listener = tracker;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        this.listener.onReload(view);
        this.loading = false;
        this.pageLoaded = true;
        if (this.originalUrl == null) {
            this.originalUrl = view.getOriginalUrl();
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.listener.onReload(view);
        this.loading = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request-based overload delegates to the string overload, so both WebView callback
        // paths share one implementation.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebViewTracker tracker = this.listener;
        String crackCode = tracker.crackCode;
        // A prefixed URL is swallowed: the tracker receives the suffix after crackCode, and
        // returning true stops the WebView from loading it.
        if (url.startsWith(crackCode)) {
            this.originalUrl = view.getOriginalUrl();
            tracker.onPageFinished(view, crackCode, url.substring(crackCode.length()));
            return true;
        }
        // originalUrl is captured only once unless a prefixed URL overwrites it, so later
        // comparisons are made against the earliest original URL.
        if (this.originalUrl == null) {
            this.originalUrl = view.getOriginalUrl();
        }
        tracker.onReload(view, url, (this.loading && this.pageLoaded) || (view.getOriginalUrl() != null && this.originalUrl != null && !view.getOriginalUrl().equals(this.originalUrl)));
        // These flags are reset after reporting, so the next navigation counts as a change through
        // the first clause only if onPageStarted runs again first.
        this.pageLoaded = true;
        this.loading = false;
        return false;
    }
}

/*
 * Attaches event tracking to a WebView and fans its page events out to registered listeners.
 * Construction stores the view in a WebViewHolder and wraps the view's current WebViewClient in a
 * ChainedWebViewClient. That chain also feeds a PageTrackingWebViewClient bound to this tracker.
 * Construction then creates a TrackerRegistration for the tracker and queries the view's chrome
 * client. Each forwarding callback iterates a copy of the listener set and skips null entries.
 */
package ads.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class WebViewTracker implements WebViewClientListener {
    /**
     * A WeakHashMap holds its keys weakly, so an entry can be dropped once its key is no longer
     * strongly reachable elsewhere.
     */
    public static final WeakHashMap instances;

    static {
        StringFog.decrypt("", "");
        instances = new WeakHashMap<>();
    }

    public final String sessionId;
    public final WebViewHolder viewState;
    /**
     * Receivers of forwarded WebView events. Null entries can be stored and are skipped when
     * forwarding.
     */
    public final HashSet<WebViewClientListener> listeners = new HashSet<>();

    public WebViewTracker(WebView webView, String sessionId) {
        this.sessionId = sessionId;
        viewState = new WebViewHolder(webView);
        installClient();
        new TrackerRegistration(this);
        // The holder's reference can return null, and in that case the chrome client lookup is
        // skipped.
        WebView target = (WebView) this.viewState.webViewRef.get();
        if (target != null) {
            try {
                // The result is not kept. An Exception is logged under the holder's LOG_TAG
                // instead of failing construction.
                WebViewClientFactory.getWebChromeClient(target);
            } catch (Exception e) {
                BridgeBase.logException(WebViewHolder.LOG_TAG, StringFog.decrypt("", ""), e, false);
            }
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url, boolean z) {
        // Copying first lets a listener add or remove listeners during its callback without a
        // ConcurrentModificationException.
        HashSet<WebViewClientListener> set = new HashSet<>(listeners);
        for (WebViewClientListener l : set) {
            if (l != null) {
                l.onPageFinished(view, url, z);
            }
        }
    }

    @Override
    public final void onReload(WebView view) {
        for (WebViewClientListener l : new HashSet<>(listeners)) {
            if (l != null) {
                l.onReload(view);
            }
        }
    }

    @Override
    public final void onReceivedError(WebView view, String description, String failingUrl) {
        for (WebViewClientListener l : new HashSet<>(listeners)) {
            if (l != null) {
                l.onReceivedError(view, description, failingUrl);
            }
        }
    }

    @Override
    public final void onUrlLoading(WebView view, String url) {
        for (WebViewClientListener l : new HashSet<>(listeners)) {
            if (l != null) {
                l.onUrlLoading(view, url);
            }
        }
    }

    /**
     * attached becomes true only when a live WebView received the chained client. A null view or
     * an exception leaves it false.
     */
    public final void installClient() {
        PageTrackingWebViewClient pageTrackingWebViewClient = new PageTrackingWebViewClient(this);
        boolean success = false;
        WebViewHolder state = this.viewState;
        WebView webView = (WebView) state.webViewRef.get();
        if (webView != null) {
            try {
                // Wrap the current client so events reach both it and this tracker
                WebViewClient baseClient = WebViewClientFactory.getWebViewClient(webView);
                ChainedWebViewClient chainedClient = new ChainedWebViewClient(baseClient, pageTrackingWebViewClient);
                // The holder keeps the chained client only through a WeakReference, so the
                // WebView's own reference is what keeps it reachable.
                state.listener = new WeakReference<>(chainedClient);
                webView.setWebViewClient(chainedClient);
                success = true;
            } catch (Exception e) {
                BridgeBase.logException(WebViewHolder.LOG_TAG, StringFog.decrypt("", ""), e, false);
            }
        }
        state.attached = success;
    }
}

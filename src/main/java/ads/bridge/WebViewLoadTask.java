/*
 * Task that, while the loader's config is enabled, posts a WebViewLoader to the main thread for
 * the given web view, URL and reload flag. When the config lists prefixes, the URL must start with
 * one of them, or nothing is posted.
 */
package ads.bridge;

import android.webkit.WebView;

import java.util.Iterator;
import java.util.List;

public final class WebViewLoadTask extends Task2 {

    public final AdContext2 loader;
    public final WebView webView;
    public final String url;
    public final boolean reloadFlag;

    public WebViewLoadTask(AdContext2 loader, WebView webView, String url, boolean reloadFlag) {
        this.loader = loader;
        this.webView = webView;
        this.url = url;
        this.reloadFlag = reloadFlag;
    }

    @Override
    public final void run() {
        AdConfig5 adConfig = loader.config;
        if (!adConfig.enabled) {
            return;
        }

        List allowedPrefixes = adConfig.allowedPrefixes;
        boolean reload = reloadFlag;
        WebView view = webView;
        String currentUrl = url;

        // Without a prefix list every URL is allowed.
        if (allowedPrefixes == null || allowedPrefixes.isEmpty()) {
            ThreadUtils.postToMainThread(new WebViewLoader(loader, view, currentUrl, reload));
            return;
        }

        Iterator it = allowedPrefixes.iterator();
        // The first matching prefix posts a single load and returns, so overlapping prefixes
        // cannot post twice. A URL that matches none is dropped without notice.
        while (it.hasNext()) {
            if (currentUrl.startsWith((String) it.next())) {
                ThreadUtils.postToMainThread(new WebViewLoader(loader, view, currentUrl, reload));
                return;
            }
        }
    }
}

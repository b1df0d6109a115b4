/*
 * DataFunction whose data for a WebView is whatever ViewFinder.fetch returns for that view.
 */
package ads.bridge;

import android.webkit.WebView;

public final class WebViewDataFunction extends DataFunction {
    @Override
    public Object getData(WebView webView) {
        return ViewFinder.fetch(webView);
    }
}

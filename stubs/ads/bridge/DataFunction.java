// Stand-in for the ad-quality SDK's renamed session data function (its session settings, AdConfig5, under
// another name): what a tracker reads from a web view.
package ads.bridge;

import android.webkit.WebView;

public abstract class DataFunction extends AdConfig5 {
    public abstract Object getData(WebView webView);
}

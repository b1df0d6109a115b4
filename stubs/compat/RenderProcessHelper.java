// Stand-in for a renamed WebView compat helper: tells a WebViewClient its render process is gone.
package compat;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class RenderProcessHelper {
    public static boolean notifyRenderProcessGone(WebViewClient client, WebView view, RenderProcessGoneDetail detail) {
        return client.onRenderProcessGone(view, detail);
    }
}

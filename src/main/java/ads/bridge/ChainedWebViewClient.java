/*
 * Wraps two WebViewClients so a WebView reports each navigation and page event to both: a delegate
 * that is called first on every callback, and a fallback, possibly null or itself a chained
 * client, whose return value is used for most callbacks. Every delegate call runs inside a try
 * block that logs any Throwable under logTag and carries on, so a failing delegate never stops the
 * fallback from running. With no fallback, each callback uses the WebViewClient base behaviour,
 * except render-process loss, which then answers true. URL-override decisions differ: a delegate
 * that claims a navigation makes the chain return true and pushes that claim down through nested
 * chained clients. The handle method lets a CommandHandler caller fetch either wrapped client by
 * role name.
 */
package ads.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.dispatch.Dispatcher;
import compat.RenderProcessHelper;

import java.util.ArrayList;

public final class ChainedWebViewClient extends WebViewClient implements CommandHandler, ActionHandler {

    /**
     * Receives every callback after the delegate; when null, the base WebViewClient implementation
     * runs instead. When it is another ChainedWebViewClient, the URL-override methods propagate a
     * claimed navigation into it.
     */
    public final WebViewClient fallbackClient;
    /**
     * Called first on each callback and never null-checked, but every call to it sits in a try
     * block catching Throwable, so a null or throwing delegate only yields a log entry.
     */
    public final WebViewClient delegateClient;
    /**
     * Tag passed to every error log written by this class.
     */
    public static final String logTag = StringFog.decrypt("", "");
    /**
     * Role name for which handle returns the fallback client.
     */
    public static final String fallbackKey = StringFog.decrypt("", "");
    /**
     * Role name for which handle returns the delegate client.
     */
    public static final String delegateKey = StringFog.decrypt("", "");

    /**
     * Stores both clients as given: the first argument becomes the fallback and the second the
     * delegate, so swapping them changes which client runs first and whose answers count.
     */
    public ChainedWebViewClient(WebViewClient defaultWebViewClient, WebViewClient wvc) {
        fallbackClient = defaultWebViewClient;
        delegateClient = wvc;
    }

    // Returns the wrapped client named by the role; any other role is reported as unhandled.
    @Override
    public final Object handle(PathInfo pathInfo, String role, ArrayList arr, Dispatcher disp, AdContext adc) {
        // A null role makes role.equals throw inside this try, so it ends in the catch below,
        // which also returns null.
        try {
            if (role.equals(delegateKey)) {
                return delegateClient;
            }
            if (role.equals(fallbackKey)) {
                return fallbackClient;
            }
            // An unknown role is reported under the path's identifier, and null tells the caller
            // that no client matches.
            MissingHandler unhandledCommand = new MissingHandler(pathInfo, adc, logTag, role, 0);
            unhandledCommand.report(pathInfo.buildIdentifier());
            return null;
        } catch (Exception ex) {
            String path = pathInfo.buildIdentifier();
            StringBuilder builder = new StringBuilder();
            StringUtils.appendTo("", "", role, builder);
            ErrorReporter.reportError(path, StringUtils.appendAndBuild(builder, "", ""), ex, null);
            return null;
        }
    }

    // The delegate is asked first; once it (or an outer client) claims the request, nested chained clients are notified too.
    public final boolean shouldOverrideRequest(WebView view, WebResourceRequest request, boolean chained) {
        WebViewClient fallback = this.fallbackClient;
        try {
            // The delegate is evaluated before chained, so it is consulted even when an outer
            // client already claimed the request, though its answer then no longer matters.
            // Example: A has delegate D1 returning true and chained fallback B; A calls B with
            // chained true, B still calls its delegate, finds a plain fallback and returns true,
            // and A returns true.
            if (this.delegateClient.shouldOverrideUrlLoading(view, request) || chained) {
                // Only a chained fallback is told about a claimed request; a plain fallback is
                // skipped. The nested call's result is ignored because the answer is already true.
                if (fallback instanceof ChainedWebViewClient) {
                    ((ChainedWebViewClient) fallback).shouldOverrideRequest(view, request, true);
                    return true;
                }
                return true;
            }
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        // Unclaimed requests go to the fallback's public override, so a chained fallback starts
        // its own chain with chained false; if it throws, the base class decides.
        if (fallback != null) {
            try {
                return fallback.shouldOverrideUrlLoading(view, request);
            } catch (Throwable error) {
                StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
            }
        }
        // Reached when there is no fallback or the fallback threw.
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Same chaining as shouldOverrideRequest for the string-URL callback; only the choice of
     * fallback below differs.
     */
    public final boolean shouldOverrideUrl(WebView view, String url, boolean chained) {
        WebViewClient fallback = this.fallbackClient;
        try {
            if (this.delegateClient.shouldOverrideUrlLoading(view, url) || chained) {
                if (fallback instanceof ChainedWebViewClient) {
                    ((ChainedWebViewClient) fallback).shouldOverrideUrl(view, url, true);
                    return true;
                }
                return true;
            }
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        // A plain WebViewClient fallback is skipped in favour of the default behaviour.
        if (fallback != null && !fallback.getClass().equals(WebViewClient.class)) {
            try {
                return fallback.shouldOverrideUrlLoading(view, url);
            } catch (Throwable error) {
                StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Entry point from the WebView: the chain starts unclaimed, and only nested calls pass true.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        boolean shouldOverride = this.shouldOverrideRequest(view, webResourceRequest, false);
        return shouldOverride;
    }

    /**
     * String-URL entry point, likewise starting unclaimed.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String str) {
        boolean shouldOverride = this.shouldOverrideUrl(view, str, false);
        return shouldOverride;
    }

    /**
     * Like the other void callbacks that follow: delegate first with errors logged and swallowed,
     * then the fallback, or the base class when there is none. The fallback call is not guarded,
     * so anything it throws reaches the WebView's caller.
     */
    @Override
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        try {
            this.delegateClient.doUpdateVisitedHistory(webView, str, z);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.doUpdateVisitedHistory(webView, str, z);
        } else {
            super.doUpdateVisitedHistory(webView, str, z);
        }
    }

    /**
     * Here the fallback or base call is guarded too, but only against Error; a RuntimeException
     * from the fallback still propagates.
     */
    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            this.delegateClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }

        try {
            WebViewClient fbc = this.fallbackClient;
            if (fbc != null) {
                fbc.onFormResubmission(view, dontResend, resend);
            } else {
                super.onFormResubmission(view, dontResend, resend);
            }
        } catch (Error error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
    }

    @Override
    public final void onLoadResource(WebView webView, String str) {
        try {
            this.delegateClient.onLoadResource(webView, str);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onLoadResource(webView, str);
        } else {
            super.onLoadResource(webView, str);
        }
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        try {
            this.delegateClient.onPageCommitVisible(webView, str);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onPageCommitVisible(webView, str);
        } else {
            super.onPageCommitVisible(webView, str);
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        try {
            this.delegateClient.onPageFinished(webView, str);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onPageFinished(webView, str);
        } else {
            super.onPageFinished(webView, str);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        try {
            this.delegateClient.onPageStarted(webView, str, bitmap);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onPageStarted(webView, str, bitmap);
        } else {
            super.onPageStarted(webView, str, bitmap);
        }
    }

    /**
     * Both the delegate call and the fallback or base call are guarded against any Throwable, so
     * nothing thrown here leaves this method.
     */
    @Override
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        try {
            this.delegateClient.onReceivedClientCertRequest(webView, clientCertRequest);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        try {
            WebViewClient webViewClient = this.fallbackClient;
            if (webViewClient != null) {
                webViewClient.onReceivedClientCertRequest(webView, clientCertRequest);
            } else {
                super.onReceivedClientCertRequest(webView, clientCertRequest);
            }
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
    }

    /**
     * Legacy error callback taking an error code, description and failing URL; same
     * delegate-then-fallback order.
     */
    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        try {
            this.delegateClient.onReceivedError(webView, i, str, str2);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedError(webView, i, str, str2);
        } else {
            super.onReceivedError(webView, i, str, str2);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        try {
            this.delegateClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        } else {
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        try {
            this.delegateClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } else {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
        try {
            this.delegateClient.onReceivedLoginRequest(webView, str, str2, str3);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedLoginRequest(webView, str, str2, str3);
        } else {
            super.onReceivedLoginRequest(webView, str, str2, str3);
        }
    }

    /**
     * The same SslErrorHandler goes to the delegate and then to the fallback or base class, so
     * both see one handler for this error.
     */
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
        try {
            this.delegateClient.onReceivedSslError(view, sslErrorHandler, sslError);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedSslError(view, sslErrorHandler, sslError);
        } else {
            super.onReceivedSslError(view, sslErrorHandler, sslError);
        }
    }

    /**
     * The delegate is notified through RenderProcessHelper rather than directly, and its answer is
     * not used. With no fallback the result is true without consulting the base class; otherwise
     * the fallback's answer is returned.
     */
    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        try {
            RenderProcessHelper.notifyRenderProcessGone(this.delegateClient, webView, renderProcessGoneDetail);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        return webViewClient != null ? webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail) : true;
    }

    @Override
    public final void onScaleChanged(WebView webView, float f, float f2) {
        try {
            this.delegateClient.onScaleChanged(webView, f, f2);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onScaleChanged(webView, f, f2);
        } else {
            super.onScaleChanged(webView, f, f2);
        }
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message dontResend, Message resend) {
        try {
            this.delegateClient.onTooManyRedirects(view, dontResend, resend);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient fallback = this.fallbackClient;
        if (fallback != null) {
            fallback.onTooManyRedirects(view, dontResend, resend);
        } else {
            super.onTooManyRedirects(view, dontResend, resend);
        }
    }

    @Override
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        try {
            this.delegateClient.onUnhandledKeyEvent(webView, keyEvent);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onUnhandledKeyEvent(webView, keyEvent);
        } else {
            super.onUnhandledKeyEvent(webView, keyEvent);
        }
    }

    /**
     * The delegate's response is computed but discarded; only the fallback's or base class's
     * response is returned, so a delegate cannot substitute content.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String str) {
        try {
            this.delegateClient.shouldInterceptRequest(view, str);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient fbc = this.fallbackClient;
        return fbc != null ? fbc.shouldInterceptRequest(view, str) : super.shouldInterceptRequest(view, str);
    }

    /**
     * Same as the string variant: the delegate sees the request, but any WebResourceResponse it
     * builds is ignored.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            this.delegateClient.shouldInterceptRequest(webView, webResourceRequest);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        return webViewClient != null ? webViewClient.shouldInterceptRequest(webView, webResourceRequest) : super.shouldInterceptRequest(webView, webResourceRequest);
    }

    /**
     * The delegate's decision is ignored; the fallback, or the base class when there is none,
     * decides whether the key event is consumed.
     */
    @Override
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        try {
            this.delegateClient.shouldOverrideKeyEvent(webView, keyEvent);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        return webViewClient != null ? webViewClient.shouldOverrideKeyEvent(webView, keyEvent) : super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    /**
     * Resource-level error variant, notified in the same order as the legacy onReceivedError
     * above.
     */
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        try {
            this.delegateClient.onReceivedError(webView, webResourceRequest, webResourceError);
        } catch (Throwable error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
        } else {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }
}

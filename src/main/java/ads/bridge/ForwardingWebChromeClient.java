/*
 * Wraps another WebChromeClient and forwards each overridden chrome callback to it, keeping a
 * failure in the wrapped client from propagating into WebView. Each override calls the delegate
 * inside a catch of Throwable, logs any failure through BridgeBase.logError under logTag, and then
 * falls back on the base WebChromeClient behaviour. Methods with a result return the delegate's
 * value and reach the base class only when the delegate throws. Every void method except
 * onPermissionRequest also runs the base class after the delegate in all cases. The handle method
 * separately answers key lookups from the ad bridge, one of which exposes the wrapped client.
 */
package ads.bridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import app.dispatch.Dispatcher;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ForwardingWebChromeClient extends WebChromeClient implements ActionHandler {
    /**
     * Tag passed to every logError call and to MissingHandler; its text is produced during class
     * initialization by StringFog.decrypt.
     */
    public static final String logTag = StringFog.decrypt("", "");
    /**
     * Key that handle answers with null; it is matched only when the key's hash is 1442029578 and
     * equals then confirms the text.
     */
    public static final String keyDelegate = StringFog.decrypt("", "");
    /**
     * Key that handle answers with the wrapped client; its hash must be 1395849045 before equals
     * is tried.
     */
    public static final String keyDelegateAlt = StringFog.decrypt("", "");
    /**
     * Receives each callback first. It is set once in the constructor and not null-checked, so a
     * null delegate makes every forward throw a NullPointerException that is caught and logged
     * before the base behaviour runs.
     */
    public final WebChromeClient delegate;

    public ForwardingWebChromeClient(WebChromeClient webChromeClient) {
        this.delegate = webChromeClient;
    }

    /**
     * The same null comes back for the first key, for an unknown key and after an exception, so a
     * caller cannot tell these outcomes apart by the return value alone.
     */
    @Override // ads.bridge.ActionHandler
    public final Object handle(PathInfo adEventMetadata, String key, ArrayList args, Dispatcher targetQueue, AdContext callback) {
        try {
            // One known key yields nothing, the other the wrapped client; any other key is reported
            int switchingId = key.hashCode();
            if (switchingId != 1442029578) {
                // Example: a key hashing to 1395849045 that equals keyDelegateAlt becomes case 1,
                // while the same hash with other text becomes -1 and is reported below.
                if (switchingId == 1395849045 && key.equals(keyDelegateAlt)) {
                    switchingId = 1;
                }
                else {
                    switchingId = -1;
                }
            }
            else {
                if (key.equals(keyDelegate)) {
                    switchingId = 0;
                }
                else {
                    switchingId = -1;
                }
            }
            if (switchingId == 0) {
                return null;
            }
            if (switchingId == 1) {
                return this.delegate;
            }
            // Unknown keys are reported through a MissingHandler built from the metadata,
            // callback, logTag and key, using the identifier from adEventMetadata; nothing is
            // thrown to the caller.
            new MissingHandler(adEventMetadata, callback, ForwardingWebChromeClient.logTag, key, 0).report(adEventMetadata.buildIdentifier());
            return null;
        }
        catch (Exception ex) {
            String webPageURL = adEventMetadata.buildIdentifier();
            StringBuilder builder = new StringBuilder();
            // Assembles the report message around the key in builder; finish completes it, and
            // reportError sends it with the caught exception and a null last argument, with no
            // rethrow.
            BridgeBase.appendTo(StringFog.decrypt("", ""), StringFog.decrypt("", ""), key, builder);
            ErrorReporter.reportError(webPageURL, BridgeBase.finish(builder, StringFog.decrypt("", ""), StringFog.decrypt("", "")), ex, null);
            return null;
        }
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        try {
            return this.delegate.getDefaultVideoPoster();
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public final View getVideoLoadingProgressView() {
        try {
            return this.delegate.getVideoLoadingProgressView();
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        try {
            this.delegate.getVisitedHistory(valueCallback);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        super.getVisitedHistory(valueCallback);
    }

    @Override
    public final void onCloseWindow(WebView webView) {
        try {
            this.delegate.onCloseWindow(webView);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        super.onCloseWindow(webView);
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            return this.delegate.onConsoleMessage(consoleMessage);
        }
        catch (Throwable exception) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), exception, false);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onConsoleMessage(String param1String, int param1Int, String param1String1) {
        try {
            this.delegate.onConsoleMessage(param1String, param1Int, param1String1);
        } catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        } 
        super.onConsoleMessage(param1String, param1Int, param1String1);
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        try {
            return this.delegate.onCreateWindow(webView, z, z2, message);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        return super.onCreateWindow(webView, z, z2, message);
    }

    @Override
    public final void onExceededDatabaseQuota(String str, String str2, long j2, long j3, long j4, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            this.delegate.onExceededDatabaseQuota(str, str2, j2, j3, j4, quotaUpdater);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        super.onExceededDatabaseQuota(str, str2, j2, j3, j4, quotaUpdater);
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        try {
            this.delegate.onGeolocationPermissionsHidePrompt();
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        try {
            this.delegate.onGeolocationPermissionsShowPrompt(str, callback);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        super.onGeolocationPermissionsShowPrompt(str, callback);
    }

    @Override
    public final void onHideCustomView() {
        try {
            this.delegate.onHideCustomView();
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        super.onHideCustomView();
    }

    @Override
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        try {
            return this.delegate.onJsAlert(webView, str, str2, jsResult);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        return super.onJsAlert(webView, str, str2, jsResult);
    }

    @Override
    public final boolean onJsBeforeUnload(WebView webView, String str, String str2, JsResult jsResult) {
        try {
            return this.delegate.onJsBeforeUnload(webView, str, str2, jsResult);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        return super.onJsBeforeUnload(webView, str, str2, jsResult);
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        try {
            return this.delegate.onJsConfirm(webView, str, str2, jsResult);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        return super.onJsConfirm(webView, str, str2, jsResult);
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        try {
            return this.delegate.onJsPrompt(webView, str, str2, str3, jsPromptResult);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        return super.onJsPrompt(webView, str, str2, str3, jsPromptResult);
    }

    @Override
    public final boolean onJsTimeout() {
        try {
            return this.delegate.onJsTimeout();
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        return super.onJsTimeout();
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        try {
            this.delegate.onPermissionRequest(permissionRequest);
            return;
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        // The fallback is guarded too, so an exception from the base class is logged rather than
        // thrown into WebView.
        try {
            super.onPermissionRequest(permissionRequest);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        try {
            this.delegate.onPermissionRequestCanceled(permissionRequest);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        try {
            super.onPermissionRequestCanceled(permissionRequest);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int i2) {
        try {
            this.delegate.onProgressChanged(webView, i2);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        super.onProgressChanged(webView, i2);
    }

    @Override
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        try {
            this.delegate.onReceivedIcon(webView, bitmap);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        super.onReceivedIcon(webView, bitmap);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        try {
            this.delegate.onReceivedTitle(webView, str);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        super.onReceivedTitle(webView, str);
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView webView, String str, boolean z) {
        try {
            this.delegate.onReceivedTouchIconUrl(webView, str, z);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        super.onReceivedTouchIconUrl(webView, str, z);
    }

    @Override
    public final void onRequestFocus(WebView webView) {
        try {
            this.delegate.onRequestFocus(webView);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        super.onRequestFocus(webView);
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        try {
            this.delegate.onShowCustomView(view, customViewCallback);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        super.onShowCustomView(view, customViewCallback);
    }

    @Override
    public final boolean onShowFileChooser(WebView webview, ValueCallback<Uri[]> uaValueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        try {
            return this.delegate.onShowFileChooser(webview, uaValueCallback, fileChooserParams);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        return super.onShowFileChooser(webview, uaValueCallback, fileChooserParams);
    }

    @Override
    public final void onShowCustomView(View view, int i2, WebChromeClient.CustomViewCallback customViewCallback) {
        try {
            this.delegate.onShowCustomView(view, i2, customViewCallback);
        }
        catch (Throwable t) {
            BridgeBase.logError(ForwardingWebChromeClient.logTag, StringFog.decrypt("", ""), t, false);
        }
        super.onShowCustomView(view, i2, customViewCallback);
    }
}

package com.welmerel.app.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The ZainCash payment page in a WebView. Reaching an address that starts with
 * `checkout_return_prefix` ends the checkout with RESULT_OK and the order id; leaving earlier
 * (back) ends it with RESULT_CANCELED. Whether the order was paid is decided by the server's
 * verify call that the gateway makes afterwards, never here.
 */
class ZainCashCheckoutActivity : Activity() {

    private var orderId: String? = null
    private var returnPrefix: String = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("checkout_url")
        orderId = intent.getStringExtra("checkout_order_id")
        returnPrefix = intent.getStringExtra("checkout_return_prefix").orEmpty()
        // Only an https payment page is opened.
        if (url == null || !url.startsWith("https://")) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                onNavigate(request.url.toString())
        }
        setContentView(web)
        web.loadUrl(url)
    }

    /** True when [url] is the return address: the checkout is over and the page isn't loaded. */
    private fun onNavigate(url: String): Boolean {
        if (returnPrefix.isEmpty() || !url.startsWith(returnPrefix)) return false
        setResult(RESULT_OK, Intent().putExtra("checkout_order_id", orderId).putExtra("checkout_return_url", url))
        finish()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }
}

package com.welmerel.app.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The ZainCash payment page in a WebView. Reaching an address that starts with
 * `checkout_return_prefix` ends the checkout with RESULT_OK and the order id; leaving earlier
 * (back, or closing the error page shown when the page fails to load) ends it with RESULT_CANCELED. Whether the order was paid is decided by the server's
 * verify call that the gateway makes afterwards, never here.
 */
class ZainCashCheckoutActivity : Activity() {

    private var orderId: String? = null
    private var returnPrefix: String = ""
    private var url: String = ""
    private lateinit var web: WebView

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
        this.url = url
        web = WebView(this)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                onNavigate(request.url.toString())

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) showLoadError()
            }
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

    /** The page could not be loaded: the user may try again or close the checkout. */
    private fun showLoadError() {
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "تعذر تحميل صفحة الدفع. تحقق من اتصالك ثم أعد المحاولة." })
            addView(Button(context).apply { text = "إعادة المحاولة"; setOnClickListener(CheckoutClickListener(this@ZainCashCheckoutActivity, 1)) })
            addView(Button(context).apply { text = "إغلاق"; setOnClickListener(CheckoutClickListener(this@ZainCashCheckoutActivity, 0)) })
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    companion object {
        /** Loads the payment page again after a failed load. */
        @JvmStatic
        fun retryCheckout(activity: ZainCashCheckoutActivity) {
            activity.setContentView(activity.web)
            activity.web.loadUrl(activity.url)
        }
    }
}

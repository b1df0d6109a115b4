/*
 * Drives the checkout activity under Robolectric. Each test builds it with an intent carrying a
 * checkout URL, the order id "zc_42" and a return prefix, then reads its finishing state and
 * result through shadows. The tests reach the activity's WebView through the shadowed content view
 * and call its WebViewClient callbacks directly, so no page loads from the network. They cover a
 * start URL that is not HTTPS, navigation that does or does not reach the return prefix, and the
 * error page that replaces the WebView after a failed load.
 */
package com.welmerel.app.billing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.widget.Button
import android.widget.LinearLayout
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZainCashCheckoutActivityTest {
    /**
     * setup() creates, starts and resumes the activity, so any check it makes while launching has
     * already run when get() returns it.
     */
    private fun start(url: String) = Robolectric.buildActivity(
        ZainCashCheckoutActivity::class.java,
        Intent().putExtra("checkout_url", url)
            .putExtra("checkout_order_id", "zc_42")
            .putExtra("checkout_return_prefix", "https://pay.test/return"),
    ).setup().get()

    /**
     * A main-frame GET request with no redirect, gesture or headers; only the URL changes between
     * calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aPageThatIsNotHttpsIsNeverOpened() {
        val activity = start("http://pay.test/checkout")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun reachingTheReturnAddressEndsTheCheckoutWithTheOrder() {
        val activity = start("https://pay.test/checkout")
        val web = shadowOf(activity).contentView as WebView
        val client = shadowOf(web).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://pay.test/step2")))
        assertFalse(activity.isFinishing)
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://pay.test/return?status=ok")))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("zc_42", shadowOf(activity).resultIntent.getStringExtra("checkout_order_id"))
    }

    @Test
    fun aPageThatFailsToLoadCanBeRetriedOrClosed() {
        val activity = start("https://pay.test/checkout")
        val web = shadowOf(activity).contentView as WebView
        val offline = object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        }
        shadowOf(web).webViewClient.onReceivedError(web, request("https://pay.test/checkout"), offline)
        // After the error the content view is a LinearLayout. Clicking its second child retries:
        // the WebView comes back and the failed URL loads again.
        val page = shadowOf(activity).contentView as LinearLayout
        (page.getChildAt(1) as Button).performClick()
        assertTrue(shadowOf(activity).contentView === web)
        assertEquals("https://pay.test/checkout", shadowOf(web).lastLoadedUrl)

        // A second failure shows the error page again, and this time its third child closes the
        // checkout as cancelled.
        shadowOf(web).webViewClient.onReceivedError(web, request("https://pay.test/checkout"), offline)
        ((shadowOf(activity).contentView as LinearLayout).getChildAt(2) as Button).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}

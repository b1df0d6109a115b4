/*
 * Checks under Robolectric on SDK 35 that ForwardingWebChromeClient hands the wrapped client's
 * answers back unchanged. Each test builds an anonymous WebChromeClient that answers one fixed
 * way, then calls the forwarder directly with null views and messages. A window the wrapped client
 * opens must come back as true, and a permission it grants must reach the request as one grant and
 * nothing else.
 */
package ads.bridge

import android.net.Uri
import android.os.Message
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ForwardingWebChromeClientTest {
    @Test
    fun aWindowTheWrappedClientOpensIsReportedAsOpened() {
        val wrapped = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?) = true
        }
        // The wrapped client returns true, so any other result means the forwarder answered by
        // itself.
        assertTrue(ForwardingWebChromeClient(wrapped).onCreateWindow(null, false, true, null))
    }

    @Test
    fun aPermissionTheWrappedClientGrantsStaysGranted() {
        val answers = mutableListOf<String>()
        // Answers are recorded in order, so the list shows which answers were given and how many.
        val request = object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("https://example.com/")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<out String>?) { answers += "grant" }
            override fun deny() { answers += "deny" }
        }
        val wrapped = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) = request.grant(request.resources)
        }
        ForwardingWebChromeClient(wrapped).onPermissionRequest(request)
        assertEquals(listOf("grant"), answers)
    }
}

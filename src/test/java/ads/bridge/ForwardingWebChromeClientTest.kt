package ads.bridge

import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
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
        assertTrue(ForwardingWebChromeClient(wrapped).onCreateWindow(null, false, true, null))
    }
}

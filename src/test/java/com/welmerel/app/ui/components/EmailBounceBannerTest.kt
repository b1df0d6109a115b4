/*
 * Flags the signed-in account's email as bounced on StandInBackend, which is started once for the
 * class. It then checks that EmailBounceBanner shows the notice together with the address, and
 * hides it once the close button is tapped. After closing, the test polls the getMyEmailBounce RPC
 * off the main thread until it reports no bounce record, which confirms the close reached the
 * backend.
 */
package com.welmerel.app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import com.google.gson.JsonPrimitive
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.delay
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

/** Mail to the account bounced; the banner says so until the learner closes it, which acknowledges the bounce. */
@RunWith(RobolectricTestRunner::class)
class EmailBounceBannerTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() { base = StandInBackend.start(0) }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val notice = "تعذّر توصيل الرسائل إلى بريدك الإلكتروني — اضغط لتحديثه"

    /**
     * Returns true while any node carries the notice. fetchSemanticsNodes returns an empty list on
     * no match instead of failing, so this also works for the hidden state.
     */
    private fun shown() = compose.onAllNodes(hasText(notice)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aBouncedAddressIsShownUntilTheLearnerClosesTheBanner() {
        signInVerifiedAccount(base)
        // Sets the bounce flag on the user record of the account just signed in.
        StandInBackend.setUserField(PocketBaseClient.getUserId(), "emailBounce", JsonPrimitive(true))
        compose.setContent { EmailBounceBanner(rememberNavController()) }
        compose.waitUntil(10_000) { shown() }
        // single() fails unless exactly one node contains the address.
        compose.onAllNodes(hasText("@example.com", substring = true)).fetchSemanticsNodes().single()
        // the close button, inside the banner that opens the profile
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        compose.waitUntil(5_000) { !shown() }
        // awaitOffMain keeps the network calls off the main thread. There are up to 100 tries 50
        // ms apart, about 5 seconds, and it returns true as soon as the bounce record no longer
        // exists.
        val acknowledged = awaitOffMain {
            repeat(100) {
                if (!PocketBaseClient.rpcNoArgs("getMyEmailBounce")["exists"]!!.jsonPrimitive.boolean) return@awaitOffMain true
                delay(50)
            }
            // Every try still found the record.
            false
        }
        assertTrue(acknowledged)
    }
}

/*
 * Tests member and index lookups on script values. MemberNode reads a private field of a plain
 * Kotlin object. Two chained JsonPathResolver steps over an empty JSON object fail with
 * AdException2. That failing case needs a full PathInfo reporter, built around a RequestTracker on
 * the Robolectric application context.
 */
package ads.bridge

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import config.AdConfigStore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScriptLookupTest {
    /**
     * Kotlin generates no getter for a private val, so only the field itself holds the value.
     */
    private class Holder(private val secret: String)

    private fun scope() = AdContext(hashMapOf<Any?, Any?>(), null, true)

    @Test
    fun memberReadsAPrivateFieldOfAPlainObject() {
        assertEquals("kept", MemberNode(ConstantSource(Holder("kept")), "secret").evaluate(scope(), null).value)
    }

    @Test
    fun indexingAMissingValueIsReportedAsAScriptError() {
        val tracker = RequestTracker(ApplicationProvider.getApplicationContext<Application>(), AdConfig("a", "k", "b", JSONObject()), null, null, null)
        val reporter = PathInfo(tracker, null, null, AdConfigStore(AdConfig3("n", "i", JSONObject())), scope())
        // The inner lookup of "missing" in an empty object yields no value, and indexing that with
        // "key" is what must throw.
        val lookup = JsonPathResolver(JsonPathResolver(ConstantSource(JSONObject()), ConstantSource("missing")), ConstantSource("key"))
        assertThrows(AdException2::class.java) { lookup.evaluate(scope(), reporter) }
    }
}

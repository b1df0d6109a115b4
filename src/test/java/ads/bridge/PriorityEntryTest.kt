/*
 * Checks that two PriorityEntry objects, built from separate TokenPayloads with the same request
 * id "r1" and equal JSON, collapse into one hash set element, so their equals and hashCode agree.
 */
package ads.bridge

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PriorityEntryTest {
    @Test
    fun entriesOfOneRequestAreOneInAHashSet() {
        val first = PriorityEntry(TokenPayload("r1", JSONObject().put("n", 1)))
        val second = PriorityEntry(TokenPayload("r1", JSONObject().put("n", 1)))
        assertEquals(1, hashSetOf(first, second).size)
    }
}

/*
 * Round-trips a map of booleans, a Long, a Double and a String through anyToJsonElement and back;
 * equality fails if 3L comes back as another number type.
 */
package com.welmerel.app.data.serialization

import org.junit.Assert.assertEquals
import org.junit.Test

class GsonCompatAnySerializerTest {
    @Test
    fun valuesRoundTripWithTheirTypes() {
        val value = linkedMapOf("done" to true, "skipped" to false, "count" to 3L, "score" to 0.5, "name" to "a")
        assertEquals(value, GsonCompatAnySerializerKt.jsonElementToAny(GsonCompatAnySerializerKt.anyToJsonElement(value)))
    }
}

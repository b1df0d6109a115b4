/*
 * Converts any non-null value to and from JSON by going through a JsonElement. serialize turns the
 * value into a JsonElement with anyToJsonElement and writes that, and deserialize reads a
 * JsonElement and converts it back with jsonElementToAny.
 */
package com.welmerel.app.data.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

internal object GsonCompatAnySerializer : KSerializer<Any> {
    private val delegate = JsonElement.serializer()

    /**
     * Sharing JsonElement's descriptor means the format sees the value exactly as a JsonElement.
     */
    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun serialize(encoder: Encoder, value: Any) {
        encoder.encodeSerializableValue(delegate, GsonCompatAnySerializerKt.anyToJsonElement(value))
    }

    override fun deserialize(decoder: Decoder): Any {
        // A JSON null has no non-null Kotlin value, so JsonNull itself stands in for it
        return (GsonCompatAnySerializerKt.jsonElementToAny(decoder.decodeSerializableValue(delegate)) ?: JsonNull)
    }
}

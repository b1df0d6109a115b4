/*
 * Serializes a string-keyed map whose values may be any value or null by handing it to a map
 * serializer. The map serializer uses String keys and GsonCompatNullableAnySerializer for values,
 * and both directions pass straight through.
 */
package com.welmerel.app.data.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object GsonCompatStringAnyMapSerializer : KSerializer<Map<String, Any?>> {
    /**
     * Keys stay plain strings; each value, null included, goes through the nullable any-value
     * serializer.
     */
    private val delegate = MapSerializer(String.serializer(), GsonCompatNullableAnySerializer.INSTANCE)

    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun serialize(encoder: Encoder, value: Map<String, Any?>) {
        encoder.encodeSerializableValue(delegate, value)
    }

    override fun deserialize(decoder: Decoder): Map<String, Any?> {
        return decoder.decodeSerializableValue(delegate)
    }
}

/*
 * Serializes a list whose elements may be any value or null by handing the whole list to a list
 * serializer built on GsonCompatNullableAnySerializer.
 */
package com.welmerel.app.data.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object GsonCompatAnyListSerializer : KSerializer<List<Any?>> {
    private val delegate = ListSerializer(GsonCompatNullableAnySerializer.INSTANCE)

    /**
     * Reusing the delegate's descriptor makes the format treat this exactly like that list
     * serializer.
     */
    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun serialize(encoder: Encoder, value: List<Any?>) {
        encoder.encodeSerializableValue(delegate, value)
    }

    override fun deserialize(decoder: Decoder): List<Any?> {
        return decoder.decodeSerializableValue(delegate)
    }
}

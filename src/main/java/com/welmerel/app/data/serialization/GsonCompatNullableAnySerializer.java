/*
 * KSerializer for untyped values that routes them through a JsonElement: serialize converts with
 * anyToJsonElement and hands the element to the JsonElement serializer, while deserialize decodes
 * a JsonElement and converts it back with jsonElementToAny. The descriptor is taken from that
 * JsonElement serializer when the class loads.
 */
package com.welmerel.app.data.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

public final class GsonCompatNullableAnySerializer implements KSerializer<Object> {
    public static final com.welmerel.app.data.serialization.GsonCompatNullableAnySerializer INSTANCE = new GsonCompatNullableAnySerializer();
    /**
     * Every encode and decode goes through this one JsonElement serializer, so values are written
     * in JsonElement form.
     */
    private static final KSerializer<JsonElement> delegate = JsonElement.Companion.serializer();
    private static final SerialDescriptor descriptor = GsonCompatNullableAnySerializer.delegate.getDescriptor();
    public static final int $stable = 8;
    
    private GsonCompatNullableAnySerializer() {
        super();
    }
    
    @java.lang.Override()
    public final void serialize(Encoder encoder, Object value) {
        KSerializer<JsonElement> serializer = GsonCompatNullableAnySerializer.delegate;
        JsonElement element;
        // A null value, or a null conversion result, is written as JsonNull.INSTANCE.
        if (value == null || (element = GsonCompatAnySerializerKt.anyToJsonElement(value)) == null) {
            element = JsonNull.INSTANCE;
        }
        encoder.encodeSerializableValue(serializer, element);
    }
    
    @java.lang.Override()
    public final Object deserialize(Decoder decoder) {
        // A JSON null decodes to Java null, matching how serialize writes null.
        return GsonCompatAnySerializerKt.jsonElementToAny(decoder.decodeSerializableValue(delegate));
    }
    
    @java.lang.Override()
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

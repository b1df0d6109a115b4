package com.welmerel.app.data.serialization;

import bs.a0_2;
import bs.o_2;

import wr.a_2;

import yr.f_2;

import zr.e_2;

/**
 * Writes a value by converting it with anyToJsonElement and then encoding the element through the
 * delegate. Reads by doing the reverse with jsonElementToAny.
 */
public final class GsonCompatNullableAnySerializer implements a_2 {
    public static final com.welmerel.app.data.serialization.GsonCompatNullableAnySerializer INSTANCE = new GsonCompatNullableAnySerializer();
    private static final a_2 delegate = o_2.Companion.serializer();
    private static final f_2 descriptor = GsonCompatNullableAnySerializer.delegate.d();
    public static final int $stable = 8;
    
    private GsonCompatNullableAnySerializer() {
        super();
    }
    
    @java.lang.Override()
    public final void a(zr.f_2 encoder, Object value) {
        a_2 serializer = GsonCompatNullableAnySerializer.delegate;
        o_2 element;
        // A null value, or a null conversion result, is written as a0_2.INSTANCE.
        if (value == null || (element = GsonCompatAnySerializerKt.anyToJsonElement(value)) == null) {
            element = a0_2.INSTANCE;
        }
        encoder.k(serializer, element);
    }
    
    @java.lang.Override()
    public final Object b(e_2 decoder) {
        // The whole element is decoded first and converted afterwards.
        return GsonCompatAnySerializerKt.jsonElementToAny((o_2) decoder.e(delegate));
    }
    
    @java.lang.Override()
    public final f_2 d() {
        return descriptor;
    }
}

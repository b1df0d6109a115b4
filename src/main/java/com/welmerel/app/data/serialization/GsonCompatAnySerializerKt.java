package com.welmerel.app.data.serialization;

import bs.a0_2;
import bs.d0_2;
import bs.e_2;
import bs.i0_2;
import bs.o_2;
import bs.p_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import yq.q_2;

import zp.l;

public final class GsonCompatAnySerializerKt {
    
    // Converts a JSON element into plain values: null, String, Long, Double, lists and maps.
    public static final Serializable jsonElementToAny(o_2 element) {
        // a0_2 is what anyToJsonElement writes for null, so it reads back as null.
        if (element instanceof a0_2) {
            return null;
        }
        if (element instanceof i0_2) {
            i0_2 primitive = (i0_2) element;
            Object value;
            // When b() holds, the raw content from a() is returned without trying to parse a
            // number.
            if (primitive.b()) {
                value = primitive.a();
            } else if (p_2.e(primitive) != null) {
                value = p_2.e(primitive);
            } else {
                // If no number can be parsed, the raw content is returned unchanged.
                Double number = q_2.P(primitive.a());
                if (number == null) {
                    number = q_2.P(primitive.a());
                    if (number == null) {
                        value = primitive.a();
                    } else {
                        value = number;
                    }
                } else {
                    value = number;
                }
            }
            // The cast throws ClassCastException if the chosen value is not Serializable.
            return (Serializable) value;
        }
        if (element instanceof e_2) {
            Iterable iterable = (Iterable) element;
            ArrayList list = new ArrayList<>(aq.q_2.P(iterable, 10));
            for (o_2 child : (Iterable<o_2>) iterable) {
                // Recursion goes as deep as the arrays and objects are nested.
                list.add(jsonElementToAny(child));
            }
            // Returns a fresh ArrayList, so the caller may change it freely.
            return new ArrayList<>(list);
        }
        // Any other element kind throws l, so a new kind needs its own branch above.
        if (!(element instanceof d0_2)) {
            throw new l();
        }
        // LinkedHashMap keeps the keys in the order the object lists them.
        LinkedHashMap map = new LinkedHashMap<>();
        for (Map.Entry<String, o_2> entry : ((d0_2) element).a.entrySet()) {
            map.put(entry.getKey(), jsonElementToAny(entry.getValue()));
        }
        return map;
    }
    
    // Converts a plain value into a JSON element; unknown types are written as their string form.
    public static final o_2 anyToJsonElement(Object value) {
        // Pairs with the a0_2 check in jsonElementToAny, so null round-trips as null.
        if (value == null) {
            return a0_2.INSTANCE;
        }
        if (value instanceof String) {
            return p_2.c((String) value);
        }
        if (value instanceof Boolean) {
            return p_2.a((Boolean) value);
        }
        if (value instanceof Integer) {
            return p_2.b((Number) value);
        }
        if (value instanceof Long) {
            return p_2.b((Number) value);
        }
        if (value instanceof Short) {
            return p_2.b((Number) value);
        }
        if (value instanceof Byte) {
            return p_2.b((Number) value);
        }
        // The float is widened to double, so 0.1f is written as 0.10000000149011612.
        if (value instanceof Float) {
            return p_2.b((double) ((Number) value).floatValue());
        }
        if (value instanceof Double) {
            return p_2.b((Number) value);
        }
        if (value instanceof Map) {
            Iterable iterable = (Iterable) ((Map) value).entrySet();
            int capacity = aq.d0_2.N(aq.q_2.P(iterable, 10));
            // The initial capacity is never below 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map map = new LinkedHashMap<>(initialCapacity);
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                Object key = entry.getKey();
                Object entryValue = entry.getValue();
                // Keys go through String.valueOf, so a null key becomes "null". Keys such as
                // Integer 1 and "1" collide, and the later value replaces the earlier one.
                map.put(String.valueOf(key), anyToJsonElement(entryValue));
            }
            return new d0_2(map);
        }
        // Lists and Sets are both written as arrays, so both read back as an ArrayList.
        if (value instanceof List) {
            Iterable iterable = (Iterable) value;
            ArrayList list = new ArrayList<>(aq.q_2.P(iterable, 10));
            for (Object item : iterable) {
                list.add(anyToJsonElement(item));
            }
            return new e_2(list);
        }
        if (value instanceof Set) {
            // Element order follows the Set's own iterator.
            Iterable iterable = (Iterable) value;
            ArrayList list = new ArrayList<>(aq.q_2.P(iterable, 10));
            for (Object item : iterable) {
                list.add(anyToJsonElement(item));
            }
            return new e_2(list);
        }
        // Anything unmatched, including Java arrays, is written as its toString text and reads
        // back as a String.
        return p_2.c(value.toString());
    }
}

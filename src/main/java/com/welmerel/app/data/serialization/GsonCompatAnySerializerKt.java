/*
 * Converts between kotlinx.serialization JsonElement trees and plain Java values, recursing into
 * arrays, objects, lists, sets and maps. jsonElementToAny picks a type for each primitive (string,
 * then long, double, boolean, raw text) and rebuilds objects as maps in entry order;
 * anyToJsonElement goes the other way and stringifies map keys. GsonCompatNullableAnySerializer
 * uses the pair to encode and decode untyped values. A round trip is not exact: an Integer returns
 * as a Long, a Float as a Double, a Set as a list, and a map key 7 as the string "7".
 */
package com.welmerel.app.data.serialization;

import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

public final class GsonCompatAnySerializerKt {
    
    // Converts a JSON element into plain values: null, String, Long, Double, Boolean, lists and maps.
    public static final Serializable jsonElementToAny(JsonElement element) {
        // JsonNull is what anyToJsonElement writes for null, so it reads back as null.
        if (element instanceof JsonNull) {
            return null;
        }
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            Object value;
            // Strings are checked first, so a quoted "42" stays the String "42" instead of
            // becoming a Long.
            if (primitive.isString()) {
                value = primitive.getContent();
            } else if (JsonElementKt.getLongOrNull(primitive) != null) {
                value = JsonElementKt.getLongOrNull(primitive);
            } else {
                // A literal that is neither a number nor true/false is returned as its raw content.
                Double number = StringsKt.toDoubleOrNull(primitive.getContent());
                if (number == null) {
                    // Only the exact lowercase texts true and false match; True or TRUE stay as
                    // raw content.
                    Boolean flag = StringsKt.toBooleanStrictOrNull(primitive.getContent());
                    if (flag == null) {
                        value = primitive.getContent();
                    } else {
                        value = flag;
                    }
                } else {
                    value = number;
                }
            }
            return (Serializable) value;
        }
        if (element instanceof JsonArray) {
            Iterable iterable = (Iterable) element;
            ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (JsonElement child : (Iterable<JsonElement>) iterable) {
                list.add(jsonElementToAny(child));
            }
            return new ArrayList<>(list);
        }
        // Any other element kind throws NoWhenBranchMatchedException, so a new kind needs its own branch above.
        if (!(element instanceof JsonObject)) {
            throw new NoWhenBranchMatchedException();
        }
        // LinkedHashMap keeps keys in the order the JsonObject's entries iterate.
        LinkedHashMap map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
            map.put(entry.getKey(), jsonElementToAny(entry.getValue()));
        }
        return map;
    }
    
    // Converts a plain value into a JSON element; unknown types are written as their string form.
    public static final JsonElement anyToJsonElement(Object value) {
        // Pairs with the JsonNull check in jsonElementToAny, so null round-trips as null.
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof String) {
            return JsonElementKt.JsonPrimitive((String) value);
        }
        if (value instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) value);
        }
        if (value instanceof Integer) {
            return JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Long) {
            return JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Short) {
            return JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Byte) {
            return JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Float) {
            // Float is widened to double, which exposes its binary error: 0.1f is written as
            // 0.10000000149011612.
            return JsonElementKt.JsonPrimitive((double) ((Number) value).floatValue());
        }
        if (value instanceof Double) {
            return JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Map) {
            Iterable iterable = (Iterable) ((Map) value).entrySet();
            int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // The map is pre-sized from the entry count but never below 16; with 5 entries the
            // capacity is 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map map = new LinkedHashMap<>(initialCapacity);
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                Object key = entry.getKey();
                Object entryValue = entry.getValue();
                // Keys become String.valueOf(key), so a null key becomes "null" and keys with the
                // same text, such as 1 and "1", collide, with the later entry winning.
                map.put(String.valueOf(key), anyToJsonElement(entryValue));
            }
            return new JsonObject(map);
        }
        // Map is tested before List and Set; other collections, such as an ArrayDeque that is
        // neither List nor Set, fall through to the string form below.
        if (value instanceof List) {
            Iterable iterable = (Iterable) value;
            ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                list.add(anyToJsonElement(item));
            }
            return new JsonArray(list);
        }
        if (value instanceof Set) {
            Iterable iterable = (Iterable) value;
            ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                list.add(anyToJsonElement(item));
            }
            return new JsonArray(list);
        }
        // A BigDecimal or Character lands here and is written as a JSON string, so it reads back
        // as a String, not a number.
        return JsonElementKt.JsonPrimitive(value.toString());
    }
}

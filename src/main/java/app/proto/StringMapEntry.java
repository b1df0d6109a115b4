/*
 * Holds one shared default MapEntryLite whose key and value are both protobuf strings, a prototype
 * for string-to-string map fields.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapEntry {
    public static final MapEntryLite STRING_MAP_ENTRY_DEFAULT;

    static {
        WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
        STRING_MAP_ENTRY_DEFAULT = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
    }
}

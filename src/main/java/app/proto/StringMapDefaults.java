/*
 * Holds one shared MapEntryLite default for maps whose keys and values are both strings. The class
 * is abstract and declares nothing else.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapDefaults {
  public static final MapEntryLite<
          String, String> defaultEntry =
      MapEntryLite
      .<String, String>newDefaultInstance(
          WireFormat.FieldType.STRING,
          "",
          WireFormat.FieldType.STRING,
          "");


}

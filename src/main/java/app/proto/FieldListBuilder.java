/*
 * Builder for FieldList messages that only hands the given instance to the base builder and adds
 * no setters.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldListBuilder
    extends GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  public FieldListBuilder(GeneratedMessageLite lite) {
    super(lite);
  }
}

/*
 * Builder that only hands the given instance to the protobuf lite base builder and adds no
 * setters.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseBuilder
    extends GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  public ResponseBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

}

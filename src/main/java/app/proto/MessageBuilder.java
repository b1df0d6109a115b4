/*
 * Builder that only passes the given message instance to the protobuf lite base builder and
 * defines no setters.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder
    extends GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  public MessageBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

}

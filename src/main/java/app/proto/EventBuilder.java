/*
 * Builder for Event messages. Both setters copy the held instance on write, then pass it and the
 * new value to static Event methods.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class EventBuilder
    extends GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  public EventBuilder(GeneratedMessageLite lite) {
    super(lite);
  }


  public final void setFlag(boolean value) {
    copyOnWrite();
    Event.b((Event) instance, value);
  }

  public final void setTimestamp(Timestamp value) {
    copyOnWrite();
    Event.c((Event) instance, value);
  }

}

/*
 * Builder for Record messages. Each method copies the held instance on write, then passes it and
 * the value to a static Record method.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordBuilder
    extends GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  public RecordBuilder(GeneratedMessageLite lite) {
    super(lite);
  }


  public final void setValue(Value value) {
    copyOnWrite();
    Record.b((Record) instance, value);
  }

  public final void addField(Field value) {
    copyOnWrite();
    Record.c((Record) instance, value);
  }

}

/*
 * Builder for Batch messages whose setters change the held instance only through static methods on
 * Batch.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatchBuilder
    extends GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  public BatchBuilder(GeneratedMessageLite lite) {
    super(lite);
  }


  public final void addAllItems(
      Iterable values) {
    // Must run first so that a message already built from this builder keeps its old contents.
    copyOnWrite();
    Batch.b((Batch) instance, values);
  }

  public final void setEnabled(boolean value) {
    copyOnWrite();
    Batch.c((Batch) instance, value);
  }

}

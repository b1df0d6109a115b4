/*
 * Builder for Request messages with setters for an Operation, a name and a ByteString payload.
 * Each setter copies the held instance on write before passing it to a static Request method.
 */
package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestBuilder
    extends GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  public RequestBuilder(GeneratedMessageLite lite) {
    super(lite);
  }


  public final void setToken(Operation value) {
    copyOnWrite();
    Request.d((Request) instance, value);
  }

  public final void setName(String value) {
    copyOnWrite();
    Request.b((Request) instance, value);
  }


  public final void setPayload(ByteString value) {
    copyOnWrite();
    Request.c((Request) instance, value);
  }

}

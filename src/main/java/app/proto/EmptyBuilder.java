/*
 * Builder with no setters of its own, only wrapping the message instance passed to the
 * constructor.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}

/*
 * Raw-typed protobuf lite builder whose whole behaviour is inherited from
 * GeneratedMessageLite.Builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public LiteMessageBuilder(GeneratedMessageLite defaultInstance) {
        // The default instance passed up decides which message type gets built.
        super(defaultInstance);
    }

}

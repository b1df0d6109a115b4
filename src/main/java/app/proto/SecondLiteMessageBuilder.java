/*
 * Raw-typed protobuf lite builder that adds no fields or methods beyond
 * GeneratedMessageLite.Builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SecondLiteMessageBuilder extends
        GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public SecondLiteMessageBuilder(GeneratedMessageLite defaultInstance) {
        // The given default instance sets which message type this builder constructs.
        super(defaultInstance);
    }

}

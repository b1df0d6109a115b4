/*
 * Builder with no setters, only passing its message instance to the GeneratedMessageLite.Builder
 * constructor.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlaceholderBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}

/*
 * Builder for Source that sets or clears its value; both calls copy the instance on write first,
 * so messages built earlier stay unchanged.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SourceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void clearValue() {
        copyOnWrite();
        Source.clearValue((Source) instance);
    }

    public final void setValue(String str) {
        copyOnWrite();
        Source.setValue((Source) instance, str);
    }

    public SourceBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}

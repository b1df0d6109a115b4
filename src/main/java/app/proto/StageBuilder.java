/*
 * Assembles a Stage: message fields take builders and call build() on them, enum-like fields take
 * values directly, and every setter runs copyOnWrite before a static Stage helper writes the
 * field.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setSource(SourceBuilder sourceBuilder) {
        copyOnWrite();
        Stage.setSource((Stage) instance, (Source) sourceBuilder.build());
    }

    public final void setMode(FilterOperator filterOperator) {
        copyOnWrite();
        Stage.setMode((Stage) instance, filterOperator);
    }

    public final void setTarget(BatchBuilder batchBuilder) {
        copyOnWrite();
        // Target and fallback each store a snapshot of the given BatchBuilder taken at call time.
        Stage.setTarget((Stage) instance, (Batch) batchBuilder.build());
    }

    public final void setTimeout(Int32Value.Builder builder) {
        copyOnWrite();
        // Timeout uses the standard Int32Value wrapper, built from its builder here.
        Stage.setTimeout((Stage) instance, builder.build());
    }

    public final void setFallback(BatchBuilder batchBuilder) {
        copyOnWrite();
        Stage.setFallback((Stage) instance, (Batch) batchBuilder.build());
    }

    public final void setPolicy(StagePolicy stagePolicy) {
        copyOnWrite();
        Stage.setPolicy((Stage) instance, stagePolicy);
    }

    public StageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}

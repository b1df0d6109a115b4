/*
 * Builder that writes sink fields into a QueryRequest instance, calling copyOnWrite before each
 * change.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SinkBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setSinkName(String str) {
        copyOnWrite();
        QueryRequest.setSinkName((QueryRequest) instance, str);
    }

    public final void setSinkStage(StageBuilder stageBuilder) {
        copyOnWrite();
        // The stage builder is built here, so later edits to it do not reach this request.
        QueryRequest.setSinkStage((QueryRequest) instance, (Stage) stageBuilder.build());
    }

    public SinkBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}

/*
 * Builder for Pipeline whose one setter copies the instance on write, then stores the value and
 * marks the pipeline-type oneof case as 1.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PipelineBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setPipelineType(PipelineType pipelineType) {
        copyOnWrite();
        Pipeline.setPipelineType((Pipeline) instance, pipelineType);
    }

    public PipelineBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}

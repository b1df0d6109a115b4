package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Pipeline extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int STRUCTURED_PIPELINE_FIELD_NUMBER = 1;
    private static final Pipeline DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Object pipelineType_;
    private int pipelineTypeCase_ = 0;

    static {
        Pipeline pipeline = new Pipeline();
        DEFAULT_INSTANCE = pipeline;
        GeneratedMessageLite.registerDefaultInstance(Pipeline.class, pipeline);
    }

    public static Pipeline getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPipelineType(Pipeline pipeline, PipelineType pipelineType) {
        pipeline.getClass();
        pipeline.pipelineType_ = pipelineType;
        pipeline.pipelineTypeCase_ = 1;
    }

    public static Pipeline getDefaultPipeline() {
        return DEFAULT_INSTANCE;
    }

    public static PipelineBuilder newBuilder() {
        return (PipelineBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getPipelineTypeCase() {
        int i = this.pipelineTypeCase_;
        if (i == 0) {
            return 2;
        }
        return i != 1 ? 0 : 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Pipeline();
            case NEW_BUILDER:
                return new PipelineBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", new Object[]{"pipelineType_", "pipelineTypeCase_", PipelineType.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Pipeline.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final PipelineType getPipelineTypeValue() {
        return this.pipelineTypeCase_ == 1 ? (PipelineType) this.pipelineType_ : PipelineType.getDefaultInstance();
    }
}

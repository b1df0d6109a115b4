package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class QueryRequest extends GeneratedMessageLite<QueryRequest,
        SinkBuilder> implements MessageLiteOrBuilder {

    public static SinkBuilder newBuilder() {
        return (SinkBuilder)
                DEFAULT_INSTANCE.createBuilder();
    }

    public static QueryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueryRequest getDefaultRequest() {
        return DEFAULT_INSTANCE;
    }

    public static void setParent(QueryRequest request, String value) {
        value.getClass();
        request.parent_ = value;
    }

    // Selects the structured query as the set case of the query type oneof.
    public static void setStructuredQuery(QueryRequest request, Stage value) {
        value.getClass();
        request.queryType_ = value;
        request.queryTypeCase_ = 2;
    }

    private Object queryType_;
    private int queryTypeCase_ = 0;

    public static final int PARENT_FIELD_NUMBER = 1;
    private String parent_ = "";

    public String getParent() {
        return parent_;
    }

    public static final int STRUCTURED_QUERY_FIELD_NUMBER = 2;

    public Stage getStructuredQuery() {
        if (queryTypeCase_ == 2) {
            return (Stage) queryType_;
        }
        return Stage.getDefaultInstance();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryRequest();
            }
            case NEW_BUILDER: {
                return new SinkBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "queryType_",
                        "queryTypeCase_",
                        "parent_",
                        Stage.class,}; String info =
                        "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002<\0"; return
                        newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<QueryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<QueryRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final QueryRequest DEFAULT_INSTANCE;
    static {
        QueryRequest defaultInstance =
                new QueryRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                QueryRequest.class, defaultInstance);
    }


    private static volatile Parser<QueryRequest> PARSER;

}

package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FieldList extends
    GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final int FIELDS_FIELD_NUMBER = 2;
  private static volatile Parser<FieldList> PARSER;
  private Internal.ProtobufList<Field> fields_ = emptyProtobufList();

  private static final FieldList DEFAULT_INSTANCE;
  static {
    FieldList defaultInstance = new FieldList();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(FieldList.class, defaultInstance);
  }

public static FieldList getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

@Override
public final Object dynamicMethod(
    MethodToInvoke method,
    Object arg0, Object arg1) {
  switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new FieldList();
    }
    case NEW_BUILDER: {
      return new FieldListBuilder(getDefaultInstance());
    }
    case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "fields_",
          Field.class,
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      // Lazily created, double-checked parser
      com.google.protobuf.Parser<FieldList> parser = PARSER;
      if (parser == null) {
        synchronized (FieldList.class) {
          parser = PARSER;
          if (parser == null) {
            PARSER =
                parser = new DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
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


}

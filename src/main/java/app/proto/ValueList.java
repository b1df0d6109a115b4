package app.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.List;

public final class ValueList extends GeneratedMessageLite
  implements ValueListOrBuilder {
  private static volatile Parser<ValueList> PARSER;
  public static final int VALUES_FIELD_NUMBER = 1;
  private static final ValueList DEFAULT_INSTANCE = new ValueList();
  static {
    GeneratedMessageLite.registerDefaultInstance(ValueList.class, DEFAULT_INSTANCE);
  }
  public ValueList() { values_ = emptyProtobufList(); }
  private Internal.ProtobufList<FieldValue> values_;
  public static ValueList getDefaultInstance() { return DEFAULT_INSTANCE; }
  public static ValueList defaultInstance() { return DEFAULT_INSTANCE; }
  public static ValueListBuilder newBuilder() {
    return (ValueListBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  @Override
  public List<FieldValue> getValuesList() { return values_; }
  public final FieldValue getValues(int index) { return values_.get(index); }
  public final int getValuesCount() { return values_.size(); }
  private void ensureValuesIsMutable() {
    if (!values_.isModifiable()) {
      values_ = mutableCopy(values_);
    }
  }
  public static void addValues(ValueList message, FieldValue value) {
    if (value == null) { throw new NullPointerException(); }
    message.ensureValuesIsMutable();
    message.values_.add(value);
  }
  public static void addAllValues(ValueList message, Iterable<? extends FieldValue> values) {
    message.ensureValuesIsMutable();
    AbstractMessageLite.addAll(values, message.values_);
  }
  public static void removeValues(ValueList message, int index) {
    message.ensureValuesIsMutable();
    message.values_.remove(index);
  }
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: { return new ValueList(); }
      case NEW_BUILDER: { return new ValueListBuilder(getDefaultInstance()); }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "values_",
            FieldValue.class,
          };
          String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: { return DEFAULT_INSTANCE; }
      case GET_PARSER: {
        com.google.protobuf.Parser<ValueList> parser = PARSER;
        if (parser == null) {
          synchronized (ValueList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(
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
}

/*
 * Builder that sets a filter value and an order on its FilterOperator message; each call first
 * runs copyOnWrite so the builder owns its instance, then delegates to the matching static
 * FilterOperator setter.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FilterOperatorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setFilterValue(FieldFilterValue value) {
        copyOnWrite();
        FilterOperator.setFilterValue((FilterOperator)this.instance, value);
    }

    public final void setOrder(Field2 value) {
        copyOnWrite();
        FilterOperator.setOrder((FilterOperator)this.instance, value);
    }

    public FilterOperatorBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}

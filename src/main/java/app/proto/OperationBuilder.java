/*
 * Builder for Operation that sets its name, field path, composite filter, field transform, field
 * filter and projection. Each setter calls copyOnWrite before delegating to a static Operation
 * setter, so messages already built from this builder are not changed by later calls.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OperationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setCompositeFilter(Mutation value) {
        copyOnWrite();
        Operation.setCompositeFilter((Operation)this.instance, value);
    }

    public final void setFieldTransform(Event value) {
        copyOnWrite();
        Operation.setFieldTransform((Operation)this.instance, value);
    }

    public final void setFieldPath(String value) {
        copyOnWrite();
        Operation.setFieldPath((Operation)this.instance, value);
    }

    /**
     * Takes a finished FieldFilter message rather than a builder and passes it straight to
     * Operation.setFieldFilter.
     */
    public final void setFieldFilter(FieldFilter fieldFilter) {
        copyOnWrite();
        Operation.setFieldFilter((Operation)this.instance, fieldFilter);
    }

    public final void setProjection(Projection projection) {
        copyOnWrite();
        Operation.setProjection((Operation)this.instance, projection);
    }

    public final void setName(String value) {
        copyOnWrite();
        Operation.setName((Operation)this.instance, value);
    }

    public OperationBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}

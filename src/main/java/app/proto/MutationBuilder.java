/*
 * Builder for Mutation that sets its string, field, added, removed, array or update value, or
 * clears the value. Every method calls copyOnWrite first, so the change lands on the builder's own
 * instance and messages already built from it stay untouched, then hands that instance to a static
 * Mutation method.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MutationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The passed builder is built here, so later changes to that builder do not reach this
     * mutation.
     */
    public final void setArrayValue(ValueListBuilder arrayValue) {
        copyOnWrite();
        Mutation.setArrayValue((Mutation)this.instance, (ValueList) arrayValue.build());
    }

    public final void setStringValue(String value) {
        copyOnWrite();
        Mutation.setStringValue((Mutation)this.instance, value);
    }

    public final void setFieldValue(FieldValue value) {
        copyOnWrite();
        Mutation.setFieldValue((Mutation)this.instance, value);
    }

    public final void setAddedValue(FieldValue value) {
        copyOnWrite();
        Mutation.setAddedValue((Mutation)this.instance, value);
    }

    public final void setRemovedValue(FieldValue value) {
        copyOnWrite();
        Mutation.setRemovedValue((Mutation)this.instance, value);
    }

    public final void setUpdate(ValueListBuilder update) {
        copyOnWrite();
        Mutation.setUpdate((Mutation)this.instance, (ValueList) update.build());
    }

    public final void clearValue() {
        copyOnWrite();
        Mutation.clearValue((Mutation)this.instance);
    }

    public MutationBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}

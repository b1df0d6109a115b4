/*
 * Builder for ValueMap that adds values, sets a key, or puts pairs into the message's mutable map,
 * each after copyOnWrite.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueMapBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addValue(FieldValue value) {
        copyOnWrite();
        ValueMap.addValue((ValueMap)this.instance, value);
    }

    public final void putValue(FieldValue value, String key) {
        // getClass throws NullPointerException on a null key or value before copyOnWrite runs, so
        // a failed call leaves the instance alone; note the value argument comes first.
        key.getClass();
        value.getClass();
        copyOnWrite();
        ValueMap.getMutableValueMap((ValueMap)this.instance).put(key, value);
    }

    public final void setKey(String value) {
        copyOnWrite();
        ValueMap.setKey((ValueMap)this.instance, value);
    }

    public ValueMapBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}

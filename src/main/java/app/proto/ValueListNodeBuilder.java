/*
 * Builder whose one setter passes a raw ArrayList to ValueListNode.addAllItems on its instance,
 * after copyOnWrite makes that instance the builder's own.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class ValueListNodeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addAllItems(ArrayList list) {
        copyOnWrite();
        ValueListNode.addAllItems((ValueListNode)this.instance, list);
    }

    public ValueListNodeBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}

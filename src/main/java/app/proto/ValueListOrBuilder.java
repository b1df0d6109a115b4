/*
 * Read access to a value list; ValueList implements it, returning its FieldValue entries.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ValueListOrBuilder extends MessageLiteOrBuilder {
    List getValuesList();
}

/*
 * Edits an Options message: each setter first calls copyOnWrite so the held instance is a private
 * mutable copy, then hands the change to a static Options helper.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.HashMap;

public final class OptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void putAllOptions(HashMap hashMap) {
        copyOnWrite();
        // Merges into the existing map, so keys already present take the incoming values.
        Options.getMutableOptionsMap((Options) instance).putAll(hashMap);
    }

    public final void setOptionValue(OptionValue optionValue) {
        copyOnWrite();
        Options.setOptionValue((Options) instance, optionValue);
    }

    public final void setOptionName(String str) {
        copyOnWrite();
        Options.setOptionName((Options) instance, str);
    }

    public final void setOptionFlags(int i) {
        copyOnWrite();
        Options.setOptionFlags((Options) instance, i);
    }

    public OptionsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}

/*
 * Builder for Steps that replaces the whole list or appends one step, copying on write first.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class StepsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setSteps(ArrayList arrayList) {
        copyOnWrite();
        Steps.setSteps((Steps) instance, arrayList);
    }

    public final void addStep(Step step) {
        copyOnWrite();
        // Appends after existing steps, so call order sets step order.
        Steps.addStep((Steps) instance, step);
    }

    public StepsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}

// Stands for a renamed lambda class of Compose foundation (resolve.ContextFunction); kind 20, the one built
// (ProcessTextMenu.resolverCache), lists the activities that take ACTION_PROCESS_TEXT for plain text.
package resolve;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

public final class ContextFunction implements Function1 {
    public final int kind;

    public ContextFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        Intent intent = new Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        return ((Context) context).getPackageManager().queryIntentActivities(intent, 0);
    }
}

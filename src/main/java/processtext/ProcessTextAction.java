/*
 * Sends a text selection to another app's PROCESS_TEXT activity.
 */
package processtext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import kotlin.Unit;

import functions.Callback5;

import text.SelectionRange;

/**
 * kind 0 (the only kind built) sends the selected text to another app.
 */
public final class ProcessTextAction implements Callback5 {
    public final int kind;

    public ProcessTextAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        Context context = (Context) p1;
        ResolveInfo resolveInfo = (ResolveInfo) p2;
        boolean readOnly = ((Boolean) p3).booleanValue();
        CharSequence charSequence = (CharSequence) p4;
        long packed = ((SelectionRange) p5).packed;
        // Only the selected slice is sent; subSequence throws IndexOutOfBoundsException if the
        // packed range does not fit inside the text.
        String selected = charSequence.subSequence(SelectionRange.start(packed), SelectionRange.end(packed)).toString();
        Intent baseIntent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        // Naming the package and class makes the intent explicit, so it opens the chosen activity
        // rather than a chooser.
        Intent intent = baseIntent.setClassName(activityInfo.packageName, activityInfo.name);
        intent.putExtra("android.intent.extra.PROCESS_TEXT", selected);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}

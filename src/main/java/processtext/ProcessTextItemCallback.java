/*
 * Captures everything one process-text menu item needs, then on click hands it to the shared
 * handler and closes the menu.
 */
package processtext;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import menu.MenuScope;

import text.SelectionRange;

public final class ProcessTextItemCallback implements Function1 {
    public final Context context;
    public final ResolveInfo info;
    public final boolean readOnly;
    public final long range;
    public final String text;

    public ProcessTextItemCallback(Context context, ResolveInfo resolveInfo, boolean readOnly, String text, long range) {
        this.context = context;
        this.info = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.range = range;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MenuScope scope = (MenuScope) obj;
        // The Boolean and SelectionRange are rebuilt here because the handler takes boxed objects
        // while this class keeps a primitive flag and packed long.
        Boolean readOnlyValue = this.readOnly;
        SelectionRange selection = new SelectionRange(this.range);
        ProcessTextMenu.processTextHandler.invoke(this.context, this.info, readOnlyValue, this.text, selection);
        // Runs only after the handler returns; if starting the activity throws, the menu stays
        // open.
        scope.close();
        return Unit.INSTANCE;
    }
}

/*
 * Handles dialog button or item clicks in one of three ways, chosen by kind: it records the
 * clicked index, tells a GestureDialogController the dialog is finished, or opens a fixed help URI
 * through the runtime utility.
 */
package ads.wrapper;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import runtime.AdRuntime;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final int kind;
    public final Object target;

    /**
     * The target must match kind: an AtomicInteger for 0, a GestureDialogController for 1, and a
     * Context for any other value.
     */
    public DialogClickListener(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 2, so a click opens the help URI with ctx.
     */
    public DialogClickListener(ActionLambda action, Context ctx)
    {
        this.kind = 2;
        this.target = ctx;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (this.kind)
        {
            // Stores the clicked position so it can be read later, e.g. 2 for the third item of a
            // single-choice list.
            case 0:

                ((AtomicInteger) this.target).set(which);
                break;

            case 1:

                ((GestureDialogController) this.target).onDialogDone();
                break;

            default:

                var ctx = (Context) this.target;
                var uri = Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push");

                AdRuntime.instance.util.openUri(ctx, uri);
                break;
        }
    }
}

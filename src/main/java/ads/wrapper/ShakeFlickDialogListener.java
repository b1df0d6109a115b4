/*
 * Applies a dialog choice to gesture settings when its button is pressed. The AtomicInteger holds
 * the selected option. It is compared with the three configured values, and the result is saved as
 * SHAKE, FLICK or NONE, unless it equals the ignore value. The owner's onDialogDone runs
 * afterwards in every case.
 */
package ads.wrapper;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.df0;
import com.google.android.gms.internal.ads.gf0;

import java.util.concurrent.atomic.AtomicInteger;

public final class ShakeFlickDialogListener implements DialogInterface.OnClickListener
{
    public final GestureDialogController owner;
    public final AtomicInteger selected;
    public final int ignoreValue;
    public final int shakeValue;
    public final int flickValue;

    public ShakeFlickDialogListener(GestureDialogController owner, AtomicInteger selected, int ign, int shake, int flick)
    {
        this.owner = owner;
        this.selected = selected;
        this.ignoreValue = ign;
        this.shakeValue = shake;
        this.flickValue = flick;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        gf0 settings = this.owner.settings;
        var selected = this.selected;

        // Selecting the ignore value leaves the settings untouched. Example: with ignore 0, shake
        // 1 and flick 2, a selection of 2 saves FLICK.
        if (selected.get() != this.ignoreValue)
        {
            if (selected.get() == this.shakeValue)
            {
                settings.h(df0.SHAKE, true);
            }
            else if (selected.get() == this.flickValue)
            {
                settings.h(df0.FLICK, true);
            }
            else
            {
                // Any selection matching none of the three values saves NONE.
                settings.h(df0.NONE, true);
            }
        }

        // Runs after any branch, so the owner learns the dialog ended even when nothing was saved.
        this.owner.onDialogDone();
    }
}

// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// the controller of the debug-gesture dialog: its settings and what follows the choice.
package ads.wrapper;

import com.google.android.gms.internal.ads.gf0;

public abstract class GestureDialogController {
    public final gf0 settings;

    public GestureDialogController(gf0 settings) {
        this.settings = settings;
    }

    public abstract void onDialogDone();
}

// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// the ad debug menu: the context it shows in and what follows when it is cancelled.
package ads.wrapper;

import android.content.Context;

public abstract class DebugMenu {
    public final Context context;

    public DebugMenu(Context context) {
        this.context = context;
    }

    public abstract void onCancelled();
}

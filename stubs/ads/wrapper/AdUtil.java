// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// the SDK's helper for starting activities and opening links.
package ads.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class AdUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Starts the activity; outside an activity it starts in a new task. */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void openUri(Context context, Uri uri) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
    }
}

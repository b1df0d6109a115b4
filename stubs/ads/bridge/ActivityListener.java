// Stand-in for the ad-quality SDK's renamed listener told about an activity (OpenActivityTask).
package ads.bridge;

import android.app.Activity;

public interface ActivityListener {
    void onActivity(Activity activity);
}

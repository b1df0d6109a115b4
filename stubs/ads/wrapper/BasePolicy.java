// Stand-in for Google Mobile Ads' renamed load-delay policy base: with no server settings here a load
// starts with no delay.
package ads.wrapper;

import android.content.Context;

public abstract class BasePolicy {
    public int getDelay(Context ctx) {
        return 0;
    }
}

// Stand-in for the ad-quality SDK's renamed holder of a callback run for a view (ViewRunnable).
package ads.bridge;

import android.view.View;

public final class ViewActionHandler {
    public interface Callback {
        void onView(View view);
    }

    public final Callback callback;

    public ViewActionHandler(Callback callback) {
        this.callback = callback;
    }
}

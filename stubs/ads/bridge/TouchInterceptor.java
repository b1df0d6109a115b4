// Stand-in for the ad-quality SDK's renamed touch interceptor: asked about each touch on a tracked
// view; true consumes it.
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public interface TouchInterceptor {
    boolean onTouch(TouchSource source, View view, MotionEvent event);
}

// Stand-in for the ad-quality SDK's renamed touch listener of a tracked view: the listener that was set
// before, and the interceptor asked first about each touch.
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchSource extends ListenerWrapper implements View.OnTouchListener {
    public final TouchInterceptor interceptor;

    public TouchSource(View.OnTouchListener listener, TouchInterceptor interceptor) {
        super(listener);
        this.interceptor = interceptor;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (interceptor.onTouch(this, view, event)) return true;
        return listener != null && ((View.OnTouchListener) listener).onTouch(view, event);
    }
}

/*
 * Records a touch as the latest event on a shared ViewOverlayManager, but only when its rounded
 * raw coordinates lie within the screen size. Out-of-bounds touches are logged as errors instead.
 * Width and height each come from a fresh copy of the screen-size JSON, and optInt gives 0 for a
 * missing key.
 */
package ads.bridge;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

public final class TouchEventRecorder extends Task2 {
    public final ViewOverlayManager touchState;
    public final MotionEvent event;

    public TouchEventRecorder(ViewOverlayManager touchState, MotionEvent event) {
        this.touchState = touchState;
        this.event = event;
    }

    @Override
    public final void run() {
        try {
            int x = Math.round(this.event.getRawX());
            int y = Math.round(this.event.getRawY());
            String deviceTag = DeviceInfoCollector.TAG;
            // Only touches inside the screen bounds are recorded
            if (x >= 0 && y >= 0 && x <= JsonUtils.copyObject(DeviceInfoCollector.getScreenSizeJson(), false).optInt(DeviceInfoCollector.KEY_SCREEN_WIDTH) && y <= JsonUtils.copyObject(DeviceInfoCollector.getScreenSizeJson(), false).optInt(DeviceInfoCollector.KEY_SCREEN_HEIGHT)) {
                String timeTag = TimeSource.TAG;
                // Stamps wall-clock milliseconds plus elapsed realtime since boot, which clock
                // changes don't affect.
                TouchEvent touch_event = (new TouchEvent(Calendar.getInstance().getTimeInMillis(), SystemClock.elapsedRealtime(), x, y));
                ViewOverlayManager touch_state = this.touchState;
                // Writes under the manager's monitor, so readers that synchronize on it see the
                // new event.
                synchronized (touch_state) {
                    touch_state.lastEvent = touch_event;
                }

            } else {
                String message = StringFog.decrypt("", "");
                StringFog.decrypt("",
                        "");
                StringFog.decrypt("", "");
                StringFog.decrypt("", "");
                AdQualityLog.logError(message);
            }
        } catch (Throwable e) {
            // Any throwable, even an Error, is reported here instead of escaping run.
            BridgeBase.reportError(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), e, false);
        }

    }
}

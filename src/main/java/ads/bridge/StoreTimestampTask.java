/*
 * Task that writes a value under a key through a ViewBridge, then writes the current time in
 * milliseconds under a second key built from the first.
 */
package ads.bridge;

import java.util.Calendar;

public final class StoreTimestampTask extends Task2 {

    public final ViewBridge store;
    public final String key;

    public final String value;

    public StoreTimestampTask(ViewBridge viewBridge, String str, String str2) {
        this.store = viewBridge;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void execute() {
        ViewBridge viewBridge = this.store;
        String str = this.key;
        viewBridge.writeValue(str, this.value);
        // The timestamp key is derived from the original key through BridgeBase.finish, so each
        // stored value gets a matching time entry written right after it.
        String timeKey = BridgeBase.finish(new StringBuilder().append(str), "", "");
        viewBridge.writeValue(
                timeKey,
                Long.toString(Calendar.getInstance().getTimeInMillis()));
    }
}

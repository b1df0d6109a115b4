/*
 * Task that copies request details from a RequestTracker onto the stored session record for one
 * key. Config values, the cached device name, a localized value and the force flag are written in
 * a single pass. If no record exists for the key, nothing happens.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SessionUpdateTask extends Task2 {

    public final records.SessionStore store;
    public final String key;
    public final RequestTracker source;
    public final boolean forceUpdate;

    public SessionUpdateTask(records.SessionStore store, String key, RequestTracker source, boolean forceUpdate) {
        this.store = store;
        this.key = key;
        this.source = source;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void run() {
        SessionRecord sessionRecord = this.store.getByKey(this.key);
        // A missing record is skipped silently; no record is created.
        if (sessionRecord != null) {
            sessionRecord.logTag = this.source.config.logTag;
            sessionRecord.source = this.source.config.source;
            sessionRecord.sourceUrl = this.source.config.sourceUrl;
            sessionRecord.deviceId = this.source.deviceInfo.getCachedName();
            // If the cached name equals either of two fixed strings, it is replaced with
            // SessionRecord.DEFAULT_DEVICE_ID. Any other value, including null, is kept as it is.
            if (StringFog.decrypt("", "").equals(sessionRecord.deviceId)
                    || StringFog.decrypt("", "").equals(sessionRecord.deviceId)) {
                sessionRecord.deviceId = SessionRecord.DEFAULT_DEVICE_ID;
            }
            sessionRecord.subtype = this.source.config.subtype;
            sessionRecord.format = this.source.config.format;
            sessionRecord.localizedValue = this.source.selectLocalizedValue();
            // The force flag is taken from this task, not from the tracker's config.
            sessionRecord.forceUpdate = this.forceUpdate;
        }
    }
}

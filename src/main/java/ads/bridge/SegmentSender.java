/*
 * Sends a user segment as an event once the SDK is initialized. If the initialized flag is not
 * set, it logs an error and stops. Otherwise it builds a JSON object from the segment's custom
 * data plus each field that holds a value, and passes it to the processor's event sender. If there
 * is no processor, nothing is sent.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentSender extends Task2 {
    public final AdQualitySdk manager;
    public final ISAdQualitySegment segment;

    public SegmentSender(AdQualitySdk manager, ISAdQualitySegment segment) {
        this.manager = manager;
        this.segment = segment;
    }

    @Override
    public final void run() {
        AdQualitySdk manager = this.manager;
        boolean isInitialized;
        // The flag is read under the manager's monitor, and this run uses that snapshot.
        synchronized (manager) {
            isInitialized = manager.initialized;
        }

        if (!isInitialized) {
            String logText = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdQualityLog.logErrorIfAllowed(logText);
            return;
        }

        AdQualityProcessor processor = this.manager.processor;
        if (processor != null) {
            ISAdQualitySegment segment = this.segment;
            EventSender sender = processor.sender;
            String eventName = StringFog.decrypt("", "");
            // The custom data seeds the object, so a standard field with the same key overwrites a
            // custom entry.
            JSONObject data = new JSONObject(segment.getCustomData());
            try {
                // only the segment values that were set are sent
                if (!TextUtils.isEmpty(segment.getName())) {
                    data.put(StringFog.decrypt("", ""), segment.getName());
                }
                // The code treats -1 as an unset age or level, -1.0 as an unset purchase total, 0
                // as an unset creation date and null as an unset paying flag; unset fields are
                // left out.
                if (segment.getAge() != -1) {
                    data.put(StringFog.decrypt("", ""), segment.getAge());
                }
                if (!TextUtils.isEmpty(segment.getGender())) {
                    data.put(StringFog.decrypt("", ""), segment.getGender());
                }
                if (segment.getLevel() != -1) {
                    data.put(StringFog.decrypt("", ""), segment.getLevel());
                }
                if (segment.getIsPaying() != null) {
                    data.put(StringFog.decrypt("", ""), segment.getIsPaying().get());
                }
                if (segment.getInAppPurchasesTotal() != -1.0) {
                    data.put(StringFog.decrypt("", ""), segment.getInAppPurchasesTotal());
                }
                if (segment.getUserCreationDate() != 0L) {
                    data.put(StringFog.decrypt("", ""), segment.getUserCreationDate());
                }
            } catch (JSONException e) {
            }
            // Runs even after a JSONException, so the fields added before it are still sent.
            sender.send(eventName, data, null, null);
        }

    }
}

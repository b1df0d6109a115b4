/*
 * Holds a set of ad display settings, built either empty or from a JSON object. The JSON
 * constructor reads string and boolean values by key with the optional-read defaults of org.json,
 * then copies four optional JSON arrays into list fields. Each list field starts as an empty list
 * and is replaced only when its array is present, so after either constructor no list field is
 * null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig4 {
    public boolean clickable;
    public boolean visible;
    public String description;
    public boolean enabled;
    public ArrayList bannerUrls;

    public boolean autoplay;

    public boolean skippable;

    public ArrayList clickUrls;
    public String label;
    public ArrayList events;
    public ArrayList trackers;

    public boolean muted;
    public String subtitle;
    public String title;
    public boolean looping;

    /**
     * Starts all four lists empty so callers can iterate without null checks; scalar fields keep
     * Java defaults, so autoplay and skippable are false here, unlike the JSON path where they
     * default to true.
     */
    public AdConfig4() {
        bannerUrls = new ArrayList();
        trackers = new ArrayList();
        clickUrls = new ArrayList();
        events = new ArrayList();
    }

    public AdConfig4(JSONObject jSONObject) {
        ArrayList arrayList;
        ArrayList arrayList2;
        ArrayList arrayList3;
        ArrayList arrayList4;
        ArrayList arrayList5 = new ArrayList();
        bannerUrls = arrayList5;
        trackers = new ArrayList();
        clickUrls = new ArrayList();
        events = new ArrayList();
        // optString with no fallback returns an empty string when the key is absent, so title,
        // subtitle, description and label get an empty string rather than null for a missing key.
        title = jSONObject.optString(StringFog.decrypt("", ""));
        subtitle = jSONObject.optString(StringFog.decrypt("", ""));
        description = jSONObject.optString(StringFog.decrypt("", ""));
        // optBoolean with no fallback returns false when the key is absent.
        enabled = jSONObject.optBoolean(StringFog.decrypt("", ""));
        jSONObject.optBoolean(StringFog.decrypt("", ""));
        label = jSONObject.optString(StringFog.decrypt("", ""));
        visible = jSONObject.optBoolean(StringFog.decrypt("", ""));
        clickable = jSONObject.optBoolean(StringFog.decrypt("", ""));
        muted = jSONObject.optBoolean(StringFog.decrypt("", ""));
        // autoplay and skippable fall back to true when their keys are absent, while the other
        // flags fall back to false.
        autoplay = jSONObject.optBoolean(StringFog.decrypt("", ""), true);
        looping = jSONObject.optBoolean(StringFog.decrypt("", ""));
        skippable = jSONObject.optBoolean(StringFog.decrypt("", ""), true);
        // Each array key goes through the same copy: a present array is copied in order into a new
        // list, skipping entries for which opt returns null, and that list then replaces the
        // default; a missing or non-array value leaves the default empty list. For example, an
        // array of three strings gives a three-element list, and an empty array gives a new empty
        // list that still replaces the default.
        JSONArray optJSONArray = jSONObject.optJSONArray(StringFog.decrypt("", ""));
        if (optJSONArray != null) {
            ArrayList arrayList6 = new ArrayList();
            for (int index = 0; index < optJSONArray.length(); index++) {
                Object opt = optJSONArray.opt(index);
                if (opt != null) {
                    arrayList6.add(opt);
                }
            }
            arrayList = arrayList6;
        } else {
            arrayList = null;
        }
        if (arrayList != null) {
            bannerUrls = arrayList;
        }
        // Same copy as above, feeding trackers.
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringFog.decrypt("", ""));
        if (optJSONArray2 != null) {
            ArrayList arrayList7 = new ArrayList();
            for (int index = 0; index < optJSONArray2.length(); index++) {
                Object opt2 = optJSONArray2.opt(index);
                if (opt2 != null) {
                    arrayList7.add(opt2);
                }
            }
            arrayList2 = arrayList7;
        } else {
            arrayList2 = null;
        }
        if (arrayList2 != null) {
            trackers = arrayList2;
        }
        // Same copy as above, feeding clickUrls.
        JSONArray optJSONArray3 = jSONObject.optJSONArray(StringFog.decrypt("", ""));
        if (optJSONArray3 != null) {
            ArrayList arrayList8 = new ArrayList();
            for (int index = 0; index < optJSONArray3.length(); index++) {
                Object opt3 = optJSONArray3.opt(index);
                if (opt3 != null) {
                    arrayList8.add(opt3);
                }
            }
            arrayList3 = arrayList8;
        } else {
            arrayList3 = null;
        }
        if (arrayList3 != null) {
            clickUrls = arrayList3;
        }
        // Same copy as above, feeding events.
        JSONArray optJSONArray4 = jSONObject.optJSONArray(StringFog.decrypt("", ""));
        if (optJSONArray4 != null) {
            ArrayList arrayList9 = new ArrayList();
            for (int index = 0; index < optJSONArray4.length(); index++) {
                Object opt4 = optJSONArray4.opt(index);
                if (opt4 != null) {
                    arrayList9.add(opt4);
                }
            }
            arrayList4 = arrayList9;
        } else {
            arrayList4 = null;
        }
        if (arrayList4 != null) {
            events = arrayList4;
        }
    }
}

/*
 * Helpers for org.json values: in-place string truncation, array-to-list conversion, a four-field
 * metrics object, deep copy and key merge with optional removal of JsonKeys.transientKey.
 * truncateStrings and truncateObject recurse into each other. Objects are rewritten in place
 * through truncateObject, arrays element by element, and only a String input produces a return
 * value.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {
    public static final String TAG = StringFog.decrypt("", "");

    /**
     * Returns a string only for String input; objects, arrays and other values give null, so
     * callers write back strings only. With maxLength 5, "abcdefgh" is cut to "abcde" before
     * closeBuilder. Nested objects get no limits map.
     */
    public static String truncateStrings(int maxLength, Object value) throws JSONException {
        if (value instanceof JSONObject) {
            truncateObject((JSONObject) value, maxLength, null);
        } else if (value instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) value;
            for (int index = 0; index < jsonArray.length(); index++) {
                String truncated = truncateStrings(maxLength, jsonArray.opt(index));
                if (truncated != null) {
                    // The array is updated in place at the same index; non-string elements are
                    // left unchanged.
                    jsonArray.put(index, truncated);
                }
            }
        } else if (value instanceof String) {
            String str = (String) value;
            if (str.length() > maxLength) {
                return StringUtils.closeBuilder(new StringBuilder().append(str.substring(0, maxLength)), "", "");
            }
            return str;
        }
        return null;
    }

    public static ArrayList toList(JSONArray jsonArray) {
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object opt = jsonArray.opt(i);
            // Entries for which opt returns null are skipped, so the list can be shorter than the
            // array.
            if (opt != null) {
                arrayList.add(opt);
            }
        }
        return arrayList;
    }

    public static JSONObject buildMetrics(long firstTimestamp, long secondTimestamp, int firstCount, int secondCount) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A firstTimestamp of -1 or less writes -1 into all four fields, whatever the other
            // arguments are. A JSONException returns the object as far as it was filled.
            if (firstTimestamp > -1L) {
                jsonObject.put(StringFog.decrypt("", ""), firstCount);
                jsonObject.put(StringFog.decrypt("", ""), secondCount);
                jsonObject.put(StringFog.decrypt("", ""), firstTimestamp);
                jsonObject.put(StringFog.decrypt("", ""), secondTimestamp);
                return jsonObject;
            }
            jsonObject.put(StringFog.decrypt("", ""), -1);
            jsonObject.put(StringFog.decrypt("", ""), -1);
            jsonObject.put(StringFog.decrypt("", ""), -1);
            jsonObject.put(StringFog.decrypt("", ""), -1);
            return jsonObject;
        } catch (JSONException e) {
            StringFog.decrypt("", "");
            String tag = TAG;
            AdQualityLog.logError(tag, tag, null, false);
            return jsonObject;
        }
    }

    public static JSONObject copyObject(JSONObject jsonObject, boolean removeTransient) {
        if (jsonObject != null) {
            try {
                // The deep copy is made by serializing and reparsing. Null input or a parse
                // failure gives a new empty object, never null.
                JSONObject copy = new JSONObject(jsonObject.toString());
                if (removeTransient) {
                    copy.remove(JsonKeys.transientKey);
                }
                return copy;
            } catch (JSONException unused) {
            }
        }
        return new JSONObject();
    }

    /**
     * A per-key entry in limits overrides maxLength. With limits {"name":10} and maxLength 50,
     * "name" is cut to 10 characters and other keys to 50. A JSONException stops processing of the
     * remaining keys.
     */
    public static void truncateObject(JSONObject jsonObject, int maxLength, HashMap limits) {
        try {
            JSONArray names = jsonObject.names();
            if (names != null) {
                for (int index = 0; index < names.length(); index++) {
                    String name = names.optString(index);
                    Integer limit;
                    if (limits != null) {
                        limit = (Integer) limits.get(name);
                    } else {
                        limit = null;
                    }
                    String truncated = truncateStrings(limit != null ? limit.intValue() : maxLength, jsonObject.opt(name));
                    if (truncated != null) {
                        // org.json removes a key when put is given null, so an empty string value
                        // is dropped from the object.
                        if (truncated.equals("")) {
                            truncated = null;
                        }
                        jsonObject.put(name, truncated);
                    }
                }
            }
        } catch (JSONException e) {
            StringFog.decrypt("", "");
            String tag = TAG;
            AdQualityLog.logError(tag, tag, null, false);
        }
    }

    public static void merge(JSONObject target, JSONObject source, boolean removeTransient) {
        if (target != null && source != null) {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                try {
                    // Source values overwrite target values with the same key; a failing put skips
                    // only that key.
                    target.put(next, source.opt(next));
                } catch (JSONException unused) {
                }
            }
            // The transient key is removed after the merge, even when it came from target.
            if (removeTransient) {
                target.remove(JsonKeys.transientKey);
            }
        }
    }
}

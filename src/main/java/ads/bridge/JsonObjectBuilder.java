/*
 * Content source that builds a JSONObject from a map of named child sources. Keys are interned
 * once at construction, and evaluate runs each child with the same context and path and stores its
 * value under that key. A value that JSONObject rejects becomes an AdException2 carrying the path,
 * the context and the key. Equality and hash depend only on the field map.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectBuilder extends ContentSource {

    public final HashMap fields;

    /**
     * Copies the entries into a new map with interned keys, so later changes to the argument map
     * do not reach this builder.
     */
    public JsonObjectBuilder(HashMap hashMap) {
        HashMap value = new HashMap();
        this.fields = value;
        for (String str : (Set<String>) hashMap.keySet()) {
            value.put(InternPool.intern((String) str), (ContentSource) hashMap.get(str));
        }
    }

    @Override
    public final ContentResult evaluate(AdContext aDQContext, PathInfo loadableMap) {
        JSONObject jSONObject = new JSONObject();
        HashMap hashMap = this.fields;
        // Children are evaluated in HashMap iteration order, which need not match the order the
        // entries were added in.
        for (String str : (Set<String>) hashMap.keySet()) {
            ContentResult content = ((ContentSource) hashMap.get(str)).evaluate(aDQContext, loadableMap);
            try {
                // JSONObject.put throws JSONException for non-finite numbers such as NaN; that
                // case is rethrown below with the key and value in the message.
                jSONObject.put(str, content.value);
            } catch (JSONException e) {
                String message = StringUtils.concat("", "", str,
                        new StringBuilder()
                        .append(StringFog.decrypt("", ""))
                        .append(content.value));
                throw new AdException2(loadableMap, aDQContext, message, e);
            }
        }
        return new ContentResult(jSONObject);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only when super.equals accepts obj is the field map compared; the cast below assumes obj
        // is a JsonObjectBuilder at that point.
        if (!super.equals(obj)) {
            return false;
        }
        Map map = this.fields;
        Map map2 = ((JsonObjectBuilder) obj).fields;
        return map != null ? map.equals(map2) : map2 == null;
    }

    @Override
    public final int hashCode() {
        Map map = this.fields;
        if (map != null) {
            return map.hashCode();
        }
        return 0;
    }

    /**
     * An empty map gives one fixed string. Otherwise each entry is written as a prefix, the key, a
     * separator and the child's text, with a delimiter between entries and wrapper strings around
     * the whole.
     */
    @Override
    public final String toString() {
        HashMap hashMap = this.fields;
        if (hashMap.isEmpty()) {
            return StringFog.decrypt("", "");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        boolean first = true;
        for (String str : (Set<String>) hashMap.keySet()) {
            if (!first) {
                sb.append(StringFog.decrypt("", ""));
            }
            sb.append(StringFog.decrypt("", ""));
            sb.append(str);
            sb.append(StringFog.decrypt("", ""));
            sb.append(hashMap.get(str));
            first = false;
        }
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }
}

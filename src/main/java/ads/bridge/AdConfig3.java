/*
 * Builds a configuration object from JSON. The caller supplies the name and id key. The JSONObject
 * supplies a description, an enabled flag, a tag list, a group list and two keyed maps. When an
 * optional array or object is absent, its field gets an empty collection rather than null, so
 * every collection field can be iterated without checks. Entries are built as a chain in key order
 * and each holds a reference to this object. toString prints the entries sorted and separated by
 * blank lines.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig3
{
    public final String name;
    public final String id_key;
    public final String description;
    public final boolean enabled;
    /**
     * Raw-typed; holds AdQualityConfig instances built from the group array, in array order.
     */
    public final ArrayList groups;
    public final ArrayList tags;
    /**
     * Maps each key of the nested object to an AdConfig2. When the object is present this is a
     * LinkedHashMap, so iteration follows the order that keys() yields.
     */
    public final HashMap values;
    public final HashMap entries;
    
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
    
    public AdConfig3(final String s, final String s2, final JSONObject jsonObject) {
        this.name = InternPool.intern(s);
        this.id_key = InternPool.intern(s2);
        // optString and optBoolean return their defaults when the key is missing, so a sparse
        // object still constructs.
        this.description = InternPool.intern(jsonObject.optString(StringFog.decrypt("", "")));
        this.enabled = jsonObject.optBoolean(StringFog.decrypt("", ""));
        final JSONArray optJSONArray = jsonObject.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<String> list2;
        if (optJSONArray != null) {
            list2 = new ArrayList<String>();
            for (int i = 0; i < optJSONArray.length(); ++i) {
                // Only non-null interned strings are kept, so an array of three non-null strings
                // gives three tags in the same order.
                final String intern = InternPool.intern(optJSONArray.optString(i));
                if (intern != null) {
                    list2.add(intern);
                }
            }
        }
        else {
            list2 = null;
        }
        ArrayList<String> tags;
        if ((tags = list2) == null) {
            tags = new ArrayList<String>();
        }
        this.tags = tags;
        final JSONArray optJSONArray2 = jsonObject.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<AdQualityConfig> list3;
        if (optJSONArray2 != null) {
            list3 = new ArrayList<AdQualityConfig>();
            for (int j = 0; j < optJSONArray2.length(); ++j) {
                // Each element becomes one AdQualityConfig, even when optJSONObject returns null
                // for it, so the list length equals the array length.
                list3.add(new AdQualityConfig(optJSONArray2.optJSONObject(j)));
            }
        }
        else {
            list3 = null;
        }
        ArrayList<AdQualityConfig> groups;
        if ((groups = list3) == null) {
            groups = new ArrayList<AdQualityConfig>();
        }
        this.groups = groups;
        final JSONObject optJSONObject = jsonObject.optJSONObject(StringFog.decrypt("", ""));
        Map<String, AdConfig2> map;
        if (optJSONObject != null) {
            map = new LinkedHashMap<String, AdConfig2>();
            final Iterator<String> keys = optJSONObject.keys();
            while (keys.hasNext()) {
                final String s3 = keys.next();
                map.put(s3, new AdConfig2(optJSONObject.optJSONObject(s3)));
            }
        }
        else {
            map = null;
        }
        HashMap<String, AdConfig2> values;
        // The cast holds because LinkedHashMap is a subclass of HashMap, and the field keeps
        // insertion order.
        if ((values = (HashMap<String, AdConfig2>)map) == null) {
            values = new HashMap<String, AdConfig2>();
        }
        this.values = values;
        // each entry is linked to the one created before it
        CachedContent previous = null;
        final JSONObject optJSONObject2 = jsonObject.optJSONObject(StringFog.decrypt("", ""));
        Map<String, CachedContent> map2;
        if (optJSONObject2 != null) {
            map2 = new LinkedHashMap<String, CachedContent>();
            final Iterator<String> keys2 = optJSONObject2.keys();
            while (keys2.hasNext()) {
                final String s4 = keys2.next();
                // The new entry receives this object and the entry built just before it. For keys
                // yielded as a, b, c: a gets null, b gets a, and c gets b.
                final CachedContent previous2 = new CachedContent(this, s4, optJSONObject2.optJSONObject(s4), previous);
                map2.put(s4, previous2);
                previous = previous2;
            }
        }
        else {
            map2 = null;
        }
        HashMap<String, CachedContent> entries;
        if ((entries = (HashMap<String, CachedContent>)map2) == null) {
            entries = new HashMap<String, CachedContent>();
        }
        this.entries = entries;
    }
    
    @Override
    public final String toString() {
        // Copies the values into a new list, so sorting leaves the map untouched.
        final ArrayList list = new ArrayList(this.entries.values());
        // Sort order comes entirely from the comparator built with argument 8.
        Collections.sort(list, new androidx.recyclerview.widget.q_2(8));
        final StringBuilder sb = new StringBuilder();
        for (final Object entry : list) {
            sb.append(((CachedContent)entry).toString());
            sb.append("\n\n");
        }
        return sb.toString();
    }
}

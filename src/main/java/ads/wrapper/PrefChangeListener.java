/*
 * Reacts to SharedPreferences changes in one of two modes. In registry mode (kind 0), a change to
 * a key listed for this file in any of the registry's snapshots marks the tracker's cache invalid.
 * In collector mode, each watched key's current value is mirrored into a JSONObject, and the key
 * is removed from it once the preference is gone.
 */
package ads.wrapper;

import android.content.SharedPreferences;

import runtime.AdRuntime;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener
{
    public final int kind;

    public final Object key;
    public Object target;

    /**
     * Binds the listener to one preferences file name, which is compared against the snapshot
     * maps.
     */
    public PrefChangeListener(PreferenceRegistry registry, String pkg)
    {
        this.kind = 0;
        this.target = Objects.requireNonNull(registry);
        this.key = pkg;
    }

    /**
     * target stays null here; it must be set to the List of watched keys before a change arrives.
     */
    public PrefChangeListener()
    {
        this.kind = 3;
        this.key = new JSONObject();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key /* nullable */)
    {
        switch (this.kind)
        {
            case 0:

                var registry = (PreferenceRegistry) this.target;
                synchronized (registry)
                {
                    // The registry lock keeps its snapshot list from changing while the loop walks
                    // it.
                    for (var s : registry.snapshots)
                    {
                        var pkg = (String) this.key;
                        var keys = s.keys;

                        // Skips snapshots that do not list this file, or that list it without the
                        // changed key.
                        if (! keys.containsKey(pkg) || ! ((Set) keys.get(pkg)).contains(key))
                            continue;

                        // Every matching snapshot triggers this call, so it can run more than once
                        // for a single change.
                        AdRuntime.instance.tracker.getCache().setValid(false);
                    }
                }

                break;

            // Start: InspectorSharedPreferenceCollector
            default:

                var objToString = (JSONObject) this.key;
                var keys = (List) this.target;

                // A null key and keys outside the watched list leave the JSON untouched.
                if (key != null && keys.contains(key))
                {
                    try
                    {
                        var all = prefs.getAll();
                        var value = all.get(key);

                        // A missing value means the preference was removed, so the mirrored entry
                        // is dropped too.
                        if (value == null)
                            objToString.remove(key);
                        else
                            objToString.put(key, value);
                    }
                    catch (JSONException ex)
                    {
                        // JSONObject.put throws for values it cannot hold, such as non-finite
                        // numbers; the failure is reported and the collector keeps its previous
                        // state.
                        AdRuntime.instance.tracker.reportException("InspectorSharedPreferenceCollector.onSharedPreferenceChanged", ex);
                    }
                }

                break;
            // End: InspectorSharedPreferenceCollector
        }
    }
}

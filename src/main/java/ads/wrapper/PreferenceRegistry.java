/*
 * Registers a change listener on each preferences file named by the ec flag, when the Zb flag
 * allows it. Each call parses a map from file name to watched keys and adds at most one listener
 * per file. It then appends the whole map as a new snapshot. The PrefChangeListeners read those
 * snapshots under this object's lock to decide whether a change invalidates the tracker cache.
 */
package ads.wrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.el_2;

import config.FlagRegistry;

import runtime.AdRuntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class PreferenceRegistry
{
    public final Context context;

    /**
     * Keyed by file name. This map holds strong references to the listeners, which
     * SharedPreferences itself keeps only weakly.
     */
    public final HashMap<String, SharedPreferences.OnSharedPreferenceChangeListener> listeners = new HashMap<>();
    public final ArrayList<PreferenceSnapshot> snapshots = new ArrayList<>();

    public PreferenceRegistry(Context ctx)
    {
        super();
        this.context = ctx;
    }

    public final void registerPreferences()
    {
        if (! ((Boolean) FlagRegistry.instance.flags.get(el_2.Zb)).booleanValue())
            return;

        // <Preferences file name, preference keys>
        var map = AdRuntime.instance.util.parseKeyMap((String) FlagRegistry.instance.flags.get(el_2.ec));

        for (var pkg : (Set<String>) map.keySet())
        {
            synchronized (this)
            {
                // Files registered by an earlier call are skipped, so repeated calls add no
                // duplicate listeners; each call still appends its snapshot.
                if (this.listeners.containsKey(pkg))
                    continue;

                // The name "__default__" selects the app's default preferences instead of a named
                // file.
                var pref = Objects.equals(pkg, "__default__") ?
                        PreferenceManager.getDefaultSharedPreferences(this.context) :
                        this.context.getSharedPreferences(pkg, 0);

                var listener = new PrefChangeListener(this, pkg);

                this.listeners.put(pkg, listener);
                pref.registerOnSharedPreferenceChangeListener(listener);
            }
        }

        // The snapshot is added after the listeners are in place, so a change that arrives between
        // the two steps matches no key yet.
        var snapshot = new PreferenceSnapshot(map);
        synchronized (this)
        {
            this.snapshots.add(snapshot);
        }
    }
}

// Stands for DataStore's Preferences.Key under its renamed name (s5.d_2): a key is its name (a); real() is the
// DataStore key of that name, and mutable() builds a MutablePreferences over such keys (both constructors are internal
// to DataStore, so they are called from Java).
package s5;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 {
    public final String a;

    public d_2(String a) {
        this.a = a;
    }

    public Preferences.Key<Object> real() {
        return new Preferences.Key<>(a);
    }

    public static MutablePreferences mutable(Map<d_2, Object> map, boolean startFrozen) {
        Map<Preferences.Key<?>, Object> real = new LinkedHashMap<>();
        for (Map.Entry<d_2, Object> e : map.entrySet()) real.put(e.getKey().real(), e.getValue());
        return new MutablePreferences(real, startFrozen);
    }
}

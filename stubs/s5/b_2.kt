// Stands for DataStore's MutablePreferences (androidx.datastore.preferences.core.MutablePreferences) under its
// renamed name: e(key, value) = set(key, value).
package s5

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class b_2(@JvmField val real: MutablePreferences) {
    fun <T> e(key: Preferences.Key<T>, value: T) = real.set(key, value)

    /** MutablePreferences(map, startFrozen) over renamed keys (the constructor is DataStore's internal one, see d_2.mutable) */
    constructor(map: Map<d_2, Any>, startFrozen: Boolean) : this(d_2.mutable(map, startFrozen))

    /** a() = asMap(), keyed by the renamed keys */
    fun a(): Map<d_2, Any> = real.asMap().mapKeys { d_2(it.key.name) }

    /** f(key, value) = set(key, value) for a renamed key */
    fun f(key: d_2, value: Any) = real.set(key.real(), value)
}

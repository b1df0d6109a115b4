// Stands for DataStore's MutablePreferences (androidx.datastore.preferences.core.MutablePreferences) under its
// renamed name: e(key, value) = set(key, value).
package s5

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class b_2(@JvmField val real: MutablePreferences) {
    fun <T> e(key: Preferences.Key<T>, value: T) = real.set(key, value)
}

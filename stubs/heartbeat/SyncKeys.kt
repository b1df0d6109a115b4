// Stands for firebase-common's heartbeat storage (HeartBeatInfoStorage, renamed; these members are private in the
// library): the key of the last stored date and the clean-up that takes a date off the user agent that holds it.
package heartbeat

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import s5.b_2

object SyncKeys {
    @JvmField val KEY = stringPreferencesKey("last-used-date")

    /** Removes [date] from the date set of the user agent holding it; a set left empty is removed. */
    @JvmStatic fun save(prefs: b_2, date: String) {
        val entry = prefs.real.asMap().entries.firstOrNull { (_, v) -> v is Set<*> && date in v } ?: return
        val key = stringSetPreferencesKey(entry.key.name)
        val left = (entry.value as Set<*>).filterIsInstance<String>().toSet() - date
        if (left.isEmpty()) prefs.real.remove(key) else prefs.real[key] = left
    }
}

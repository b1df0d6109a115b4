package app.prefs

import cf.a_2
import q5.e_2
import s5.b_2
import s5.d_2

/**
 * Copies the entries of [prefs] selected by its key set into a copy of [preferences],
 * skipping keys that [preferences] already holds.
 */
fun migrate(prefs: e_2, preferences: b_2): b_2 {
    // Keys already present in preferences keep their current values, and any migrated value for
    // them is dropped.
    val excluded = preferences.a().keys.map { it.a }.toSet()
    val source = prefs.a.all

    // When prefs.b is null, every entry is copied. Set values are copied into new sets before use.
    val keep = source.filterKeys { key -> prefs.b?.contains(key) ?: true }
        .mapValues { (_, v) -> if (v is Set<*>) v.toSet() else v }
        .filterKeys { it !in excluded }

    val migrated = b_2(preferences.a().toMutableMap(), false)
    // Values of any other type are skipped without error.
    for ((key, value) in keep) when (value) {
        is Boolean -> migrated.f(d_2(key), value)
        is Float -> migrated.f(d_2(key), value)
        is Int -> migrated.f(d_2(key), value)
        is Long -> migrated.f(d_2(key), value)
        is String -> migrated.f(a_2.z(key), value)
        is Set<*> -> migrated.f(a_2.A(key), value)
    }
    return b_2(migrated.a().toMutableMap(), true)
}

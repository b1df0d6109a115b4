// Stands for DataStore's SharedPreferencesView under its renamed name (q5.e_2): the SharedPreferences a migration
// reads (a) and the keys it copies (b; null copies every key).
package q5

import android.content.SharedPreferences

class e_2(@JvmField val a: SharedPreferences, @JvmField val b: Set<String>?)

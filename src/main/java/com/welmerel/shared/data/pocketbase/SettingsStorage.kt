/*
 * Stores string values under a named preferences file, with optional Keystore encryption. When no
 * app context exists or SharedPreferences cannot be opened, it uses a process-wide in-memory map
 * instead. Each call runs getPrefs first, so the backend is chosen on every call, and values held
 * in memory are never copied into preferences.
 */
package com.welmerel.shared.data.pocketbase

import android.content.Context
import android.content.SharedPreferences
import com.welmerel.shared.crypto.KeystoreCrypto
import java.util.HashMap

/** Per-instance key-value store backed by [SharedPreferences]. */
internal class SettingsStorage(private val prefsName: String, private val encryptValues: Boolean = false) {
    private companion object {
        // In-memory store per prefsName, used when no SharedPreferences are available
        private val FALLBACK = object {
            // Keyed by prefsName, so instances with the same name share one map; every access
            // synchronizes on FALLBACK because HashMap is not thread-safe.
            private val byName = HashMap<String, HashMap<String, String>>()

            fun forName(name: String): HashMap<String, String> = byName.getOrPut(name) { HashMap() }
        }
    }

    private fun getPrefs(): SharedPreferences? {
        val ctx = SharedAndroid.getAppContext() ?: return null
        // An exception from getSharedPreferences becomes null, which sends the caller down the
        // in-memory path.
        return runCatching {
            ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        }.getOrNull()
    }

    fun getValue(key: String): String? {
        val prefs = getPrefs()
        if (prefs != null) {
            val raw = prefs.getString(key, null) ?: return null
            return if (encryptValues) {
                // If decryption yields null, the raw stored text is returned, so a value stored
                // without encryption still reads back.
                KeystoreCrypto.decryptString(raw) ?: raw
            } else raw
        }
        // In-memory fallback
        return synchronized(FALLBACK) {
            FALLBACK.forName(prefsName)[key]
        }
    }

    fun putValue(key: String, value: String): Boolean {
        val prefs = getPrefs()
        if (prefs != null) {
            val toStore = if (encryptValues) {
                // Encryption applies only on this path; the in-memory fallback keeps the plain
                // value.
                KeystoreCrypto.encryptStringWithRecovery(value)
            } else value
            return runCatching {
                // commit writes synchronously and returns whether it succeeded; a thrown exception
                // also yields false.
                prefs.edit().putString(key, toStore).commit()
            }.getOrDefault(false)
        }
        // In-memory fallback
        synchronized(FALLBACK) {
            FALLBACK.forName(prefsName)[key] = value
        }
        // The in-memory path reports success in every case.
        return true
    }

    fun removeValue(key: String) {
        val prefs = getPrefs()
        if (prefs != null) {
            // apply writes asynchronously, unlike commit in putValue, so this returns before the
            // disk write finishes and reports no failure.
            prefs.edit().remove(key).apply()
            return
        }
        // In-memory fallback
        synchronized(FALLBACK) {
            FALLBACK.forName(prefsName).remove(key)
        }
    }

    fun clear() {
        val prefs = getPrefs()
        if (prefs != null) {
            // Empties the whole preferences file for prefsName, not just keys written by this
            // instance.
            prefs.edit().clear().apply()
            return
        }
        // In-memory fallback
        synchronized(FALLBACK) {
            FALLBACK.forName(prefsName).clear()
        }
    }
}

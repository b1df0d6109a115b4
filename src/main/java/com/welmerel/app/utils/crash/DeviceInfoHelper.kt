/*
 * Gathers device details for crash reports: the screen diagonal from display metrics, the active
 * network's transport, the app version name, and a random per-install UUID kept in private shared
 * preferences. getDeviceId and installId both delegate to getOrCreateInstallId, so once an id is
 * stored they return the same value.
 */
package com.welmerel.app.utils.crash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.welmerel.app.BuildConfig
import java.util.UUID
import kotlin.math.pow
import kotlin.math.sqrt

object DeviceInfoHelper {
    /**
     * Divides pixel counts by physical dpi on each axis to get inches. For example, 1080 and 2400
     * pixels at 400 dpi give 2.7 and 6.0 inches, so the diagonal is about 6.58 and is formatted as
     * 6.6". Any exception yields "Unknown".
     */
    fun getScreenInch(context: Context): String {
        return try {
            val metrics = context.resources.displayMetrics
            val widthInches = metrics.widthPixels.toDouble() / metrics.xdpi
            val heightInches = metrics.heightPixels.toDouble() / metrics.ydpi
            val diagonal = sqrt(widthInches.pow(2) + heightInches.pow(2))
            "%.1f\"".format(diagonal)
        } catch (e: Exception) {
            "Unknown"
        }
    }

    /**
     * Wi-Fi is tested before cellular, so a network with both transports reports Wi-Fi. No active
     * network, or no capabilities, gives "None".
     */
    fun getNetworkType(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return "None"
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        return when {
            capabilities == null -> "None"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile Data"
            else -> "Other"
        }
    }

    /** The guest identifier and presence id: the install id. */
    fun getDeviceId(context: Context): String = getOrCreateInstallId(context)

    fun installId(context: Context): String = getOrCreateInstallId(context)

    /** The version name the update check compares. */
    val appVersion: String get() = BuildConfig.VERSION_NAME

    /**
     * A missing or blank stored id is replaced, and the new id is saved with an asynchronous
     * apply. If preferences throw, a fresh UUID is returned without being stored, so repeated
     * calls can then differ.
     */
    fun getOrCreateInstallId(context: Context): String {
        return try {
            val prefs = context.getSharedPreferences("welmerel_privacy_prefs", Context.MODE_PRIVATE)
            val storedId = prefs.getString("install_uuid", null)
            if (storedId.isNullOrBlank()) {
                val newId = UUID.randomUUID().toString()
                prefs.edit().putString("install_uuid", newId).apply()
                newId
            } else {
                storedId
            }
        } catch (e: Exception) {
            UUID.randomUUID().toString()
        }
    }
}

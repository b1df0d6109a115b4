package com.welmerel.shared.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.welmerel.shared.data.pocketbase.SharedAndroid

/**
 * Answers from the system's view of the active network. Without an app context or the
 * permission to read the network state, the network counts as online and unmetered, so no
 * download is held back by the check itself.
 */
object ConnectivityMonitor {
    private fun manager(): ConnectivityManager? =
        SharedAndroid.getAppContext()?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    private fun capabilities(): NetworkCapabilities? = runCatching {
        manager()?.let { m -> m.activeNetwork?.let { m.getNetworkCapabilities(it) } }
    }.getOrNull()

    private fun known(): Boolean = runCatching { manager()?.let { it.activeNetwork; true } ?: false }.getOrDefault(false)

    /** A network that claims internet access, validated or not. */
    fun isOnline(): Boolean {
        if (!known()) return true
        return capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    fun hasInternet(): Boolean = isOnline()

    /** Internet access the system has checked to work (not a captive portal). */
    fun isInternetValidated(): Boolean {
        if (!known()) return true
        val caps = capabilities() ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    fun isMetered(): Boolean {
        if (!known()) return false
        val caps = capabilities() ?: return false
        return !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
    }

    /** Validated internet that costs nothing per byte: large downloads may run. */
    fun isUnmeteredInternetValidated(): Boolean = isInternetValidated() && !isMetered()

    /** Runs [onAvailable] each time a network becomes available, until the app ends. */
    fun registerOnAvailable(onAvailable: () -> Unit) {
        runCatching {
            manager()?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = onAvailable()
            })
        }
    }
}

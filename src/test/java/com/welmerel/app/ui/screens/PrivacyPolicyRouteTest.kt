package com.welmerel.app.ui.screens

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.ui.navigation.Screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class PrivacyPolicyRouteTest : AppRouteTest() {
    /** Job 171: on a working network the privacy policy route shows the policy the content host serves. */
    @Test
    fun thePrivacyPolicyComesFromTheContentHost() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach { shadowOf(caps).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        open(Screen.PrivacyPolicy.route)
        waitForText("البيانات التي نجمعها")
        waitForText("نحفظ تقدمك في الدروس لتتابع من حيث توقفت.")
    }
}

package com.welmerel.app.platform

import com.welmerel.shared.documents.QrGeneratorPort
import com.welmerel.shared.notifications.NotificationCenter

/** Accessor for the Android Notification service, backed by Koin DI on Android. */
fun getNotificationCenter(): NotificationCenter {
    // Fails fast with IllegalStateException when called before DI has started.
    val koinProvider = nt.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
    val koin = koinProvider.d as wt.a_2
    return koin.d.f(NotificationCenter::class, null, null) as NotificationCenter
}

/** Accessor for the Android QR Generator service, backed by Koin DI on Android. */
fun getQrGenerator(): QrGeneratorPort {
    // Same lookup as getNotificationCenter. It throws if DI has not started.
    val koinProvider = nt.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
    val koin = koinProvider.d as wt.a_2
    return koin.d.f(QrGeneratorPort::class, null, null) as QrGeneratorPort
}

/** What MainActivity resolves at start, so later calls find the services ready. */
object PlatformServices {
    fun initNotificationCenter() {
        getNotificationCenter()
    }

    fun initQrGenerator() {
        getQrGenerator()
    }
}

fun platformServices(): PlatformServices = PlatformServices

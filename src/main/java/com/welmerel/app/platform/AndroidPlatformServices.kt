package com.welmerel.app.platform

import com.welmerel.shared.documents.QrGeneratorPort
import com.welmerel.shared.notifications.NotificationCenter
import org.koin.core.context.GlobalContext

/** Accessor for the Android Notification service, backed by Koin DI on Android. */
fun getNotificationCenter(): NotificationCenter {
    // Fails fast with IllegalStateException when called before DI has started.
    return GlobalContext.get().get(NotificationCenter::class)
}

/** Accessor for the Android QR Generator service, backed by Koin DI on Android. */
fun getQrGenerator(): QrGeneratorPort {
    // Same lookup as getNotificationCenter. It throws if DI has not started.
    return GlobalContext.get().get(QrGeneratorPort::class)
}

/** What MainActivity sets up at start (the notification channels), so later calls find the services ready. */
object PlatformServices {
    fun initNotificationCenter() {
        getNotificationCenter().scheduleAll()
    }

    fun initQrGenerator() {
        getQrGenerator()
    }
}

fun platformServices(): PlatformServices = PlatformServices

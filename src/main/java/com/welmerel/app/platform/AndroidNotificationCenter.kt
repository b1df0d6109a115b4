/*
 * Implements NotificationCenter for Android by building the app's notification channels and
 * registering them with the system. scheduleAll configures seven channels one after another,
 * setting a description, lights and vibration where each needs them, then hands all of them to
 * NotificationManager in one call. On versions below Android 8.0 (API 26) it does nothing.
 */
package com.welmerel.app.platform

import ads.wrapper.k0_2
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.google.android.gms.internal.ads.l00
import com.welmerel.app.utils.NotificationChannels
import com.welmerel.app.utils.NotificationHelper
import com.welmerel.shared.notifications.NotificationCenter

class AndroidNotificationCenter(private val context: Context) : NotificationCenter {

    override fun scheduleAll() {
        // Notification channels exist only from API 26, so below that level the method returns
        // without touching the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            k0_2.n()
            val reminderChannel = NotificationChannels.createDailyReminderChannel()
            l00.C(reminderChannel)
            NotificationChannels.enableLights(reminderChannel)
            NotificationChannels.setBlueLight(reminderChannel)
            NotificationChannels.enableVibration(reminderChannel)
            k0_2.n()
            // The streak channel only gets a description; no light or vibration setting is applied
            // to it here.
            val streakChannel = NotificationChannels.createStreakReminderChannel()
            NotificationChannels.setStreakDescription(streakChannel)
            k0_2.n()
            val vocabularyChannel = NotificationChannels.createDailyVocabularyChannel()
            NotificationChannels.setVocabularyDescription(vocabularyChannel)
            NotificationChannels.enableLights(vocabularyChannel)
            NotificationChannels.setGreenLight(vocabularyChannel)
            NotificationChannels.enableVibration(vocabularyChannel)
            k0_2.n()
            val sentenceChannel = NotificationChannels.createDailySentenceChannel()
            NotificationChannels.setSentenceDescription(sentenceChannel)
            NotificationChannels.enableLights(sentenceChannel)
            NotificationChannels.setCyanLight(sentenceChannel)
            NotificationChannels.enableVibration(sentenceChannel)
            k0_2.n()
            val supportChannel = NotificationChannels.createSupportReplyChannel()
            NotificationChannels.setSupportReplyDescription(supportChannel)
            NotificationChannels.enableLights(supportChannel)
            NotificationChannels.setYellowLight(supportChannel)
            NotificationChannels.enableVibration(supportChannel)
            k0_2.n()
            val achievementsChannel = NotificationChannels.createAchievementsChannel()
            NotificationChannels.setAchievementDescription(achievementsChannel)
            NotificationChannels.enableLights(achievementsChannel)
            // The colour is set directly here instead of through a helper. Color.rgb packs these
            // components with full alpha, giving 0xFFF59E0B.
            achievementsChannel.lightColor = Color.rgb(245, 158, 11)
            NotificationChannels.enableVibration(achievementsChannel)
            k0_2.n()
            val emailBounceChannel = NotificationChannels.createEmailBounceChannel()
            NotificationChannels.setEmailBounceDescription(emailBounceChannel)
            NotificationChannels.enableLights(emailBounceChannel)
            NotificationChannels.setRedLight(emailBounceChannel)
            NotificationChannels.enableVibration(emailBounceChannel)
            // All seven channels are registered in one call after they are fully configured. If a
            // channel with the same id already exists, Android keeps its user-visible behaviour
            // settings, such as lights and vibration, and only updates fields such as name and
            // description.
            manager.createNotificationChannels(
                listOf(reminderChannel, streakChannel, vocabularyChannel, sentenceChannel, supportChannel, achievementsChannel, emailBounceChannel)
            )
        }
    }

    override fun cancelAll() {
        NotificationHelper.scheduleDailyAlarms(context)
    }
}

/*
 * Schedules the app's learning alarms and builds its right-to-left notifications through static
 * companion members, so callers never need an instance. scheduleDailyAlarms reads the stored
 * progress of the signed-in user, or of "guest", and registers broadcast alarms aimed at
 * NotificationReceiver: a daily reminder, a streak reminder, and batches of vocabulary and
 * sentence reminders. Each batch uses its own range of request codes. Every alarm goes through
 * scheduleExactAlarm, which falls back to an inexact alarm when exact ones are refused.
 * showStreakReminder and showSmartNotification share createRtlRemoteViews for their layout and
 * open MainActivity with a target-screen extra.
 */
package com.welmerel.app.utils

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.welmerel.app.MainActivity
import com.welmerel.app.R
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.shared.notifications.NotificationCandidate
import com.welmerel.shared.notifications.SmartNotificationEngine
import java.util.Calendar
import kotlin.math.min
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class NotificationHelper {
    companion object {
        const val CHANNEL_REMINDERS_ID = "daily_reminder_channel"
        const val CHANNEL_STREAKS_ID = "streak_reminder_channel"
        const val CHANNEL_ACHIEVEMENTS_ID = "achievements_channel"
        const val CHANNEL_VOCABULARY_ID = "daily_vocabulary_channel"
        const val CHANNEL_SENTENCES_ID = "daily_sentence_channel"
        const val CHANNEL_SUPPORT_ID = "support_reply_channel"
        const val CHANNEL_EMAIL_BOUNCE_ID = "email_bounce_channel"
        const val NOTIFICATION_ID = 101

        /**
         * Picks the expanded or the compact RTL layout and fills in only the title, the message
         * and the launcher icon. Both callers in this class pass false, so they always get the
         * compact layout, and they set it as both the normal and the big content view.
         */
        fun createRtlRemoteViews(context: Context, title: String, message: String, headerText: String, isExpanded: Boolean): RemoteViews {
            val layout = if (isExpanded) R.layout.notification_expanded_rtl else R.layout.notification_rtl
            val remoteViews = RemoteViews(context.packageName, layout)
            remoteViews.setTextViewText(R.id.notification_title, title)
            remoteViews.setTextViewText(R.id.notification_message, message)
            remoteViews.setImageViewResource(R.id.notification_app_icon, R.mipmap.ic_launcher)
            return remoteViews
        }

        /**
         * Runs three separate runBlocking reads of user progress, so the calling thread waits on
         * DataStore up to three times before it returns. Every alarm set here fires once. Because
         * AlarmManager replaces an alarm that has an equal PendingIntent, calling this again moves
         * each alarm rather than adding a second one.
         */
        fun scheduleDailyAlarms(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            
            // SCHEDULE DAILY REMINDER (USER SELECTED TIME)
            val progressDataStore = ProgressDataStore(context)
                // This repository gets its own ProgressDataStore on the application context and is
                // used only to resolve the user id. Progress itself is read through the
                // progressDataStore above.
                val authRepository = AuthRepository(context.applicationContext, ProgressDataStore(context.applicationContext))
            runBlocking {
                val currentUserId = authRepository.currentUserId() ?: "guest"
                val progress = progressDataStore.getUserProgress(currentUserId).first()
                val timeParts = progress.reminderTime.split(":")
                // reminderTime is expected as "HH:MM", and each missing or unparsable part falls
                // back on its own. For example, "7" gives 07:30, and an empty value gives 20:30.
                val hour = timeParts.getOrNull(0)?.toIntOrNull() ?: 20
                val minute = timeParts.getOrNull(1)?.toIntOrNull() ?: 30

                val dailyReminderIntent = Intent(context, NotificationReceiver::class.java).apply {
                    action = "ACTION_DAILY_REMINDER"
                }
                // Request code 0 together with the action identifies the daily reminder, and
                // FLAG_UPDATE_CURRENT keeps one PendingIntent for it across reschedules.
                val dailyReminderPendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    dailyReminderIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val calendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                    set(Calendar.SECOND, 0)
                }
                // If today's chosen time has already passed, the alarm is set for tomorrow. At
                // 21:00 with a 20:30 setting, it fires at 20:30 the next day.
                if (calendar.timeInMillis <= System.currentTimeMillis()) {
                    calendar.add(Calendar.DATE, 1)
                }
                scheduleExactAlarm(alarmManager, calendar.timeInMillis, dailyReminderPendingIntent)
            }

            // SCHEDULE DAILY STREAK REMINDER (21:00)
            val streakAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val streakIntent = Intent(context, NotificationReceiver::class.java).apply {
                action = "ACTION_STREAK_REMINDER"
            }
            // Request code 1 keeps the streak alarm apart from the daily reminder, which uses code
            // 0 with a different action.
            val streakPendingIntent = PendingIntent.getBroadcast(
                context,
                1,
                streakIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val streakCalendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 21)
                set(Calendar.MINUTE, 0)
            }
            // When 21:00 has already passed today, the streak alarm rolls over to tomorrow.
            if (streakCalendar.timeInMillis <= System.currentTimeMillis()) {
                streakCalendar.add(Calendar.DATE, 1)
            }

            scheduleExactAlarm(streakAlarmManager, streakCalendar.timeInMillis, streakPendingIntent)

            // SCHEDULE VOCABULARY REMINDER
            val vocabAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val vocabProgressDataStore = ProgressDataStore(context)
                val vocabAuthRepository = AuthRepository(context.applicationContext, ProgressDataStore(context.applicationContext))
            runBlocking {
                val currentUserId = vocabAuthRepository.currentUserId() ?: "guest"
                val progress = vocabProgressDataStore.getUserProgress(currentUserId).first().vocabularySettings
                // Remove any previously scheduled alarms for vocabulary
                for (i in 0 until 20) {
                    val vIntent = Intent(context, NotificationReceiver::class.java).apply {
                        action = "ACTION_VOCAB_REMINDER"
                    }
                    // FLAG_NO_CREATE returns null unless a matching PendingIntent already exists.
                    // Intent matching ignores extras, so this action-only intent finds the indexed
                    // alarms registered below. Codes 200 to 219 are cleared, which covers up to 20
                    // words per day.
                    val vPendingIntent = PendingIntent.getBroadcast(
                        context,
                        200 + i,
                        vIntent,
                        PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
                    )
                    if (vPendingIntent != null) {
                        vocabAlarmManager.cancel(vPendingIntent)
                    }
                }

                // The old alarms are cleared before this check, so turning vocabulary off leaves
                // no vocabulary alarms behind.
                if (progress.enabled) {
                    val timeParts = progress.startTime.split(":")
                    val hour = timeParts.getOrNull(0)?.toIntOrNull() ?: 10
                    val minute = timeParts.getOrNull(1)?.toIntOrNull() ?: 0

                    val vocabCalendar = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, hour)
                        set(Calendar.MINUTE, minute)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }

                    // The spacing is the user's interval, capped so that all words fit in 24
                    // hours, with a floor of one minute. With 2 hours and 5 words, the cap is
                    // 17,280,000 ms (4.8 h), so the spacing stays 2 h. With 3 hours and 20 words,
                    // the cap is 72 min and wins. An interval of 0 becomes 1 minute.
                    val intervalMillis = progress.intervalHours * 60 * 60 * 1000L
                    // The floor of 1 protects only the division. The loop below still uses the raw
                    // wordsPerDay, so 0 or a negative value schedules nothing.
                    val wordsPerDay = if (progress.wordsPerDay < 1) 1 else progress.wordsPerDay
                    val dailyLimitMillis = (24 * 60 * 60 * 1000L) / wordsPerDay
                    val actualIntervalMillis = min(intervalMillis, dailyLimitMillis)
                    val finalIntervalMillis = if (actualIntervalMillis < 60 * 1000L) 60 * 1000L else actualIntervalMillis

                    // Schedule one alarm per word, spaced by the interval
                    for (i in 0 until progress.wordsPerDay) {
                        val vIntent = Intent(context, NotificationReceiver::class.java).apply {
                            action = "ACTION_VOCAB_REMINDER"
                            putExtra("notification_index", i)
                        }
                        // Alarm i uses request code 200 + i and carries notification_index i, so
                        // each word gets its own alarm. A later run with the same index replaces
                        // that alarm's extras.
                        val vPendingIntent = PendingIntent.getBroadcast(
                            context,
                            200 + i,
                            vIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )

                        // With a 10:00 start and 2 h spacing, index 3 fires at 16:00. A slot
                        // already past today is moved exactly one day ahead.
                        var triggerTime = vocabCalendar.timeInMillis + (i * finalIntervalMillis)
                        if (triggerTime <= System.currentTimeMillis()) {
                            triggerTime += 24 * 60 * 60 * 1000L
                        }
                        scheduleExactAlarm(vocabAlarmManager, triggerTime, vPendingIntent)
                    }

                    val intervalMin = finalIntervalMillis / (60 * 1000)
                }
            }

            // SCHEDULE SENTENCE REMINDER
            val sentenceAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val sentenceProgressDataStore = ProgressDataStore(context)
                val sentenceAuthRepository = AuthRepository(context.applicationContext, ProgressDataStore(context.applicationContext))
            runBlocking {
                val currentUserId = sentenceAuthRepository.currentUserId() ?: "guest"
                val progress = sentenceProgressDataStore.getUserProgress(currentUserId).first().sentenceSettings
                
                // Remove any previously scheduled alarms for sentences
                for (i in 0 until 10) {
                    val sIntent = Intent(context, NotificationReceiver::class.java).apply {
                        action = "ACTION_SENTENCE_REMINDER"
                    }
                    // Sentence alarms use request codes 300 to 309, found the same way as the
                    // vocabulary ones. Matching on the action alone catches the indexed intents.
                    val sPendingIntent = PendingIntent.getBroadcast(
                        context,
                        300 + i,
                        sIntent,
                        PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
                    )
                    if (sPendingIntent != null) {
                        sentenceAlarmManager.cancel(sPendingIntent)
                    }
                }

                if (progress.enabled) {
                    val timeParts = progress.startTime.split(":")
                    val hour = timeParts.getOrNull(0)?.toIntOrNull() ?: 11
                    val minute = timeParts.getOrNull(1)?.toIntOrNull() ?: 0

                    val sentenceCalendar = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, hour)
                        set(Calendar.MINUTE, minute)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }

                    // This is the same spacing rule as vocabulary, with sentencesPerDay as the
                    // divisor and a default start of 11:00. With a 1-hour interval and 4
                    // sentences, they fire at 11:00, 12:00, 13:00 and 14:00.
                    val intervalMillis = progress.intervalHours * 60 * 60 * 1000L
                    val sentencesPerDay = if (progress.sentencesPerDay < 1) 1 else progress.sentencesPerDay
                    val dailyLimitMillis = (24 * 60 * 60 * 1000L) / sentencesPerDay
                    val actualIntervalMillis = min(intervalMillis, dailyLimitMillis)
                    val finalIntervalMillis = if (actualIntervalMillis < 60 * 1000L) 60 * 1000L else actualIntervalMillis

                    // Schedule one alarm per sentence, spaced by the interval
                    for (i in 0 until progress.sentencesPerDay) {
                        val sIntent = Intent(context, NotificationReceiver::class.java).apply {
                            action = "ACTION_SENTENCE_REMINDER"
                            putExtra("notification_index", i)
                        }
                        val sPendingIntent = PendingIntent.getBroadcast(
                            context,
                            300 + i,
                            sIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )

                        var triggerTime = sentenceCalendar.timeInMillis + (i * finalIntervalMillis)
                        if (triggerTime <= System.currentTimeMillis()) {
                            triggerTime += 24 * 60 * 60 * 1000L
                        }
                        scheduleExactAlarm(sentenceAlarmManager, triggerTime, sPendingIntent)
                    }
                }
            }
        }

        /**
         * Tries an exact wake-up alarm first. On Android versions that restrict exact alarms, this
         * call throws SecurityException when the app lacks that permission. Any exception is
         * caught, so a failed schedule does not stop the caller from scheduling the remaining
         * alarms.
         */
        private fun scheduleExactAlarm(alarmManager: AlarmManager, triggerTime: Long, pendingIntent: PendingIntent) {
            try {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
            } catch (e: SecurityException) {
                try {
                    // This inexact fallback still wakes the device during idle, but the system may
                    // deliver it later than triggerTime.
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
                } catch (ex: Exception) {
                    ex.message
                }
            } catch (e: Exception) {
                e.message
            }
        }

        /**
         * Posts the streak warning under the fixed id 102, so a new warning replaces the previous
         * one. The notification opens MainActivity on the stats screen and clears the existing
         * task.
         */
        fun showStreakReminder(context: Context, hoursRemaining: Int, userName: String) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val intent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(EXTRA_TARGET_SCREEN, SCREEN_STATS)
            }

            // Request code 1 is also used by the streak alarm broadcast. They do not collide,
            // because getActivity and getBroadcast PendingIntents are distinct kinds.
            val pendingIntent = PendingIntent.getActivity(
                context,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // The displayed count is one less than hoursRemaining, and never below zero. For
            // example, 5 gives 4 and takes the first message, while 1 or 0 gives 0 and takes the
            // restart message.
            val daysCount = if (hoursRemaining > 0) hoursRemaining - 1 else 0
            val daysPluralized = SmartNotificationEngine.pluralize(daysCount, "يوم", "أيام")

            val title = "⏳ شعلتك على المحك يا $userName!"
            val message = if (daysCount > 0) {
                "باقي ساعات قليلة لتخسر شعلتك ($daysPluralized متواصلة) — درس واحد الآن يحفظها 🔥"
            } else {
                "ابدأ شعلتك من جديد اليوم — درس واحد فقط يكفي 🔥"
            }

            val customLayout = createRtlRemoteViews(context, title, message, "تحدي الشعلة المتواصلة 🔥", false)
            // A 1×1 fully transparent bitmap is set as the large icon.
            val dummyIcon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).also { it.eraseColor(Color.TRANSPARENT) }

            // The plain title and text are set alongside the custom views, so the notification
            // still carries the text where the custom layout is not shown.
            val builder = NotificationCompat.Builder(context, CHANNEL_STREAKS_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setSubText("تحدي الشعلة المتواصلة 🔥")
                .setLargeIcon(dummyIcon)
                .setCustomContentView(customLayout)
                .setCustomBigContentView(customLayout)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setColor(Color.RED)

            notificationManager.notify(102, builder.build())
        }

        /**
         * This is the base for smart notification ids. The per-rule offset is added in
         * showSmartNotification.
         */
        private const val SMART_NOTIFICATION_BASE_ID = 110

        /**
         * Maps a SmartNotificationEngine candidate to the correct Android channel,
         * deep-links to the candidate's target screen, and fires an RTL-aware notification.
         */
        fun showSmartNotification(context: Context, candidate: NotificationCandidate) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val intent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(EXTRA_TARGET_SCREEN, candidate.targetScreen)
                putExtra("rule_id", candidate.ruleId)
            }

            // Using the rule's hash as the request code gives each rule its own PendingIntent. A
            // repeat of the same rule updates the extras of the existing one.
            val pendingIntent = PendingIntent.getActivity(
                context,
                candidate.ruleId.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Route to the correct notification channel
            val channelId = when {
                // Only the rule ids listed here go to the achievements channel, and every other
                // id, including unknown ones, goes to the reminders channel.
                candidate.ruleId in listOf(
                    "R_AFTER_LEVEL",
                    "R_MILESTONE_LESSONS",
                    "R_XP_MILESTONE",
                    "R_STREAK_MILESTONE",
                    "R_NEXT_LEVEL_TEASE",
                    "R_MONTHLY_RECAP",
                    "R_WEEKLY_RECAP",
                    "R_GUEST_LEVEL_DONE",
                    "R_GUEST_LESSONS_20",
                    "R_GUEST_LESSONS_5",
                    "R_GUEST_LESSONS_3",
                    "R_GUEST_TEST_PASSED",
                    "R_GUEST_DAYS_7",
                    "R_GUEST_DAYS_3",
                    "R_GUEST_FEATURE_EXPLORER"
                ) -> CHANNEL_ACHIEVEMENTS_ID
                else -> CHANNEL_REMINDERS_ID
            }

            val customLayout = createRtlRemoteViews(
                context,
                candidate.title,
                candidate.body,
                candidate.summaryText,
                false
            )

            val dummyIcon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).also { it.eraseColor(Color.TRANSPARENT) }

            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(candidate.title)
                .setContentText(candidate.body)
                .setSubText(candidate.summaryText)
                .setLargeIcon(dummyIcon)
                .setCustomContentView(customLayout)
                .setCustomBigContentView(customLayout)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setColor(
                    try {
                        // A colorHex that parseColor rejects, such as "blue?" or an empty string,
                        // falls back to the fixed blue below.
                        Color.parseColor(candidate.colorHex)
                    } catch (_: Throwable) {
                        Color.parseColor("#4A90E2")
                    }
                )

            // The hash remainder keeps its sign, and any negative remainder is clamped to 0, so
            // ids stay between 110 and 1109. A hash of 12345 gives 455, and a hash of -7 gives
            // 110. Equal ids replace each other's notification.
            val uniqueId = SMART_NOTIFICATION_BASE_ID + (candidate.ruleId.hashCode() % 1000).let {
                if (it < 0) 0 else it
            }
            notificationManager.notify(uniqueId, builder.build())
        }


        /**
         * These are the extra keys and screen values placed on MainActivity intents.
         * showStreakReminder sends SCREEN_STATS under EXTRA_TARGET_SCREEN, while
         * showSmartNotification sends the candidate's own targetScreen string under that key.
         */
        const val EXTRA_TARGET_SCREEN = "target_screen"
        const val EXTRA_TEXT_TO_SPEAK = "extra_text_to_speak"
        const val ACTION_LISTEN = "ACTION_LISTEN"
        const val SCREEN_VOCABULARY = "vocabulary"
        const val SCREEN_LESSONS = "lessons"
        const val SCREEN_STATS = "stats"
        const val SCREEN_REPORT_DETAIL = "report_detail"
        const val SCREEN_SENTENCE_LEARNING = "sentence_learning"
    }
}

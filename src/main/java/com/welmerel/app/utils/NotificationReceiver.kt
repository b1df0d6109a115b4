/*
 * Turns alarm broadcasts into posted notifications, and speaks text for the listen button.
 * onReceive moves the work off the main thread with goAsync and a shared IO scope. handle then
 * reads the current user's progress (or the guest's) from ProgressDataStore and branches on the
 * intent action. Daily reminders ask a notification engine for a candidate and record what was
 * shown. Streak, vocabulary and sentence reminders build their own content and post it through
 * show, which can add a listen action that broadcasts back to this receiver. Speech suspends on a
 * continuation that the TextToSpeech init listener drives, and the engine is shut down in a
 * finally block.
 */
package com.welmerel.app.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CancellableContinuation
import com.welmerel.app.MainActivity
import com.welmerel.app.R
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.models.XpPeriods
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.SentenceRepository
import com.welmerel.app.ui.screens.SentenceLocation
import com.welmerel.app.ui.screens.findSentenceLocation
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.notifications.GuestConversionEngine
import com.welmerel.shared.notifications.SmartNotificationEngine
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Handles the one-shot alarms NotificationHelper plans (daily, streak, vocabulary, sentence) and
 * the "listen" button of a vocabulary notification, which speaks the word.
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The receiver's own context is only valid during onReceive; the application context can
        // be used from the coroutine after it returns.
        val appContext = context.applicationContext
        // goAsync keeps the broadcast alive after onReceive returns. finish must be called once,
        // and the finally block does that even when handle throws.
        val pending = goAsync()
        scope.launch {
            // An Exception from handle is dropped here instead of crashing the receiver; the
            // broadcast still finishes.
            try {
                handle(appContext, intent)
            } catch (_: Exception) {
            } finally {
                pending.finish()
            }
        }
    }

    private suspend fun handle(context: Context, intent: Intent) {
        // The listen action only carries text to speak and needs no progress, so it returns before
        // the data store is read.
        if (intent.action == NotificationHelper.ACTION_LISTEN) {
            val text = intent.getStringExtra(NotificationHelper.EXTRA_TEXT_TO_SPEAK)
            if (!text.isNullOrBlank()) speakWithBestVoice(context, text)
            return
        }
        val store = ProgressDataStore(context)
        // With no signed-in user, progress is read and written under the "guest" key.
        val userId = AuthRepository(context, store).currentUserId() ?: "guest"
        val progress = store.getUserProgress(userId).first()
        // The alarm's slot, 0 when absent. It offsets the notification ids (200 + slot for
        // vocabulary, 300 + slot for sentences), so each slot keeps its own notification and
        // pending intents.
        val index = intent.getIntExtra("notification_index", 0)
        when (intent.action) {
            "ACTION_DAILY_REMINDER" -> {
                // The engines pick the day's nudge (a guest gets the sign-up prompts); with none, the plain reminder.
                val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                // The day key under which the shown rule is recorded below.
                val dateKey = SmartNotificationEngine.formatDate(now.date)
                // A user counts as a guest either by the stored id or by the client's own guest
                // flag.
                val guest = userId == "guest" || PocketBaseClient.isGuest()
                val candidate = if (guest) {
                    // Counts how many of the five histories have any entry. For example, saved
                    // words plus chat history and nothing else gives 2.
                    val featuresUsed = listOf(progress.savedWords, progress.chatHistory, progress.shadowingHistory, progress.completedStories, progress.favoriteSentences).count { it.isNotEmpty() }
                    GuestConversionEngine.selectCandidate(GuestConversionEngine.Inputs(progress, now, featuresUsed, progress.quizAnswers.values.count { it.passed }, XpPeriods.currentWeekKey()))
                } else {
                    SmartNotificationEngine.selectCandidate(SmartNotificationEngine.Inputs(progress, ProUserSession.isProUser(), now,
                        progress.completedLessons.count { it.startsWith("CONV") }, progress.shadowingHistory.isNotEmpty(), progress.chatHistory.isNotEmpty()))
                }
                if (candidate != null) {
                    NotificationHelper.showSmartNotification(context, candidate)
                    // After posting, the markers the candidate names are cleared and the rule is
                    // recorded for this day key. Guests are also recorded with the week key.
                    store.clearNotificationMarkers(userId, candidate.clearsMarkers)
                    if (guest) store.recordGuestNotificationShown(userId, candidate.ruleId, dateKey, XpPeriods.currentWeekKey(), candidate.milestone)
                    else store.recordNotificationShown(userId, candidate.ruleId, dateKey, candidate.milestone)
                } else {
                    // The plain reminder always uses NOTIFICATION_ID, so a new one replaces the
                    // previous one instead of stacking.
                    show(context, NotificationHelper.NOTIFICATION_ID, NotificationHelper.CHANNEL_REMINDERS_ID,
                        "حان وقت التعلّم 📚", "خصّص بضع دقائق اليوم لدرسك القادم.", NotificationHelper.SCREEN_LESSONS, null)
                }
                // The alarms fire once: planning them again sets tomorrow's.
                NotificationHelper.scheduleDailyAlarms(context)
            }
            "ACTION_STREAK_REMINDER" -> {
                // Today's date in the default time zone, in the form lastStreakUpdateDate is
                // compared against.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                // Only a user who hasn't kept the streak today is reminded.
                if (progress.usageStats.lastStreakUpdateDate != today) {
                    // showStreakReminder shows one less than it is given as the streak count,
                    // and its restart text when that is 0.
                    NotificationHelper.showStreakReminder(context, progress.usageStats.currentStreak + 1, progress.userName)
                }
            }
            "ACTION_VOCAB_REMINDER" -> {
                val words = progress.savedWords
                if (words.isEmpty()) {
                    // With no saved words, a generic prompt is posted with no listen action.
                    show(context, 200 + index, NotificationHelper.CHANNEL_VOCABULARY_ID,
                        "كلمة جديدة بانتظارك ✨", "تعلّم كلمة إنجليزية جديدة الآن.", NotificationHelper.SCREEN_VOCABULARY, null)
                } else {
                    // Saved words take turns by the alarm's slot and the day of the year.
                    val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                    // Example: slot 1, day 40, 3 words per day and 5 saved words gives (1 + 40·3)
                    // % 5 = 121 % 5 = 1, so words[1]. coerceAtLeast(1) stops a 0 setting from
                    // giving the same word every day.
                    val word = words[(index + day * progress.vocabularySettings.wordsPerDay.coerceAtLeast(1)) % words.size]
                    show(context, 200 + index, NotificationHelper.CHANNEL_VOCABULARY_ID,
                        "كلمة اليوم: ${word.word}", word.translation, NotificationHelper.SCREEN_VOCABULARY, word.word)
                }
            }
            "ACTION_SENTENCE_REMINDER" -> {
                // The smart sentence of the learner's level and categories, one not shown before.
                val settings = progress.sentenceSettings
                // May be null. Then the default text is posted with no listen action and no lesson
                // location.
                val sentence = SentenceRepository(context).getSmartSentence(settings.level, settings.categories, progress.sentenceHistory)
                // A tap opens the posted sentence in its lesson.
                show(context, 300 + index, NotificationHelper.CHANNEL_SENTENCES_ID, "جملة اليوم 💬",
                    sentence?.english ?: "تدرّب على جملة إنجليزية جديدة الآن.", NotificationHelper.SCREEN_SENTENCE_LEARNING, sentence?.english,
                    sentence?.let { findSentenceLocation(context, it.english) })
            }
        }
    }

    /**
     * Builds and posts one notification. The id is also the PendingIntent request code, so
     * different ids keep separate intents. FLAG_UPDATE_CURRENT refreshes the extras when the same
     * id is posted again.
     */
    private fun show(context: Context, id: Int, channelId: String, title: String, message: String, targetScreen: String, listenText: String?, location: SentenceLocation? = null) {
        val open = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a receiver. CLEAR_TASK restarts the
            // task, so MainActivity starts with these extras.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(NotificationHelper.EXTRA_TARGET_SCREEN, targetScreen)
            // The extras SafeNavigationHelper builds the sentence_learning route from.
            location?.let {
                putExtra("levelId", it.levelId)
                putExtra("unitId", it.unitId)
                putExtra("lessonId", it.lessonId)
                putExtra("startIndex", it.startIndex)
                putExtra("sentenceId", it.sentenceId)
            }
        }
        // The same title string is passed as both the first and third text argument.
        val layout = NotificationHelper.createRtlRemoteViews(context, title, message, title, false)
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setCustomContentView(layout)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
        if (listenText != null) {
            val listen = Intent(context, NotificationReceiver::class.java).apply {
                action = NotificationHelper.ACTION_LISTEN
                putExtra(NotificationHelper.EXTRA_TEXT_TO_SPEAK, listenText)
            }
            // A broadcast PendingIntent is matched separately from the activity one, so sharing
            // the id as request code does not replace the content intent.
            builder.addAction(0, "استمع 🔊", PendingIntent.getBroadcast(context, id, listen, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, builder.build())
    }

    /** Speaks [text] once with the best installed English voice; returns when it is done or failed. */
    suspend fun speakWithBestVoice(context: Context, text: String) {
        // A one-slot holder, so a retry in createTextToSpeech can put a new engine in place and
        // the finally block shuts down whichever engine is current.
        val engines = arrayOfNulls<TextToSpeech>(1)
        try {
            // Waits until a listener resumes the continuation. Cancellation also ends the wait,
            // and the finally block still runs.
            suspendCancellableCoroutine<Unit> { continuation ->
                createTextToSpeech(context, text, continuation, engines, true)
            }
        } finally {
            engines[0]?.shutdown()
        }
    }

    /** Starts a TextToSpeech whose init result TtsInitListener handles; it retries once through here. */
    fun createTextToSpeech(context: Context, text: String, continuation: CancellableContinuation<Unit>, engines: Array<TextToSpeech?>, retry: Boolean) {
        // The engine is stored before its init callback runs, so the caller's finally block can
        // reach it even if speech never starts.
        engines[0] = TextToSpeech(context, TtsInitListener(engines, this, context, text, continuation, retry))
    }

    companion object {
        /**
         * Shared by every receiver instance. The SupervisorJob keeps one failed handling from
         * cancelling the others, and IO suits the blocking store reads.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}

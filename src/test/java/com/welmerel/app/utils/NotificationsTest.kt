/*
 * Covers both notification paths against a local backend: reminders scheduled as AlarmManager
 * alarms that reach NotificationReceiver, and pushes handled by FcmService. The reminder tests
 * check that boot and a 12-hour WorkManager job plan the alarms, and which notification each
 * reminder action posts for given progress. The push tests check the channel, which target screens
 * a notification may open, storage of a new token on the user record and on local progress, and
 * delivery tracking. Results arrive asynchronously, so assertions poll with idleUntil, and tests
 * that change process-wide state (default time zone, WorkManager, guest progress) put it back
 * before they end.
 */
package com.welmerel.app.utils

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.models.SavedWord
import com.welmerel.app.data.models.UsageStats
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.platform.AndroidBackgroundScheduler
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.delay
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.backend.StandInBackend
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/** Local reminders (alarms -> NotificationReceiver) and server pushes (FcmService). */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() { base = StandInBackend.start(0) }

        @AfterClass @JvmStatic
        fun stopBackend() {
            // Clears the signed-in session so later classes do not start signed in against a
            // backend that has stopped.
            PocketBaseClient.clearSession()
            StandInBackend.stop()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Test
    fun afterARebootTheRemindersArePlannedAndTheDailyOneShowsWhenItFires() {
        // The boot broadcast must lead to both the daily and the streak reminder alarms being
        // scheduled.
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // Lists the action of the intent behind each scheduled alarm, read from its PendingIntent.
        fun planned() = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.action }
        assertTrue(idleUntil { planned().containsAll(listOf("ACTION_DAILY_REMINDER", "ACTION_STREAK_REMINDER")) })
        // Cancels anything posted so far, so the check below sees only what the fired alarm posts.
        context.getSystemService(NotificationManager::class.java)!!.cancelAll()
        // Sends the daily reminder's PendingIntent directly, as the alarm would when it goes off.
        alarms.scheduledAlarms.first { shadowOf(it.operation).savedIntent.action == "ACTION_DAILY_REMINDER" }.operation!!.send()
        // the plain reminder, or the nudge the engines pick in the day's hours
        assertTrue(idleUntil { notifications.allNotifications.isNotEmpty() })
    }

    /** The daily reminder shows the nudge the engine picks for the learner and notes it, so later that day the plain one stands. */
    @Test
    fun theDailyReminderShowsTheEnginesNudgeOncePerDay() {
        // Kept so finally can restore the default zone for later tests.
        val zone = TimeZone.getDefault()
        // the engine is quiet from 22:00 to 08:00: the learner's clock reads midday
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
        try {
            signInVerifiedAccount(base)
            val uid = PocketBaseClient.getUserId()!!
            val store = ProgressDataStore(context)
            // Reads notificationState, the map the reminder path records into, from this user's
            // stored progress.
            fun state() = runBlocking { store.getUserProgress(uid).first() }.notificationState
            fun fire() = context.sendBroadcast(Intent("ACTION_DAILY_REMINDER").setClass(context, NotificationReceiver::class.java))
            context.getSystemService(NotificationManager::class.java)!!.cancelAll()
            fire()
            // The first firing records LAST_ENGINE_DATE, marking today's engine nudge as used.
            assertTrue(idleUntil { "LAST_ENGINE_DATE" in state() })
            // The one other key names the rule the engine chose, and the nudge's notification id
            // is derived from it.
            val rule = state().keys.single { it != "LAST_ENGINE_DATE" }
            // The id is 110 plus the rule name's hashCode modulo 1000, with negatives clamped to
            // zero: a hash of 2345 gives 345 and id 455, while -2345 gives -345, clamped to 0, so
            // id 110.
            assertTrue(idleUntil { notifications.getNotification(110 + (rule.hashCode() % 1000).coerceAtLeast(0)) != null })
            // The plain reminder must not be posted next to the nudge.
            assertNull(notifications.getNotification(NotificationHelper.NOTIFICATION_ID))
            fire()
            // The second firing that day finds LAST_ENGINE_DATE set and must post the plain
            // reminder instead.
            assertTrue(idleUntil { notifications.getNotification(NotificationHelper.NOTIFICATION_ID) != null })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aPushIsShownAndOpensOnlyAnAllowedScreen() {
        val service = Robolectric.buildService(FcmService::class.java).get()
        // Delivers a support-reply push; its notification id is the hashCode of the reportId, so
        // each report's push is found under its own id.
        fun push(link: String, id: String) = service.onMessageReceived(RemoteMessage.Builder("app").setMessageId("m-$id")
            .addData("title", "رد جديد").addData("message", "تم الرد على بلاغك").addData("link", link).addData("reportId", id).build())
        push("report_detail", "r1")
        val shown = notifications.getNotification("r1".hashCode())
        assertEquals("support_reply_channel", shown.channelId)
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals("report_detail", open.getStringExtra("target_screen"))
        // An external web address is not an allowed screen, so this notification opens with no
        // target_screen extra.
        push("https://elsewhere.example/", "r2")
        assertNull(shadowOf(notifications.getNotification("r2".hashCode()).contentIntent).savedIntent.getStringExtra("target_screen"))
    }

    @Test
    fun aNewPushTokenIsStoredOnTheSignedInUser() {
        signInVerifiedAccount(base)
        Robolectric.buildService(FcmService::class.java).get().onNewToken("token-42")
        // The token is stored asynchronously, so the user record is polled off the main thread up
        // to 100 times, 50 ms apart, about 5 seconds in all, returning as soon as fcmToken is
        // present.
        val stored = awaitOffMain {
            repeat(100) {
                PocketBaseClient.getUserRecord(PocketBaseClient.getUserId())?.get("fcmToken")?.jsonPrimitive?.contentOrNull?.let { return@awaitOffMain it }
                delay(50)
            }
            // A token that never appears yields null and fails the comparison below.
            null
        }
        assertEquals("token-42", stored)
    }

    /** A new push token is kept on the learner's progress too, which the next progress upload sends. */
    @Test
    fun aNewPushTokenIsKeptOnTheLearnersProgress() {
        signInVerifiedAccount(base)
        val uid = PocketBaseClient.getUserId()!!
        Robolectric.buildService(FcmService::class.java).get().onNewToken("token-43")
        // Polls the signed-in user's stored progress until its fcmToken holds the new token.
        assertTrue(idleUntil { runBlocking { ProgressDataStore(context).getUserProgress(uid).first() }.fcmToken == "token-43" })
    }

    @Test
    fun aPushDeliveredToASignedInLearnerIsTrackedByItsNotificationId() {
        signInVerifiedAccount(base)
        Robolectric.buildService(FcmService::class.java).get().onMessageReceived(RemoteMessage.Builder("app").setMessageId("m-9")
            .addData("title", "درس جديد").addData("message", "درس اليوم جاهز").addData("notificationId", "n-9").build())
        // Takes the last trackNotificationEvent the backend recorded, whose userId, notificationId
        // and event must match this push.
        val tracked = StandInBackend.events().last { it["name"].asString == "trackNotificationEvent" }
        assertEquals(PocketBaseClient.getUserId(), tracked["userId"].asString)
        assertEquals("n-9", tracked["body"].asJsonObject["notificationId"].asString)
        assertEquals("delivered", tracked["body"].asJsonObject["event"].asString)
    }

    @Test
    fun theTwelveHourFallbackWorkPlansTheRemindersAgain() {
        // what androidx.startup's provider does when a device starts the app (Robolectric starts no providers)
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        // runScheduled must enqueue the unique periodic work looked up next.
        AndroidBackgroundScheduler(context).runScheduled()
        // single fails unless exactly one work entry exists under this unique name.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("notification_reschedule_fallback").get().single()
        assertEquals(TimeUnit.HOURS.toMillis(12), work.periodicityInfo!!.repeatIntervalMillis)
        // with no constraints the work runs at once, and its run plans the daily reminder
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // Polls until an alarm whose intent action is the daily reminder appears among the
        // scheduled alarms.
        assertTrue(idleUntil { alarms.scheduledAlarms.any { shadowOf(it.operation).savedIntent.action == "ACTION_DAILY_REMINDER" } })
        // the tests after this one start, as before it, with no WorkManager
        WorkManager.getInstance(context).cancelAllWork().result.get()
        // Nulls WorkManagerImpl's static instances so isInitialized is false again; cancelling the
        // work first keeps it from running during later tests.
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, it, null) }
    }

    /** The reminders' rules: the word reminder names a saved word and can speak it; the streak one comes only while today's streak is open. */
    @Test
    fun theWordReminderNamesASavedWordAndTheStreakOneComesOnlyWhileTheStreakIsOpen() {
        // Signed out, so the reminders read the progress saved under guest.
        PocketBaseClient.clearSession()
        val store = ProgressDataStore(context)
        // Today in the same yyyy-MM-dd form used for lastStreakUpdateDate, so a streak updated
        // today counts as already done.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        fun progress(streakDate: String) = runBlocking {
            // One saved word and a 4-day streak; only lastStreakUpdateDate changes between the
            // calls.
            store.saveProgress("guest", UserProgress(savedWords = listOf(SavedWord("apple", "تفاحة")), usageStats = UsageStats(currentStreak = 4, lastStreakUpdateDate = streakDate)))
        }
        fun fire(action: String) = context.sendBroadcast(Intent(action).setClass(context, NotificationReceiver::class.java))
        try {
            progress(today)
            fire("ACTION_STREAK_REMINDER")
            fire("ACTION_VOCAB_REMINDER")
            // 200 is the word reminder's id and 102 the streak reminder's, as the assertions here
            // expect.
            assertTrue(idleUntil { notifications.getNotification(200) != null })
            val word = notifications.getNotification(200)
            assertEquals("كلمة اليوم: apple", word.extras.getString(Notification.EXTRA_TITLE))
            // The single action is the listen button that lets the reminder speak the word.
            assertEquals("استمع 🔊", word.actions.single().title)
            // Waits a full second on a condition that never holds, giving a streak reminder time
            // to appear if one were going to.
            idleUntil(1_000) { false }
            assertNull(notifications.getNotification(102))
            // A streak last updated long before today is still open, so the streak reminder must
            // now be posted.
            progress("2020-01-01")
            fire("ACTION_STREAK_REMINDER")
            assertTrue(idleUntil { notifications.getNotification(102) != null })
        } finally {
            // Deletes the guest progress so later tests do not start with it.
            runBlocking { store.deleteProgress("guest") }
        }
    }
}

/*
 * Static helpers for Android notification setup. Factories build NotificationChannel objects with
 * a fixed id, display name and importance, and setters fill in the description, lights and
 * vibration. Two further setters apply JobInfo.Builder constraints. The factories only construct
 * channels and nothing here registers them, so a caller must configure a channel and then pass it
 * to NotificationManager.createNotificationChannel. The class is abstract and has only static
 * members, so it cannot be instantiated directly.
 */
package com.welmerel.app.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.graphics.Color;

public abstract class NotificationChannels {

  /**
   * Light colors only take effect on a channel whose lights are enabled. Like other channel
   * behavior, they must be set before the channel is registered, because Android ignores later
   * changes to a created channel except for its name and description.
   */
  public static void setBlueLight(NotificationChannel ch) {
    ch.setLightColor(Color.BLUE);
  }

  public static void setYellowLight(NotificationChannel ch) {
    ch.setLightColor(Color.YELLOW);
  }

  public static void enableLights(NotificationChannel ch) {
    ch.enableLights(true);
  }

  public static void setRedLight(NotificationChannel ch) {
    ch.setLightColor(Color.RED);
  }

  public static void enableVibration(NotificationChannel ch) {
    ch.enableVibration(true);
  }

  public static void setCyanLight(NotificationChannel ch) {
    ch.setLightColor(Color.CYAN);
  }

  public static void setGreenLight(NotificationChannel ch) {
    ch.setLightColor(Color.GREEN);
  }

  /**
   * When true, the scheduled job waits until the device is not in a low-battery state.
   */
  public static void setRequiresBatteryNotLow(JobInfo.Builder b, boolean val) {
    b.setRequiresBatteryNotLow(val);
  }

  /**
   * When true, the job is deferred while available storage is low.
   */
  public static void setRequiresStorageNotLow(JobInfo.Builder b, boolean val) {
    b.setRequiresStorageNotLow(val);
  }


  /**
   * The id string is the channel's persistent key. Changing it later creates a separate channel
   * instead of updating this one, and the app cannot change the importance set here once the
   * channel exists.
   */
  public static NotificationChannel createStreakReminderChannel() {
    return new NotificationChannel(
      "streak_reminder_channel",
      "الشعلات والمنافسة", // Flames and Competition
      NotificationManager.IMPORTANCE_DEFAULT
    );
  }

  /**
   * Descriptions are the explanatory text shown for a channel in the system notification settings.
   * Each setter here overwrites any earlier description on the channel.
   */
  public static void setStreakDescription(NotificationChannel ch) {
    ch.setDescription("تنبيهات حول حالة شعلتك وترتيبك"); // Alerts about your flame status and rank
  }

  public static NotificationChannel createDailyReminderChannel() {
    return new NotificationChannel(
      "daily_reminder_channel",
      "تذكيرات الدراسة", // Study Reminders
      NotificationManager.IMPORTANCE_DEFAULT
    );
  }

  public static void setSupportReplyDescription(NotificationChannel ch) {
    ch.setDescription("تنبيهات عند استلام رد من فريق الدعم"); // Alerts when receiving a support team reply
  }

  /**
   * IMPORTANCE_HIGH lets notifications on this channel make sound and appear as heads-up. The
   * streak and daily reminder channels use DEFAULT instead.
   */
  public static NotificationChannel createSupportReplyChannel() {
    return new NotificationChannel(
      "support_reply_channel",
      "ردود الدعم الفني", // Technical Support Replies
      NotificationManager.IMPORTANCE_HIGH
    );
  }

  public static void setEmailBounceDescription(NotificationChannel ch) {
    ch.setDescription("\u062a\u0646\u0628\u064a\u0647\u0627\u062a \u0641\u0634\u0644 \u062a\u0633\u0644\u064a\u0645 \u0631\u0633\u0627\u0626\u0644\u0646\u0627 \u0644\u0628\u0631\u064a\u062f\u0643 \u0627\u0644\u0645\u0633\u062c\u064e\u0651\u0644 \u2014 \u0643\u064a \u062a\u0639\u0631\u0641 \u0623\u0646 \u0628\u0631\u064a\u062f\u0643 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d \u0648\u062a\u0635\u062d\u062d\u0647");
  }

  public static void setVocabularyDescription(NotificationChannel ch) {
    ch.setDescription("تعلم كلمات جديدة يومياً بطريقة ممتعة");
  }

  public static void setAchievementDescription(NotificationChannel ch) {
    ch.setDescription("احتفالات إكمال المستويات والكورسات وملخصات تقدمك");
  }

  public static void setSentenceDescription(NotificationChannel ch) {
    ch.setDescription("تعلم جمل جديدة وسياقات لغوية يومياً");
  }

  public static NotificationChannel createEmailBounceChannel() {
    return new NotificationChannel(
      "email_bounce_channel",
      "مشاكل البريد الإلكتروني", // Email Problems
      NotificationManager.IMPORTANCE_HIGH
    );
  }

  public static NotificationChannel createAchievementsChannel() {
    return new NotificationChannel(
      "achievements_channel",
      "الإنجازات والاحتفالات", // Achievements and Celebrations
      NotificationManager.IMPORTANCE_HIGH
    );
  }

  public static NotificationChannel createDailySentenceChannel() {
    return new NotificationChannel(
      "daily_sentence_channel",
      "الجمل اليومية الذكية", // Smart Daily Sentences
      NotificationManager.IMPORTANCE_HIGH
    );
  }

  public static NotificationChannel createDailyVocabularyChannel() {
    return new NotificationChannel(
      "daily_vocabulary_channel",
      "المفردات اليومية الذكية", // Smart Daily Vocabulary
      NotificationManager.IMPORTANCE_HIGH
    );
  }

  /**
   * Looks up the download channel by the same id that createAsrModelChannel uses.
   * NotificationManager returns null when no channel with that id has been created.
   */
  public static NotificationChannel getAsrModelChannel(NotificationManager nm) {
    return nm.getNotificationChannel("asr_model_download");
  }

  /**
   * Unlike the other factories, this one takes the display name from the caller. IMPORTANCE_NONE
   * means notifications posted to this channel are not shown.
   */
  public static NotificationChannel createAsrModelChannel(String channelName) {
    return new NotificationChannel(
      "asr_model_download",
      channelName,
      NotificationManager.IMPORTANCE_NONE);
  }
}

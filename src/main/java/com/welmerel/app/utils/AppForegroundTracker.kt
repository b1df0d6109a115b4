package com.welmerel.app.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tracks whether ANY activity of the app process is started (foreground).
 *
 * Counter (not a boolean): every started activity adds one and every stopped activity
 * removes one, never going below zero.
 */
object AppForegroundTracker {
    /**
     * Lifecycle callbacks arrive on the main thread, so this plain counter is not synchronized.
     */
    private var startedActivities: Int = 0

    val isInForeground: Boolean get() = startedActivities > 0

    /**
     * Call once; a second registration would count every start and stop twice.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { startedActivities++ }
            // The clamp keeps a stray stop from driving the count negative.
            override fun onActivityStopped(activity: Activity) { startedActivities = (startedActivities - 1).coerceAtLeast(0) }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}

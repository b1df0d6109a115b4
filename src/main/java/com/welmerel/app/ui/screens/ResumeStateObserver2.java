/*
 * Counts returns to the foreground. The first ON_RESUME only sets the first-resume flag. Each
 * later ON_RESUME marks the screen as resumed from background and adds one to the resume count.
 * All other lifecycle events are ignored.
 */
package com.welmerel.app.ui.screens;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeStateObserver2 implements LifecycleEventObserver {
    public ResumeStateObserver2(k1.z0_2 $firstResume, k1.z0_2 $resumedFromBackground, k1.z0_2 $resumeCount) {
        this.$firstResume = $firstResume;
        this.$resumedFromBackground = $resumedFromBackground;
        this.$resumeCount = $resumeCount;
    }
    public final k1.z0_2 $firstResume;
    public final k1.z0_2 $resumedFromBackground;
    public final k1.z0_2 $resumeCount;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int placeholder = MySubscriptionScreenKt.MY_SUBSCRIPTION_VERSION;
        if (event == Lifecycle.Event.ON_RESUME) {
            // This assumes the flag starts false. After three resumes the count has grown by two.
            if (((Boolean) this.$firstResume.getValue()).booleanValue()) {
                this.$resumedFromBackground.setValue(Boolean.valueOf(true));
                this.$resumeCount.setValue(Integer.valueOf(((Number) this.$resumeCount.getValue()).intValue() + 1));
            } else {
                this.$firstResume.setValue(Boolean.valueOf(true));
            }
        }
    }
}

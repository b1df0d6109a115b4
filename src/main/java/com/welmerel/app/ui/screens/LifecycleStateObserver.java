/*
 * Reacts to Android lifecycle events of the owner it is registered with, choosing its behaviour by
 * the variant given at construction. Variants 0 to 2 treat target as a k1.z0_2 and set it to false
 * on ON_RESUME; any other variant treats target as a TtsHelper and calls stopAndClearQueue on
 * ON_PAUSE or ON_STOP. Target and variant must match, since each case casts target before checking
 * the event, so a mismatch throws ClassCastException on the first event of any kind.
 */
package com.welmerel.app.ui.screens;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.welmerel.shared.tts.TtsHelper;

/**
 * Resets screen state on resume, or stops speech output on pause and stop.
 */
public final class LifecycleStateObserver
  implements LifecycleEventObserver {
  public final int variant;

  public final Object target;

  public LifecycleStateObserver(Object target, int variant) {
    this.variant = variant;
    this.target = target;
  }

  @Override
  public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    int variant = this.variant;
    Object target = this.target;
    switch (variant) {
      case 0: {
        k1.z0_2 state = (k1.z0_2) target;
        if (event == Lifecycle.Event.ON_RESUME) {
          AwarenessLessonsScreenKt.setBooleanState(state, false);
        }
        return;
      }
      case 1: {
        k1.z0_2 state = (k1.z0_2) target;
        if (event == Lifecycle.Event.ON_RESUME) {
          state.setValue(Boolean.FALSE);
        }
        return;
      }
      case 2: {
        k1.z0_2 state = (k1.z0_2) target;
        if (event == Lifecycle.Event.ON_RESUME) {
          state.setValue(Boolean.FALSE);
        }
        return;
      }
      // Negative variants and every value above 2 land here.
      default: {
        TtsHelper helper = (TtsHelper) target;
        if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP) {
          helper.stopAndClearQueue();
        }
        return;
      }
    }
  }
}

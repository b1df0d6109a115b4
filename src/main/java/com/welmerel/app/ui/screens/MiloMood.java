/*
 * Nine mascot moods, from excited and happy through sadness and frustration to thinking, listening
 * and idle.
 */
package com.welmerel.app.ui.screens;

public enum MiloMood {
   EXCITED_ENERGETIC,
   HAPPY_JOYFUL,
   PRAISE_ACCOMPLISHMENT,
   DEEP_SADNESS,
   EXHAUSTED_TIRED,
   FRUSTRATED_STUCK,
   THINKING_ANALYZING,
   LISTENING_ATTENTIVE,
   IDLE_FRIENDLY;

   private static final hq.a_2 $ENTRIES = ok.q_2.v(values());
}

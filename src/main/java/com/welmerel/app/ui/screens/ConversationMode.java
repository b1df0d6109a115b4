/*
 * Four conversation screen modes: landing, free-chat topics, course levels and history.
 */
package com.welmerel.app.ui.screens;

public enum ConversationMode {
   LANDING,
   FREE_CHAT_TOPICS,
   COURSE_LEVELS,
   HISTORY;

   private static final hq.a_2 $ENTRIES = ok.q_2.v(values());
}

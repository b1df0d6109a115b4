/*
 * Callback taking a string and a JSON object. Both cases ignore their arguments and only call
 * manager.onSyncEvent.
 */
package com.welmerel.shared.content

import kotlinx.serialization.json.JsonObject

class SyncCompletionAction(val manager: LessonSyncManager, val caseIndex: Int) : (String, JsonObject)
-> Unit {
  override operator fun invoke(p1: String, p2: JsonObject): Unit {
    when (caseIndex) {
      0 -> {
        manager.onSyncEvent()
        return Unit
      }
      else -> {
        manager.onSyncEvent()
        return Unit
      }
    }
  }
}

package com.welmerel.shared.content

import bs.d0_2

class SyncCompletionAction(val manager: LessonSyncManager, val caseIndex: Int) : (String, d0_2)
-> Unit {
  /**
   * Every case ignores both arguments and only calls manager.onSyncEvent.
   */
  override operator fun invoke(p1: String, p2: d0_2): Unit {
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

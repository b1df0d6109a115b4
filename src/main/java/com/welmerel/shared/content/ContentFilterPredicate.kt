/*
 * Tests whether a record's key is in allowedKeys. Case 1 checks a lesson index record's id, and
 * every other case checks a content file's path.
 */
package com.welmerel.shared.content

class ContentFilterPredicate(val allowedKeys: HashSet<String>, val caseIndex: Int) : (Any?) ->
Boolean {
  override operator fun invoke(p1: Any?): Boolean {
    when (caseIndex) {
      0 -> return allowedKeys.contains((p1 as ContentFileRec).path)
      1 -> return allowedKeys.contains((p1 as LessonIndexRec).id)
      2 -> return allowedKeys.contains((p1 as ContentFileRec).path)
      else -> return allowedKeys.contains((p1 as ContentFileRec).path)
    }
  }
}

package com.welmerel.shared.content

/**
 * A compact lesson descriptor from the lesson index. `jsonPath` + `groupPath` together locate the
 * lesson file; `mediaPaths` lists the lesson's media files.
 */
data class LessonIndexRec(
  val id: String,
  val levelKey: String,
  val order: Int,
  val name: String,
  val nameEn: String,
  val jsonPath: String,
  val groupPath: String,
  val size: Long,
  val fileName: String,
  val mediaPaths: List<String>,
)

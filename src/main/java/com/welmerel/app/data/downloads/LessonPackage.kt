/*
 * Describes one downloadable lesson and the assets it is made of.
 */
package com.welmerel.app.data.downloads

data class LessonPackage(
    val lessonId: String,
    val title: String,
    val kind: LessonKind,
    val assets: List<LessonAsset>,
    val pageId: String = "",
    val order: Int = 0
)

/*
 * Data record holding a numeric id plus the titleAr and titleEn strings.
 */
package com.welmerel.app.ui.screens

data class AwarenessLessonInfo(val id: Int, val titleAr: String, val titleEn: String)

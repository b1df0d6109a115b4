package com.welmerel.shared.content

/**
 * يجهّز [group] انطلاقاً من أول مفتاح مستوى في [levelKeys]، أو سلسلة فارغة إن لم يوجد.
 */
public suspend fun LessonSyncManager.enterScreenGroup(group: String, levelKeys: List<String>) {
    // An empty levelKeys passes an empty string, never null, to warmGroup.
    warmGroup(group, levelKeys.firstOrNull() ?: "")
}

package com.welmerel.app.utils

/**
 * محلّل وسوم نصوص القراءة إلى مقاطع قابلة للضغط (صوت، ميكروفون، فراغات).
 */
object ReadingMarkupParser {
    // لون برتقالي موحّد للتطبيق
    private val APP_ORANGE = 0xFFFF9800.toInt()
}

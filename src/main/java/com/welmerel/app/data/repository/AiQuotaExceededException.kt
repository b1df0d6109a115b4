/*
 * Signals an exhausted AI quota, carrying a user-facing Arabic message chosen by quota type.
 */
package com.welmerel.app.data.repository

class AiQuotaExceededException(
    private val remainingTokens: Long,
    private val quotaType: String?,
    private val periodEndIso: String?
) : Exception() {
    /**
     * "INPUT" and "OUTPUT" each get their own text; null or any other type gets the general one.
     */
    override val message: String
        get() = when (quotaType) {
            "INPUT" -> "انتهت حصة الإدخال الشهرية للذكاء الاصطناعي. تتجدد الحصة مع دورة اشتراكك الجديدة."
            "OUTPUT" -> "انتهت حصة الإخراج الشهرية للذكاء الاصطناعي. تتجدد الحصة مع دورة اشتراكك الجديدة."
            else -> "انتهت حصة الذكاء الاصطناعي الشهرية بالكامل. تتجدد الحصة مع دورة اشتراكك الجديدة."
        }
}

/*
 * Fetches the template asset through the shared LessonSyncManager, and fetches the background
 * asset too unless it is already cached. It then sets readiness from whether the template is
 * cached, clears the loading flag, and sets an error message when the template is absent. A
 * missing sync manager or a null fetch result counts as FAILED.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.shared.content.CertAssetFetchResult
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import java.util.Objects

/**
 * يحاول تنزيل ملف القالب، ثم ملف الخلفية إن لم يكن محفوظاً محلياً، ثم يضبط
 * حالة الجاهزية بحسب توفر ملف القالب محلياً فقط. إن لم يتوفر القالب تُعيَّن
 * رسالة الخطأ.
 */
internal suspend fun loadProAssets(
    proTemplatePath: String,
    proBackgroundPath: String,
    proAssetsReady: MutableState<Boolean>,
    proAssetsLoading: MutableState<Boolean>,
    proAssetsError: MutableState<String?>
) {
    val lessonSync = LessonSyncManager.getInstance()
    val templateResult: CertAssetFetchResult = if (lessonSync != null) {
        lessonSync.fetchAsset(proTemplatePath) ?: CertAssetFetchResult.FAILED
    } else {
        CertAssetFetchResult.FAILED
    }
    val bgResult: CertAssetFetchResult = if (ContentStore.isCached(proBackgroundPath)) {
        CertAssetFetchResult.ALREADY_AVAILABLE
    } else if (lessonSync == null) {
        CertAssetFetchResult.FAILED
    } else {
        lessonSync.fetchAsset(proBackgroundPath) ?: CertAssetFetchResult.FAILED
    }

    // Readiness depends only on the template being in ContentStore. The background result plays no
    // part, so a failed background fetch still leaves the flag true.
    proAssetsReady.value = ContentStore.isCached(proTemplatePath)
    proAssetsLoading.value = false

    if (!proAssetsReady.value) {
        if (templateResult != CertAssetFetchResult.NOT_REGISTERED &&
            bgResult != CertAssetFetchResult.NOT_REGISTERED
        ) {
            Objects.toString(templateResult)
            Objects.toString(bgResult)
        }
        proAssetsError.value = "قالب الشهادة غير متوفر حالياً — تأكد من اتصالك بالإنترنت وحاول مرة أخرى."
    }
}

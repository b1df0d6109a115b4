/*
 * Builds the content of a download banner for the speech-recognition model from an observed
 * overall state. Two remembered slots hold the last progress fraction and a visibility flag. Two
 * effect objects keyed on isVisible and key are handed to k1.f_2.g and k1.f_2.f, and both share
 * the visibility slot. Each pass then derives the progress, accent and message from the current
 * state and passes them, with label and the visibility slot, to AsrDownloadBannerCardBody inside a
 * bordered q8.a container.
 */
package com.welmerel.app.ui.components

import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.utils.audio.asr.AsrModelManager
import app.ui.compose2.q8

class AsrEngineDownloadBannerContent(
    @JvmField val isVisible: Boolean,
    @JvmField val key: Int,
    @JvmField val overallStateFlow: k1.z0_2,
    @JvmField val label: String,
) : pq.e_2 {
    override fun invoke(
        scope: Any?,
        composerObject: Any?,
        changedFlags: Any?,
    ): Any? {
        val composer = composerObject as k1.f0_2
        var rememberedProgress = composer.P()
        val empty = k1.k.a
        // Both slots follow one pattern: P returns the stored value, and a new one is created and
        // written with m0 only when that value is the k1.k.a sentinel. This lets the fraction,
        // which starts at 0, survive later passes.
        if (rememberedProgress === empty) {
            rememberedProgress = k1.f_2.z(0.0f)
            composer.m0(rememberedProgress)
        }
        val progressSnapshot = rememberedProgress as k1.z0_2
        var rememberedVisible = composer.P()
        if (rememberedVisible === empty) {
            rememberedVisible = k1.f_2.z(false)
            composer.m0(rememberedVisible)
        }
        val visibleSnapshot = rememberedVisible as k1.z0_2
        val visible = isVisible
        // If either value differs from the one recorded last time, the show effect is rebuilt;
        // otherwise the stored instance is reused.
        val keysChanged = composer.g(visible) or composer.d(key)
        var showEffect = composer.P()
        var downloading: AsrModelManager.OverallState.Downloading? = null
        if (keysChanged || showEffect === empty) {
            showEffect = `AsrEngineDownloadBannerKt$AsrEngineDownloadBanner$1$1$1`(visible, key, visibleSnapshot, null)
            composer.m0(showEffect)
        }
        k1.f_2.g(visible, key, showEffect as pq.d_2, composer)
        val shown = visibleSnapshot.getValue() as Boolean
        val visibleChanged = composer.g(visible)
        var hideEffect = composer.P()
        // Unlike the show effect, this one is rebuilt only when visible changes, not when key
        // does.
        if (visibleChanged || hideEffect === empty) {
            hideEffect = `AsrEngineDownloadBannerKt$AsrEngineDownloadBanner$1$2$1`(visible, visibleSnapshot, null)
            composer.m0(hideEffect)
        }
        k1.f_2.f(visible, key, shown, hideEffect as pq.d_2, composer)
        val state: k1.q2_2 = overallStateFlow
        val overallState = state.getValue() as AsrModelManager.OverallState?
        if (overallState is AsrModelManager.OverallState.Downloading) {
            downloading = overallState
        }
        // Any state other than Downloading gives 0 for both counts, which keeps hasProgress false.
        val downloadedBytes = downloading?.downloadedBytes ?: 0L
        val totalBytes = downloading?.totalBytes ?: 0L
        val hasProgress = downloading != null && totalBytes > 0L
        // Keeps the last known fraction while no byte counts are available
        val progress: Float
        if (hasProgress) {
            // For example, 150,000,000 of 300,000,000 bytes gives 0.5, which is passed with bounds
            // 0.0 and 1.0 and then stored so later states can reuse it.
            progress = rq.a_2.n(downloadedBytes.toDouble() / totalBytes, 0.0, 1.0).toFloat()
            progressSnapshot.setValue(progress)
        } else {
            progress = (progressSnapshot.getValue() as Number).toFloat()
        }
        val isFailed = (state.getValue() as AsrModelManager.OverallState?) is AsrModelManager.OverallState.Failed
        val isBlockedOnMetered =
            (state.getValue() as AsrModelManager.OverallState?) is AsrModelManager.OverallState.BlockedOnMeteredNetwork
        // Only Failed replaces the accent with a fixed color, and the border below is built from
        // this accent.
        val accent = if (isFailed) h2.c0_2.d(4294929259L) else getPrimary()
        // Branch order matters. A Downloading state with a known total wins, then Downloading
        // without a total or NotStarted, then WaitingForNetwork, BlockedOnMeteredNetwork and
        // Failed. Any other state gets an empty message. For the first branch, 150,000,000 of
        // 300,000,000 bytes formats as 150 and 300 MB, each divided by 1e6 and rounded by %.0f, at
        // 50 percent.
        val text =
            if (downloading != null && totalBytes > 0L) {
                f0.c_2.g(
                    (100 * progress).toInt(),
                    "%)",
                    f0.c_2.k(
                        "\u062a\u0646\u0632\u064a\u0644 \u0645\u062d\u0631\u0643 \u0627\u0644\u062a\u0639\u0631\u0641 \u0627\u0644\u0645\u062a\u0642\u062f\u0645: ",
                        String.format("%.0f", downloadedBytes / 1e6),
                        " \u0645\u0646 ",
                        String.format("%.0f", totalBytes / 1e6),
                        " MB (",
                    ),
                )
            } else if (downloading != null ||
                (state.getValue() as AsrModelManager.OverallState?) is AsrModelManager.OverallState.NotStarted
            ) {
                "\u0628\u062f\u0621 \u062a\u0646\u0632\u064a\u0644 \u0645\u062d\u0631\u0643 \u0627\u0644\u062a\u0639\u0631\u0641 \u0627\u0644\u0645\u062a\u0642\u062f\u0645\u2026"
            } else if ((state.getValue() as AsrModelManager.OverallState?) is AsrModelManager.OverallState.WaitingForNetwork) {
                // Here hasProgress is false, so the percentage comes from the fraction remembered
                // during the last download pass; 0.42 gives 42.
                a0.m_2.e(
                    (100 * progress).toInt(),
                    "\u0627\u0646\u0642\u0637\u0639 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u2014 \u0628\u0627\u0646\u062a\u0638\u0627\u0631 \u0639\u0648\u062f\u0629 \u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0644\u0627\u0633\u062a\u0626\u0646\u0627\u0641 \u0627\u0644\u062a\u0646\u0632\u064a\u0644 \u062a\u0644\u0642\u0627\u0626\u064a\u064b\u0627 (",
                    "%)",
                )
            } else if (isBlockedOnMetered) {
                "\u0627\u0644\u0645\u062d\u0631\u0643 \u0627\u0644\u0645\u062a\u0642\u062f\u0645 \u064a\u062d\u062a\u0627\u062c Wi-Fi \u0623\u0648 \u0645\u0648\u0627\u0641\u0642\u062a\u0643 \u0639\u0644\u0649 \u0627\u0633\u062a\u0647\u0644\u0627\u0643 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a"
            } else if (isFailed) {
                "\u062a\u0639\u0630\u0651\u0631 \u0625\u0643\u0645\u0627\u0644 \u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u0645\u062d\u0631\u0643 \u0627\u0644\u0645\u062a\u0642\u062f\u0645 \u2014 \u0633\u064a\u064f\u0633\u062a\u0623\u0646\u0641 \u0645\u0646 \u0646\u0641\u0633 \u0627\u0644\u0646\u0642\u0637\u0629"
            } else {
                ""
            }
        val shape = n0.e_2.b(16f)
        val containerColor = h2.c0_2.d(4279640110L)
        val border = z.n_2.a(1f, h2.v_2.c(0.35f, accent))
        // The card body receives every derived value plus the visibility slot itself, not a copy
        // of its current value.
        q8.a(
            f0.d_2.G(f0.j2_2.f(a2.o_2.a, 1.0f), 0.0f, 0.0f, 0.0f, 10f, 7),
            shape,
            containerColor,
            0L,
            0.0f,
            0.0f,
            border,
            u1.e_2.e(
                -926304397,
                AsrDownloadBannerCardBody(
                    visible, hasProgress, progress, accent, text, isBlockedOnMetered, isFailed, label, visibleSnapshot, 0,
                ),
                composer,
            ),
            composer,
            12583302,
            56,
        )
        return zp.f0_2.a
    }
}

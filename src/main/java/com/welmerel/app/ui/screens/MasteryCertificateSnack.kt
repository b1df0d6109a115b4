/*
 * Shows a short snackbar saying the full-courses certificate is locked until all five courses are
 * done, with remaining inserted as the number of levels left.
 */
package com.welmerel.app.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class MasteryCertificateSnack(
    private val snackbarHostState: SnackbarHostState,
    private val remaining: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so the launching
        // coroutine stays busy for that long.
        snackbarHostState.showSnackbar(
            "شهادة الكورسات الكاملة مقفلة — أكمل جميع الكورسات الخمسة (بقي $remaining مستوى) لفتحها",
            duration   = SnackbarDuration.Short,
        )
    }
}

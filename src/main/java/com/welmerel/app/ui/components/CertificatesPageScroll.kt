/*
 * Animates the pager to the given page with the library's default animation spec.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.pager.PagerState

suspend fun CertificatesPageScroll(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index)
}

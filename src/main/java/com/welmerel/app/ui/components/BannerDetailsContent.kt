package com.welmerel.app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.screens.render
import com.welmerel.app.ui.theme.packed

/**
 * The download banner's details above its progress row while [collapsed] holds false: the header
 * with [title] in [color] and an arrow that collapses the banner, the download action when
 * [showHint] or [showRetry] is set (a retry when [showRetry]), and [subtitle] as a hint.
 */
class BannerDetailsContent(
    val title: String,
    val color: Long,
    val showHint: Boolean,
    val showRetry: Boolean,
    val subtitle: String?,
    val collapsed: k1.z0_2,
) : pq.e_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        render({
            Column {
                BannerHeader(title, packed(color), onCollapse = { collapsed.value = true })
                if (showHint || showRetry) {
                    Spacer(Modifier.height(4.dp))
                    DownloadActionRow(packed(color), showRetry)
                }
                if (subtitle != null) {
                    Spacer(Modifier.height(8.dp))
                    BannerHint(subtitle)
                }
            }
        }, p3 as Int, p2 as Composer)
        return Unit
    }
}

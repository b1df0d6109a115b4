package b3

import androidx.compose.ui.platform.UriHandler
import stubrt.Hold

/** UriHandler (ui.platform) holder: a(uri) = openUri(uri) */
open class x0_2(real: UriHandler) : Hold<UriHandler>(real) {
    fun a(uri: String) = real.openUri(uri)
}

package com.welmerel.app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextLight

// Shared composable lambdas of the shadowing practice dialog, each created once under its composition key.
object `ComposableSingletons$ShadowingPracticeDialogKt` {

    /** The close button's icon in the dialog header. */
    @JvmStatic
    val shadowingPracticeDialogHeaderContent: pq.d_2 = u1.d_2(@Composable {
        Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.padding(8.dp), tint = TextLight)
    }, false, -1250376170)

    private val speakButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = null, tint = Primary)
        Spacer(Modifier.width(8.dp))
        Text("استمع إلى الجملة", color = Primary, fontFamily = ArabicFontFamily)
    }

    /** The sentence card's speak button: speaker icon and label. */
    @JvmStatic
    fun speakButtonContent(): Any = speakButton
}

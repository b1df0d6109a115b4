package app.ui.compose2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import stubrt.B

/**
 * material3's chip content (ChipContent, as R8 left it: no avatar) under the name the decompiled chip lambda calls: the
 * label in its text style and colour between the optional leading and trailing icons in their colours, in a row at
 * least minHeight (dp) tall inside the padding. Colours come packed, as the compiled callers pass them.
 */
@Composable
fun ThemedContent(
    label: u1.d_2, labelTextStyle: l3.n0_2, labelColor: Long, leadingIcon: pq.d_2?, trailingIcon: pq.d_2?,
    leadingIconColor: Long, trailingIconColor: Long, minHeight: Float, paddingValues: f0.v1_2,
) {
    CompositionLocalProvider(LocalContentColor provides Color(labelColor.toULong()), LocalTextStyle provides labelTextStyle.real) {
        Row(Modifier.defaultMinSize(minHeight = minHeight.dp).padding(paddingValues), verticalAlignment = Alignment.CenterVertically) {
            if (leadingIcon != null) {
                CompositionLocalProvider(LocalContentColor provides Color(leadingIconColor.toULong())) {
                    leadingIcon.invoke(B.wrapC(currentComposer), 0)
                }
            }
            Spacer(Modifier.width(8.dp))
            label.invoke(B.wrapC(currentComposer), 0)
            Spacer(Modifier.width(8.dp))
            if (trailingIcon != null) {
                CompositionLocalProvider(LocalContentColor provides Color(trailingIconColor.toULong())) {
                    trailingIcon.invoke(B.wrapC(currentComposer), 0)
                }
            }
        }
    }
}

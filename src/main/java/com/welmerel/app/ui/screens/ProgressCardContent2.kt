/*
 * Draws a card body. The top row has an icon tile, two lines of text and a small round button that
 * copies label through copyToClipboard. Below it, label is shown in a block forced to a
 * left-to-right layout. actionColor goes to the tile, the button content and the lower block.
 * retryLabel and checkInLabel appear only as the two text lines, while label drives both the copy
 * action and the lower block.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ComposableLambdaRouter
import com.welmerel.app.ui.components.ComposableSectionLambda
import com.welmerel.app.ui.components.ComposableSlot
import com.welmerel.app.ui.theme.getTextGray
import stubrt.B

/**
 * 卡片内容：图标、标题、副标题、圆形操作按钮，以及按从左到右方向显示的文本。
 */
class ProgressCardContent2(
    val context: Context,
    val label: String,
    val actionColor: Color,
    val icon: ImageVector,
    val retryLabel: String,
    val checkInLabel: String
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            // SpaceBetween together with the weighted inner row pins the button to the end edge
            // and gives the icon and texts the remaining width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tile background is actionColor at 10% alpha, a faint wash of the same
                    // color that is passed to the tile's content.
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = actionColor.copy(alpha = 0.1f),
                        content = B.fn(ComposableLambdaRouter(n2.f_2(icon), B.col(actionColor), 4)) as @Composable () -> Unit
                    )
                    Spacer(Modifier.width(12.dp))
                    Column {
                        // retryLabel is the bold first line at 14 sp, and checkInLabel sits under
                        // it in gray at 10 sp.
                        Text(retryLabel, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                        Text(checkInLabel, color = getTextGray(), fontSize = 10.sp)
                    }
                }
                // Rebuilt only when context or label changes; other constructor values do not
                // recreate the click action, which copies the label.
                val onClick = remember(context, label) { { copyToClipboard(context, label) } }
                // size comes before background in the modifier chain, so the faint white circle
                // fills exactly the 32 dp button bounds.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.size(32.dp).background(Color.White.copy(alpha = 0.05f), CircleShape),
                    content = B.fn(ComposableSectionLambda(B.col(actionColor), 15)) as @Composable () -> Unit
                )
            }
            Spacer(Modifier.height(12.dp))
            // Only this block has its LocalLayoutDirection overridden. label is laid out left to
            // right even in a right-to-left locale, while the rest of the card still follows the
            // locale.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr,
                content = B.fn(ComposableSlot(B.col(actionColor), label)) as @Composable () -> Unit
            )
        }
    }
}

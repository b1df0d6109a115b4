package com.welmerel.app.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.TextLight

/**
 * First item of a topic list: its title. Small screens use a fixed size, other screens the theme's
 * title size (kind: the list).
 */
class ListHeaderLambda(val isSmallScreen: Boolean, val kind: Int) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Text(
            "اختر موضوعاً",
            modifier = Modifier.padding(bottom = if (isSmallScreen) 8.dp else AppTheme.dimens.paddingMedium),
            color = TextLight,
            fontSize = if (isSmallScreen) 18.sp else AppTheme.dimens.fontSizeLarge,
            fontWeight = FontWeight.Bold,
            fontFamily = ArabicFontFamily,
        )
    }
}

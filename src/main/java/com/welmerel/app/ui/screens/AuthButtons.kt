/*
 * Draws the inside of one of two auth buttons, chosen by kind: 0 shows a progress spinner while
 * loading and a bold label otherwise, and any other value shows an account icon beside a one-line
 * Google label. The two MutableState parameters change meaning with kind, so the caller must fill
 * them to match. For 0, authState is tested against AuthViewModel.AuthState.Loading and isSignUp
 * holds a Boolean. Otherwise authState holds the Boolean and isSignUp holds a TextUnit that this
 * composable lowers itself when the label overflows.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.viewmodel.AuthViewModel

@Composable
fun RowScope.AuthButtons(
    showToggle: Boolean,
    authState: MutableState<Any>,
    isSignUp: MutableState<Any>,
    kind: Int,
) {
        // Each as-cast below throws ClassCastException if its state holds a type other than the
        // one this branch expects, so callers must not reuse the same states across both kinds
        // unchanged.
        when (kind) {
        0 -> {
            // isSignUp is only read once loading has ended, so while loading its value and type
            // are never checked.
            if (authState.value is AuthViewModel.AuthState.Loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(AppTheme.dimens.iconMedium),
                    color = getBackgroundDark(),
                )
            } else {
                Text(
                    text = if (isSignUp.value as Boolean) "إنشاء حساب" else "دخول",
                    color = getBackgroundDark(),
                    fontSize = when {
                        // With the toggle shown, a true flag gets 18.sp and a false flag 20.sp;
                        // without the toggle both cases use the theme's medium size.
                        showToggle && (isSignUp.value as Boolean) -> 18.sp
                        !showToggle -> AppTheme.dimens.fontSizeMedium
                        else -> 20.sp
                    },
                    fontWeight = FontWeight.ExtraBold
                )
            }
        }

        else -> {
            // Google sign-in content: here the first state holds the sign-up flag, the second the text size
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.AccountCircle,
                    contentDescription = null,
                    modifier = Modifier.size(
                        if (showToggle && authState.value as Boolean) 22.dp
                        else if (showToggle) 24.dp else 26.dp
                    ),
                    tint = getPrimary()
                )

                Spacer(
                    modifier = Modifier.width(
                        if (showToggle) 6.dp else AppTheme.dimens.paddingSmall
                    )
                )

                // When the toggle is shown and the flag is true the size is a fixed 14.sp; in
                // every other case it is read from isSignUp, which the layout callback below may
                // reduce.
                Text(
                    text = if (authState.value as Boolean) "التسجيل بواسطة Google" else "تسجيل الدخول بواسطة Google",
                    fontSize = if (showToggle && authState.value as Boolean) 14.sp else (isSignUp.value as TextUnit),
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    onTextLayout = remember(showToggle, authState) {
                        { result: TextLayoutResult ->
                            // Shrink the text while it does not fit on one line
                            if (result.didOverflowWidth && !(showToggle && authState.value as Boolean)) {
                                // Each overflowing layout multiplies the stored size by 0.9, and
                                // the state write triggers a new layout, so 16.sp becomes 14.4.sp,
                                // then 12.96.sp, until the line fits; the fixed 14.sp case is
                                // excluded because changing the state would not change its size.
                                isSignUp.value = (isSignUp.value as TextUnit) * 0.9f
                            }
                        }
                    }
                )
            }
        }

    }
}

package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welmerel.app.ui.theme.PrimaryColor

// Shared composable lambdas of the profile screen's change-password form, each created once under its
// composition key (the compiler names its own class for ProfileScreen.kt's lambdas ComposableSingletons$ProfileScreenKt,
// hence this name). The texts are those of ProfileScreen.kt's password dialog.
object ComposableSingletonsProfileScreenKt {

    private val currentPasswordLabel = u1.d_2(@Composable { Text("كلمة المرور الحالية") }, false, 1203413416)
    private val newPasswordLabel = u1.d_2(@Composable { Text("كلمة المرور الجديدة") }, false, 1832201393)
    private val confirmPasswordLabel = u1.d_2(@Composable { Text("تأكيد كلمة المرور") }, false, -1580614618)
    private val forgotPasswordButton: @Composable RowScope.() -> Unit = { Text("نسيت كلمة المرور؟", color = PrimaryColor) }

    /** The labels of the current, new and confirmation password fields. */
    @JvmStatic fun getProfileLambda11(): u1.d_2 = currentPasswordLabel
    @JvmStatic fun getProfileLambda12(): u1.d_2 = newPasswordLabel
    @JvmStatic fun getProfileLambda13(): u1.d_2 = confirmPasswordLabel

    /** The label of the form's forgot-password text button. */
    @JvmStatic fun getProfileLambda14(): @Composable RowScope.() -> Unit = forgotPasswordButton
}

package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.viewmodel.AuthViewModel

/**
 * Shown in place of the home screen when the signed-in user's tier is NONE: the account has no
 * subscription, so it can only open the subscription page or sign out.
 */
@Composable
fun NoSubscriptionScreen(navController: NavController, authViewModel: AuthViewModel) {
    SubscriptionGateContent(
        title = "لا يوجد اشتراك",
        message = "حسابك لا يملك اشتراكاً فعّالاً. اشترك للوصول إلى الدروس.",
        navController = navController,
        authViewModel = authViewModel
    )
}

/**
 * Body shared by the no-subscription and inactive-subscription screens. Signing out clears the
 * whole back stack and returns to the login screen.
 */
@Composable
internal fun SubscriptionGateContent(
    title: String,
    message: String,
    navController: NavController,
    authViewModel: AuthViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundDark)
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(Icons.Default.Lock, contentDescription = null, tint = Primary, modifier = Modifier.size(64.dp))
        Spacer(modifier = Modifier.height(16.dp))
        Text(title, color = TextLight, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(8.dp))
        Text(message, color = TextGray, fontSize = 15.sp, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(24.dp))
        Button(
            onClick = { navController.navigate(Screen.MySubscription.route) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("عرض الاشتراك")
        }
        TextButton(onClick = {
            authViewModel.signOut()
            navController.navigate(Screen.Login.route) { popUpTo(0) { inclusive = true } }
        }) {
            Text("تسجيل الخروج", color = TextGray)
        }
    }
}

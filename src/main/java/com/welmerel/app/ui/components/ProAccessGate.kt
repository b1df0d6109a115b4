package com.welmerel.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight

/**
 * Shows [content] only while the user holds an active PRO entitlement. The check runs when the gate
 * opens and again every minute while it is open; without access the locked page for [title] shows,
 * and its back action is [onBack] (popping the back stack when null).
 */
@JvmName("ProGatedContent")
@Composable
fun ProAccessGate(
    navController: NavController,
    title: String,
    onBack: (() -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    val repository = remember { ProEntitlementRepository.getInstance() }
    val state = remember { mutableStateOf<GateState>(GateState.Checking) }
    LaunchedEffect(title) {
        refreshProAccess(repository, title, "متاح باشتراك PRO.", "تعذر التحقق من اشتراكك. تحقق من اتصالك وحاول مرة أخرى.", state)
        watchProAccessExpiry(repository, title, "متاح باشتراك PRO.", state)
    }
    when (val gate = state.value) {
        GateState.Checking -> Box(Modifier.fillMaxSize().background(BackgroundDark), Alignment.Center) {
            CircularProgressIndicator(color = Primary)
        }
        GateState.Granted -> content()
        is GateState.Locked -> ProAccessGate(navController, title, gate.message, onBack ?: { navController.popBackStack(); Unit })
    }
}

/** The locked page of a PRO feature: [title], [description], a way to subscribe and a way back. */
@Composable
fun ProAccessGate(navController: NavController, title: String, description: String, onBack: () -> Unit) {
    Column(
        Modifier.fillMaxSize().background(BackgroundDark).padding(24.dp),
        Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
    ) {
        Icon(Icons.Filled.Lock, contentDescription = null, tint = Primary, modifier = Modifier.size(56.dp))
        Text(title, color = TextLight, fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily, textAlign = TextAlign.Center)
        Text(description, color = TextGray, fontSize = 15.sp, fontFamily = ArabicFontFamily, textAlign = TextAlign.Center)
        Button(
            onClick = { navController.navigate(Screen.Pro.route) },
            colors = ButtonDefaults.buttonColors(containerColor = Primary, contentColor = BackgroundDark),
        ) {
            Text("اشترك في PRO", fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily)
        }
        TextButton(onClick = onBack) { Text("رجوع", color = TextGray, fontFamily = ArabicFontFamily) }
    }
}

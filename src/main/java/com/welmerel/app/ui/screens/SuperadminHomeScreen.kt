/*
 * Builds the admin home screen from a fixed list of tools. Each tool is a title, an icon and a
 * route, and each becomes an AdminToolCard that navigates to its route when tapped. The top bar's
 * action signs out through AuthViewModel and then clears the back stack on the way to login.
 * AdminToolCard is private to this file and only draws a card, leaving the click to the caller.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.CardMembership
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.VpnKey
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.AuthViewModel

/**
 * Home of admin and superadmin accounts: one card per admin tool, and sign-out in the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuperadminHomeScreen(navController: NavController, authViewModel: AuthViewModel) {
    // The list order is the card order, and a new tool needs only a new triple here. Each route
    // string is read from its Screen entry.
    val tools = listOf(
        Triple("الاشتراكات", Icons.Filled.CardMembership, Screen.SubscriptionsAdmin.route),
        Triple("أكواد الدعوة", Icons.Filled.VpnKey, Screen.InvitationCodesAdmin.route),
        Triple("أحداث التقويم", Icons.Filled.CalendarMonth, Screen.CalendarEventsAdmin.route),
        Triple("سجل التغييرات", Icons.Filled.History, Screen.ChangelogAdmin.route),
        Triple("البلاغات", Icons.Filled.BugReport, Screen.IssuesAdmin.route)
    )
    // Sign-out runs before the navigation. popUpTo(0) with inclusive removes every entry below
    // login, so back cannot return to any admin screen.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("لوحة الإدارة") },
                actions = {
                    IconButton(onClick = {
                        authViewModel.signOut()
                        navController.navigate(Screen.Login.route) { popUpTo(0) { inclusive = true } }
                    }) {
                        Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = "تسجيل الخروج")
                    }
                }
            )
        },
        containerColor = backgroundDark
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each triple is destructured into title, icon and route. Opening a tool pushes its
            // route on top of this screen, so back comes here.
            items(tools) { (title, icon, route) ->
                AdminToolCard(title, icon) { navController.navigate(route) }
            }
        }
    }
}

/**
 * Draws a full-width dark card with a 32dp icon in the primary colour, a 16dp gap and a bold white
 * title. The click is passed straight to the Card, so the whole card is the tap target.
 */
@Composable
private fun AdminToolCard(title: String, icon: ImageVector, onClick: () -> Unit) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2945))
    ) {
        Row(modifier = Modifier.padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description, because the title text beside it already names
            // the tool.
            Icon(icon, contentDescription = null, tint = primary, modifier = Modifier.size(32.dp))
            Spacer(modifier = Modifier.width(16.dp))
            Text(title, color = Color.White, fontWeight = FontWeight.Bold)
        }
    }
}

package com.welmerel.app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welmerel.app.ConfettiLayer
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.shared.notifications.CelebrationEvent
import com.welmerel.shared.notifications.SmartCourseCatalog

/**
 * Celebration overlay drawn above other content for a [CelebrationEvent]. A full-course
 * finish uses an amber accent and points to the certificate; a level finish uses a green
 * accent and names the level it unlocked, if any.
 */
@Composable
fun showCelebrationOverlay(event: CelebrationEvent, onDismiss: () -> Unit) {
    // A non-null courseKey marks a full-course finish, so the courseKey!! below only runs when it
    // is set; any other event takes the level branch.
    val isCourse = event.courseKey != null
    val accent = if (isCourse) Color(0xFFF59E0B) else Color(0xFF10B981)

    val headline: String
    val body1: String
    val body2: String

    if (isCourse) {
        headline = "أكملت ${SmartCourseCatalog.courseName(event.courseKey!!)} كاملاً بكل مستوياته الأربعة"
        body1 = "أسطوري! 🏆"
        body2 = "شهادتك جاهزة في ملفك 🎓"
    } else {
        // orEmpty() turns a null levelId into an empty string before both lookups, so the level
        // branch always builds a headline.
        val finishedLabel = SmartCourseCatalog.describeLevel(event.levelId.orEmpty())
        // Name the level that finishing this one unlocked, when there is one.
        val nextUnlock = SmartCourseCatalog.nextLevelId(event.levelId.orEmpty())
        // With no next level the suffix is empty and the headline holds only the finished label.
        val nextSuggestion = if (nextUnlock != null) {
            " — فُتح ${SmartCourseCatalog.unitLabel(nextUnlock)} الآن"
        } else ""
        headline = "أنهيت $finishedLabel$nextSuggestion"
        body1 = "مبروك! 🎉"
        body2 = "المستوى التالي ينتظرك 🚀"
    }

    // zIndex(100f) draws this dimmed backdrop above sibling content in the same parent.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f)).zIndex(100f),
        contentAlignment = Alignment.Center
    ) {
        // ConfettiLayer is composed before the card, so the card draws over it.
        ConfettiLayer()
        Card(
            modifier = Modifier.padding(24.dp).fillMaxWidth(),
            shape = RoundedCornerShape(32),
            colors = CardDefaults.cardColors(containerColor = getBackgroundCard()),
            elevation = CardDefaults.cardElevation(defaultElevation = 24.dp),
            border = BorderStroke(2.dp, accent.copy(alpha = 0.3f))
        ) {
            CelebrationCardContent(accent, headline, body1, body2, onDismiss, isCourse, event)(this)
        }
    }
}

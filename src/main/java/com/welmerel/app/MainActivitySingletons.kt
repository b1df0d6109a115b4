package com.welmerel.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import stubrt.B

// Bodies of ComposableSingletonsMainActivityKt's lambdas: the scope-download dialog's button texts and title as
// MainActivity.kt writes them; the streak card's (WeeklyStatsCard) flame badge, empty under the flame icon the card
// draws over it, and its button text as StreakCelebrationOverlay writes it.
val downloadButtonText: pq.e_2 = rowContent { Text("تنزيل") }
val laterButtonText: pq.e_2 = rowContent { Text("لاحقاً") }
val scopeDownloadTitle: @Composable () -> Unit = { Text("تنزيل محتوى إضافي") }
val flameBadgeContent: @Composable () -> Unit = {}
val streakCardButtonText: pq.e_2 = rowContent { Text("OK") }

/**
 * A button's row content (scope, composer, changed) running [content] on the composer it is handed; not a composable
 * lambda itself, since a composable lambda held in another one is only ever called as (composer, changed).
 */
@Suppress("UNCHECKED_CAST")
private fun rowContent(content: @Composable () -> Unit) = object : pq.e_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (content as (Composer, Int) -> Unit)(B.c(p2), p3 as Int)
        B.sync(p2)
        return zp.f0_2.a
    }
}

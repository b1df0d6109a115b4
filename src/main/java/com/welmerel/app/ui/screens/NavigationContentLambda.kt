package com.welmerel.app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.Color

/**
 * The story detail top bar's navigation icon ([variant] 11, the one callers build): back, as
 * StoryDetailScreen's bar draws it.
 */
class NavigationContentLambda(val navController: o8.l, val variant: Int, marker: Byte) : pq.d_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p1 as k1.f0_2).render {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
            }
        }
        return Unit
    }
}

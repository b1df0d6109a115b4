/*
 * Gives each social network getter a lazily built vector; the vectors are alike apart from the
 * name passed to the builder.
 */
package com.welmerel.app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

// The social network marks, each a plain placeholder: one solid disc on a 24 x 24 grid.
private fun placeholderIcon(name: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
    .addPath(PathData { moveTo(2f, 12f); arcTo(10f, 10f, 0f, true, true, 22f, 12f); arcTo(10f, 10f, 0f, true, true, 2f, 12f); close() }, fill = SolidColor(Color.Black))
    .build()

/**
 * Built on the first getter call and reused afterwards. The default lazy mode is synchronized, so
 * concurrent first calls still build it only once.
 */
private val facebookMark by lazy { placeholderIcon("Facebook") }
private val instagramMark by lazy { placeholderIcon("Instagram") }
private val linkedInMark by lazy { placeholderIcon("LinkedIn") }
private val tikTokMark by lazy { placeholderIcon("TikTok") }
private val threadsMark by lazy { placeholderIcon("Threads") }

/**
 * Each call returns the same ImageVector object.
 */
fun getFacebookIcon() = facebookMark
fun getInstagramIcon() = instagramMark
fun getLinkedInIcon() = linkedInMark
fun getTikTokIcon() = tikTokMark
fun getThreadsIcon() = threadsMark

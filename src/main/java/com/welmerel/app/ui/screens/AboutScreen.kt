/*
 * Renders a scrollable-free about page: on first composition it records a page view, then a
 * Scaffold shows a back button and two cards. The first card lists label/value rows through
 * SectionHeader, and the second lays out the fixed socialLinks list three per row, each drawn by
 * SocialLinkItem and opened through the platform URI handler. The list and gradient are top-level
 * values built once, so every composition reads the same instances. InfoRow is a standalone
 * label/value row not used by this screen.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.BuildConfig
import com.welmerel.app.ui.components.getFacebookIcon
import com.welmerel.app.ui.components.getInstagramIcon
import com.welmerel.app.ui.components.getLinkedInIcon
import com.welmerel.app.ui.components.getThreadsIcon
import com.welmerel.app.ui.components.getTikTokIcon
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.shared.analytics.PageTrackerBridge

const val INITIAL_INDEX = 0
const val initialIndex = 0

/**
 * Five stops at quarter steps blend from the first to the last colour; with no start or end given,
 * linearGradient runs from the top-left to the bottom-right corner of whatever it fills, here the
 * 48dp circle.
 */
private val InstagramBrandGradient = Brush.linearGradient(
    colorStops = arrayOf(
        0.0f to Color(0xFFFEDA75),
        0.25f to Color(0xFFFA7E1E),
        0.5f to Color(0xFFd62976),
        0.75f to Color(0xFF962fbf),
        1.0f to Color(0xFF4f5bd5),
    )
)

// ─── Social links data ───────────────────────────────────────────────────────

data class SocialLink(
    val getLabel: String,
    val url: String,
    val icon: ImageVector,
    /** Solid color OR brush for brand gradients */
    val colorSpec: Brush,
    val sizeDp: Dp
)

/**
 * The order here is the on-screen order, filled row by row in threes. Because this is a top-level
 * val, getPrimary() is called once when the list is first initialized, not on each composition.
 * The globe icon uses 28dp and the others 24dp, all inside a 48dp circle.
 */
private val socialLinks = listOf(
    SocialLink(
        getLabel = "الموقع الإلكتروني",
        url = "https://sampleproduct.example/",
        icon = Icons.Filled.Language,
        colorSpec = SolidColor(getPrimary()),
        sizeDp = 28.dp
    ),
    SocialLink(
        getLabel = "فيسبوك",
        url = "https://www.facebook.com/sampleproduct/",
        icon = getFacebookIcon(),
        colorSpec = SolidColor(Color(0xFF1877F2)),
        sizeDp = 24.dp
    ),
    SocialLink(
        getLabel = "إنستغرام",
        url = "https://www.instagram.com/sampleproduct/",
        icon = getInstagramIcon(),
        colorSpec = InstagramBrandGradient,
        sizeDp = 24.dp
    ),
    SocialLink(
        getLabel = "لينكدإن",
        url = "https://www.linkedin.com/company/sampleproduct/",
        icon = getLinkedInIcon(),
        colorSpec = SolidColor(Color(0xFF0A66C2)),
        sizeDp = 24.dp
    ),
    SocialLink(
        getLabel = "تيك توك",
        url = "https://www.tiktok.com/@sampleproduct",
        icon = getTikTokIcon(),
        colorSpec = SolidColor(Color(0xFF000000)),
        sizeDp = 24.dp
    ),
    SocialLink(
        getLabel = "ثريدز",
        url = "https://www.threads.com/@sampleproduct/",
        icon = getThreadsIcon(),
        colorSpec = SolidColor(Color(0xFF000000)),
        sizeDp = 24.dp
    ),
)

/**
 * Pops the back stack from the top bar and opens external pages from the social buttons; it owns
 * no state of its own.
 */
@Composable
fun AboutScreen(navController: NavController) {
    // Keyed on Unit, the effect runs once each time the screen enters composition and is not
    // repeated on recomposition; navigating away and back tracks the page again.
    LaunchedEffect(Unit) {
        PageTrackerBridge.trackPage("about")
    }
    Scaffold(
        topBar = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        containerColor = getBackgroundDark(),
    ) { innerPadding ->
        val sectionTitleSize = 18.sp
        // The rows use 17sp while the "follow us" heading uses the slightly larger 18sp.
        val infoTextSize = 17.sp
        // Applying innerPadding keeps the cards below the top bar instead of underneath it.
        Column(modifier = Modifier.padding(innerPadding)) {
            // ── App Info Section ─────────────────────────────────────────────
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The version comes from BuildConfig, so it reflects the value fixed at build
                    // time.
                    SectionHeader("الإصدار", BuildConfig.VERSION_NAME, infoTextSize)
                    HorizontalDivider(color = getBackgroundCard())
                    SectionHeader("المطور والمالك", "Alex Morgan", infoTextSize)
                    HorizontalDivider(color = getBackgroundCard())
                    SectionHeader("حقوق النشر", "\u00A9 2026 All Rights Reserved", infoTextSize)
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // ── Social Media Section ─────────────────────────────────────────
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(20.dp)) {
                    Text(
                        text = "تابعنا",
                        modifier = Modifier.padding(bottom = 12.dp),
                        color = getPrimary(),
                        fontSize = sectionTitleSize,
                        fontWeight = FontWeight.Bold,
                    )
                    // CompositionLocal values can only be read during composition, so the handler
                    // is captured here and then used inside the click lambdas.
                    val uriHandler = LocalUriHandler.current
                    // chunked(3) splits the six links into two lists of three; a count that is not
                    // a multiple of three leaves a shorter last row, and an empty list gives no
                    // rows.
                    val chunkedLinks = socialLinks.chunked(3)

                    chunkedLinks.forEachIndexed { rowIndex, rowLinks ->
                        if (rowIndex > 0) {
                            // The spacer is added only before the second and later rows, so there
                            // is no gap above the first row.
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            rowLinks.forEach { link ->
                                SocialLinkItem(link = link, onClick = { uriHandler.openUri(link.url) })
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one info line with the label at the start edge and the value pushed to the far edge by
 * SpaceBetween.
 */
@Composable
private fun SectionHeader(text: String, subtitle: String, fontSize: TextUnit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = getTextGray(),
            fontSize = fontSize,
        )
        // The value is always laid out left-to-right
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // Only this Text sees the Ltr direction; the label above keeps the surrounding
            // direction, so a value such as a version string keeps its left-to-right character
            // order.
            Text(
                text = subtitle,
                fontSize = fontSize,
            )
        }
    }
}

/**
 * Modifier order matters: clip comes before background, so the fill is circular, and before
 * clickable, so the touch ripple stays inside the circle; the border then draws a faint white ring
 * over the fill.
 */
@Composable
internal fun SocialLinkItem(link: SocialLink, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(link.colorSpec)
            .border(1.dp, Color.White.copy(alpha = 0.12f), CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Every icon is tinted white over its brand fill, and the link label doubles as the
        // accessibility description for the button.
        Icon(
            imageVector = link.icon,
            contentDescription = link.getLabel,
            modifier = Modifier.size(link.sizeDp),
            tint = Color.White,
        )
    }
}

/** One label/value line: the label in gray, the value in [color]. */
@Composable
fun InfoRow(label: String, value: String, color: Color) {
    // The 4dp vertical padding spaces stacked rows, and SpaceBetween pushes the label and the
    // value to opposite ends.
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = getTextGray(), fontSize = 13.sp)
        Text(value, color = color, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
}

/*
 * Lays out the smart-path intro inside a ConstraintLayout scope. A top bar is pinned to the top
 * and a gradient start button to the bottom, with a badge stacked above the button and a
 * scrollable column filling the gap between the top bar and the badge. Animation values arrive as
 * State objects and are read inside modifiers, draw blocks or child calls, so their changes drive
 * the shimmer, glow, button scale and drifting icons. Sizes come from screenWidth, screenHeight or
 * scaleFactor, each clamped to a fixed range.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import com.welmerel.app.R
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getSuccess
import com.welmerel.app.ui.theme.getTextLight

/**
 * Must be called with a ConstraintLayoutScope. It writes the caller's tracker, resets the scope,
 * and then creates refs and constraints again from scratch on every run.
 */
@Composable
fun IntroConstraintContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    screenWidth: Int,
    buttonScale: State<Float>,
    onStart: () -> Unit,
    screenHeight: Int,
    isUserSubscribed: Boolean,
    navController: NavController,
    goldColor: Color,
    scaleFactor: Float,
    showProDialog: MutableState<Boolean>,
    shimmerTranslate: State<Float>,
    glowAlpha: State<Float>,
    flameColor: Color,
    rot1: State<Float>,
    rot2: State<Float>,
    scaleAnim: State<Float>
) {
    // Writes the caller-owned tracker state on every run, before the scope is reset and before any
    // refs are created.
    contentTracker.value = Unit
    // Clears constraint data left over from an earlier run, so that createRefs and the constrainAs
    // blocks below start from an empty scope.
    scope.reset()
    with(scope) {
        // The links form one vertical chain: the content column sits between the top bar and the
        // badge, and the badge sits on top of the button.
        val (topBarRef, contentRef, badgeRef, buttonRef) = createRefs()

        // Top bar, always laid out right-to-left
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            // Under the forced right-to-left direction, SpaceBetween puts the back button at the
            // right edge and the star at the left, and the auto-mirrored arrow flips to match.
            Row(
                modifier = Modifier
                    .constrainAs(topBarRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .padding(horizontal = (8 * scaleFactor).dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = goldColor)
                }
                // The star appears only for non-subscribers. Tapping it only sets showProDialog to
                // true, so showing the dialog is left to whoever holds that state.
                if (!isUserSubscribed) {
                    IconButton(onClick = { showProDialog.value = true }) {
                        Icon(imageVector = Icons.Default.Star, contentDescription = null, tint = goldColor)
                    }
                }
            }
        }

        // Start button, sized from the screen width
        val buttonHeight = (screenWidth * 0.15f).dp.coerceIn(54.dp, 62.dp)
        // Like buttonHeight above, each value is screenWidth times a factor, clamped to a range.
        // At 360 this gives a height of 54dp, a font of 17.28sp and an icon of 23.4dp. At 411 the
        // height is 61.65dp, the font is clamped from 19.728 to 19sp and the icon from 26.715 to
        // 26dp.
        val buttonFontSize = (screenWidth * 0.048f).coerceIn(17f, 19f).sp
        val buttonIconSize = (screenWidth * 0.065f).coerceIn(22f, 26f)
        Button(
            onClick = onStart,
            modifier = Modifier
                .constrainAs(buttonRef) {
                    // The 24dp start and end margins combine with fillToConstraints, so the button
                    // is the parent width minus 48dp.
                    bottom.linkTo(parent.bottom, margin = 24.dp)
                    start.linkTo(parent.start, margin = 24.dp)
                    end.linkTo(parent.end, margin = 24.dp)
                    width = Dimension.fillToConstraints
                }
                .height(buttonHeight)
                .graphicsLayer {
                    // The scale is applied in the graphics layer at draw time. The button keeps
                    // its buttonHeight slot in layout, and the badge linked to its top does not
                    // move.
                    scaleX = buttonScale.value
                    scaleY = buttonScale.value
                },
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 8.dp),
            contentPadding = PaddingValues(0.dp)
        ) {
            // The container is transparent and the padding is zero, so this box fills the whole
            // button. The gradient is a 300-pixel band whose end follows shimmerTranslate: at 500
            // it spans x 200 to 500. Outside the band the clamped edge colour is the same blue on
            // both sides.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.linearGradient(
                            colors = listOf(Color(0xFF1E88E5), Color(0xFF64B5F6), Color(0xFF1E88E5)),
                            start = Offset(shimmerTranslate.value - 300f, 0f),
                            end = Offset(shimmerTranslate.value, 0f)
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(id = R.string.start_now),
                        color = Color.White,
                        fontSize = buttonFontSize,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                        contentDescription = null,
                        modifier = Modifier.size(buttonIconSize.dp),
                        tint = Color.White
                    )
                }
            }
        }

        // Badge above the button, sized from the screen height
        val badgeFontSize = if (screenHeight >= 780) 18.sp else if (screenHeight > 680) 16.5.sp else 15.sp
        // Together with badgeFontSize above, this splits screenHeight into three bands. From 780
        // up: 18sp text, 36dp icon and 16dp padding. From 681 to 779: 16.5sp, 32dp and 12dp. At
        // 680 or below: 15sp, 28dp and 12dp.
        val badgeIconSize = if (screenHeight >= 780) 36.dp else if (screenHeight > 680) 32.dp else 28.dp
        val badgePadding = if (screenHeight >= 780) 16.dp else 12.dp
        // Clipping comes first, so the dark gradient, the faint white wash over it and the border
        // all follow the 24dp rounded corners.
        Box(
            modifier = Modifier
                .constrainAs(badgeRef) {
                    // The badge sits 24dp above the button's top and matches the button's width of
                    // the parent minus 48dp.
                    bottom.linkTo(buttonRef.top, margin = 24.dp)
                    start.linkTo(parent.start, margin = 24.dp)
                    end.linkTo(parent.end, margin = 24.dp)
                    width = Dimension.fillToConstraints
                }
                .clip(RoundedCornerShape(24.dp))
                .background(Brush.horizontalGradient(listOf(Color(0xFF0A0F24), Color(0xFF0D1B3E))))
                .background(Color(0x08FFFFFF))
                .border(
                    1.dp,
                    Brush.linearGradient(listOf(Color(0x12FFFFFF), Color(0x05FFFFFF))),
                    RoundedCornerShape(24.dp)
                )
        ) {
            // matchParentSize lets the glow cover the badge without changing its size. It is drawn
            // before the row, so the icon and text stay on top. glowAlpha is read in the draw
            // block and sets the opacity of the white centre.
            Canvas(modifier = Modifier.matchParentSize()) {
                drawRect(
                    brush = Brush.radialGradient(
                        listOf(Color.White.copy(alpha = glowAlpha.value), Color.Transparent)
                    )
                )
            }
            // In right-to-left layout the bolt icon sits on the right and the text to its left,
            // with badgePadding reused as the gap between them.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                Row(
                    modifier = Modifier.padding(badgePadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Bolt,
                        contentDescription = null,
                        modifier = Modifier.size(badgeIconSize),
                        tint = Color(0xFFFFC107)
                    )
                    Spacer(modifier = Modifier.width(badgePadding))
                    Text(
                        text = stringResource(id = R.string.smart_path_badge),
                        color = Color.White,
                        fontSize = badgeFontSize,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        // Scrollable middle content between the top bar and the badge
        Column(
            modifier = Modifier
                .constrainAs(contentRef) {
                    // Linked between the top bar's bottom and the badge's top with
                    // fillToConstraints, the column takes exactly that gap. It is centred when its
                    // content fits and scrolls when it does not.
                    top.linkTo(topBarRef.bottom)
                    bottom.linkTo(badgeRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // rot1, rot2 and scaleAnim are read here, during composition, so each change to them
            // recomposes this column.
            DriftingIcons(rot1.value, rot2.value, scaleAnim.value, goldColor, flameColor)

            // Main title
            val title = buildAnnotatedString {
                // The title is built from three pieces, and only the middle word gets the primary
                // colour. The other two pieces take the Text's getBackgroundCard colour.
                append("رحلتك ")
                withStyle(SpanStyle(color = getPrimary())) {
                    append("الذكية")
                }
                append(" تبدأ الآن")
            }
            // The font size is 32 times scaleFactor, clamped to 28–52. A scaleFactor of 0.8 gives
            // 25.6, which is raised to 28sp, and 1.2 gives 38.4sp.
            Text(
                text = title,
                color = getBackgroundCard(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontSize = (32 * scaleFactor).coerceIn(28f, 52f).sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = appFontFamily()
                )
            )

            // The size is 34 times scaleFactor, clamped to 28–38. A scaleFactor of 1.2 gives 40.8,
            // which is capped at 38dp.
            Icon(
                imageVector = Icons.Default.AutoAwesome,
                contentDescription = null,
                modifier = Modifier.size((34 * scaleFactor).coerceIn(28f, 38f).dp),
                tint = getSuccess()
            )

            // Subtitle
            Text(
                text = stringResource(id = R.string.intro_description),
                modifier = Modifier.padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = getTextLight(),
                    fontSize = (18 * scaleFactor).coerceIn(16f, 32f).sp,
                    lineHeight = (28 * scaleFactor).coerceIn(24f, 48f).sp
                )
            )
        }
    }
}

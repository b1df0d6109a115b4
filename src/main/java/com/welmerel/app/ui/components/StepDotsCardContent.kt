/*
 * Builds the body of a walkthrough card. A variant number picks a pair of colours and an animation
 * label, and one shared layout then draws the card. The public entry maps each variant to a call
 * of drawStepCard, either directly or through four small private wrappers that only fix their own
 * values. drawStepCard reads the caller's PagerState for the caption, the title and the dot row,
 * and hands that same state to the HorizontalPager, so a swipe and a dot tap move one shared page
 * index. Dot taps scroll the pager through the caller's CoroutineScope.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Card body of a paged walkthrough: an icon badge with a "step x of y" caption, the current
 * step's title, the pager itself and a row of five dots that jump to a page when tapped.
 * [variant] picks the accent colours and the animation label of the dots.
 */
@Composable
fun ColumnScope.StepDotsCardContent(
    variant: Int,
    labels: List<String>,
    stepState: PagerState,
    scope: CoroutineScope,
    icon: @Composable () -> Unit,
    page: @Composable PagerScope.(Int) -> Unit
) {
    // Each branch passes the accent colour first and the selected-dot colour second, as Long
    // values. Any variant outside 0 to 7, negative ones included, falls to the last branch, which
    // uses one colour for both.
    when (variant) {
        0 -> drawStepCard(4294929664L, 4294948864L, "dot_w_smart", labels, stepState, scope, icon, page)
        1 -> drawStepCard(4287505578L, 4290406600L, "dot_w_tutor", labels, stepState, scope, icon, page)
        2 -> drawStepCard(4286336511L, 4294948864L, "dot_w_writ", labels, stepState, scope, icon, page)
        3 -> drawStepCard(4278248959L, 4294948864L, "dot_w_news", labels, stepState, scope, icon, page)
        // Variants 4 to 7 go through wrappers that forward a fixed colour pair and label. Their
        // output is the same as a direct drawStepCard call with those values.
        4 -> drawCertStep(labels, stepState, scope, icon, page)
        5 -> drawNotifStep(labels, stepState, scope, icon, page)
        6 -> drawShadowStep(labels, stepState, scope, icon, page)
        7 -> drawSavedStep(labels, stepState, scope, icon, page)
        else -> drawStepCard(4278248959L, 4278248959L, "dot_w_dict", labels, stepState, scope, icon, page)
    }
}

@Composable
private fun drawCertStep(
    labels: List<String>,
    stepState: PagerState,
    scope: CoroutineScope,
    icon: @Composable () -> Unit,
    page: @Composable PagerScope.(Int) -> Unit
) {
    // Accent and dot colour are the same value here, so the badge tint matches the selected dot.
    drawStepCard(4294948864L, 4294948864L, "dot_w_cert", labels, stepState, scope, icon, page)
}

@Composable
private fun drawNotifStep(
    labels: List<String>,
    stepState: PagerState,
    scope: CoroutineScope,
    icon: @Composable () -> Unit,
    page: @Composable PagerScope.(Int) -> Unit
) {
    // Same colour pair as the cert wrapper; only the animation label differs.
    drawStepCard(4294948864L, 4294948864L, "dot_w_notif", labels, stepState, scope, icon, page)
}

@Composable
private fun drawShadowStep(
    labels: List<String>,
    stepState: PagerState,
    scope: CoroutineScope,
    icon: @Composable () -> Unit,
    page: @Composable PagerScope.(Int) -> Unit
) {
    // The dot colour here is the one variants 0, 2 and 3 also use; only the accent differs.
    drawStepCard(4294940672L, 4294948864L, "dot_w_shad", labels, stepState, scope, icon, page)
}

@Composable
private fun drawSavedStep(
    labels: List<String>,
    stepState: PagerState,
    scope: CoroutineScope,
    icon: @Composable () -> Unit,
    page: @Composable PagerScope.(Int) -> Unit
) {
    // One value serves as both accent and dot colour, as in the cert and notif wrappers.
    drawStepCard(4293918904L, 4293918904L, "dot_w_saved", labels, stepState, scope, icon, page)
}

/**
 * Accent, dot colour and label come only from the callers above; the remaining parameters pass
 * through unchanged from StepDotsCardContent.
 */
@Composable
private fun drawStepCard(
    accentColor: Long,
    dotColor: Long,
    dotLabel: String,
    labels: List<String>,
    stepState: PagerState,
    scope: CoroutineScope,
    icon: @Composable () -> Unit,
    page: @Composable PagerScope.(Int) -> Unit
) {
    // Color(Long) reads the value's low 32 bits as ARGB. The badge below takes two translucent
    // shades from this one colour by replacing its alpha.
    val accent = Color(accentColor)
    Column(
        modifier = Modifier.padding(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn as the Surface content, over a 15% accent fill with a 40% accent
            // border.
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = accent.copy(alpha = 0.15f),
                border = BorderStroke(1.dp, accent.copy(alpha = 0.4f)),
                content = icon
            )
            // currentPage is zero-based, so adding one shows page 0 as step 1. The string resource
            // receives only this number.
            Text(
                text = stringResource(R.string.pd_step_of, stepState.currentPage + 1),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(Modifier.height(8.dp))
        // Indexes labels by the current page with no bounds check, so labels needs an entry for
        // every page the pager can reach.
        Text(
            text = labels[stepState.currentPage],
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(10.dp))
        // The fixed 290dp height keeps the card the same size whatever each page draws. The page
        // lambda receives the page index as its Int.
        HorizontalPager(
            state = stepState,
            modifier = Modifier.fillMaxWidth().height(290.dp),
            pageContent = page
        )
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This loop draws five dots whatever the pager's page count is, and each dot's index
            // is the page it scrolls to.
            for (index in 0 until 5) {
                val selected = stepState.currentPage == index
                // The dot of the current page widens into a pill.
                val width by animateDpAsState(
                    targetValue = if (selected) 22.dp else 7.dp,
                    animationSpec = tween(300),
                    label = dotLabel
                )
                // Unselected dots use 25% white; only the dot matching currentPage takes dotColor.
                val color = if (selected) Color(dotColor) else Color.White.copy(alpha = 0.25f)
                // Padding comes before clip, background and clickable, so the 3dp side gaps are
                // neither coloured nor tappable. A tap launches animateScrollToPage in the
                // caller's scope, because the scroll suspends and cannot run inside the click
                // handler itself.
                Box(
                    Modifier
                        .padding(horizontal = 3.dp)
                        .height(7.dp)
                        .width(width)
                        .clip(CircleShape)
                        .background(color)
                        .clickable { scope.launch { stepState.animateScrollToPage(index) } }
                )
            }
        }
    }
}

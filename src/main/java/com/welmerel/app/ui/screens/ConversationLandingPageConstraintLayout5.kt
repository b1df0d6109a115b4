/*
 * Builds a landing screen inside a ConstraintLayout scope in three parts: a header row at the top,
 * a centered block with the logo and headline texts, and two learning-path cards pinned to the
 * bottom. The middle block is constrained between the header and the cards, and its vertical
 * position comes from the bias and offset passed in. Paddings, scales and font sizes are picked
 * from screenHeight thresholds at 720, 770 and 900, then multiplied by the width, height or
 * general scale factors. Clicks leave through the injected callbacks, the NavController and the
 * showProDialog state.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.welmerel.app.ui.theme.arabicFontFamily
import com.welmerel.app.ui.theme.getPrimary
import androidx.compose.material3.Text

/**
 * All layout inputs arrive as constructor values, so invoke can serve as the ConstraintLayout
 * content lambda and recomputes every size from them on each composition.
 */
internal class ConversationLandingPageConstraintLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isCompactMode: Boolean,
    private val widthScale: Float,
    private val verticalBiasValue: Float,
    private val verticalOffset: Float,
    private val heightScale: Float,
    private val isUserSubscribed: Boolean,
    private val navController: NavController,
    private val goldColor: androidx.compose.ui.graphics.Color,
    private val headerScaleFactor: Float,
    private val showProDialog: MutableState<Boolean>,
    private val screenHeight: Int,
    private val scaleFactor: Float,
    private val onFreeChatClick: () -> Unit,
    private val onCourseClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Content block of the ConstraintLayout: mark the content as read and clear the previous constraints
        val tt = contentTracker
        tt.value = Unit
        scope.reset()
        val colorPrimary = getPrimary()
        // onBack holds onCourseClick, so the second card below fires the course callback rather
        // than navigating back.
        val onBack = onCourseClick
        // Horizontal padding of the middle block is 20 in compact mode and 30 otherwise, times
        // widthScale; for example, compact mode with widthScale 1.1 gives 22 dp.
        val hPadding = (if (isCompactMode) 20 else 30) * widthScale
        // Vertical gap around the logo is 4 on screens shorter than 770 and 12 otherwise, times
        // heightScale; a 760-high screen with heightScale 0.9 gets 3.6 dp.
        val h1Padding = (if (screenHeight < 770) 4 else 12) * heightScale

        with(scope) {
            val (headerRef, contentRef, buttonsRef) = createRefs()

            // Forcing right-to-left puts the back button at the right edge and flips the
            // auto-mirrored arrow to match the Arabic text.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(headerRef) { top.linkTo(parent.top) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // popBackStack returns false and changes nothing when there is no entry to
                    // pop; the result is ignored.
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            tint = Color.White,
                            modifier = Modifier.size((24 * headerScaleFactor).dp)
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    // The star shows only for users who are not subscribed, and tapping it only
                    // sets showProDialog to true; whatever observes that state shows the dialog.
                    if (!isUserSubscribed) {
                        IconButton(onClick = { showProDialog.value = true }) {
                            Icon(
                                Icons.Filled.Star,
                                contentDescription = null,
                                tint = goldColor,
                                modifier = Modifier.size((24 * headerScaleFactor).dp)
                            )
                        }
                    }
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = hPadding.dp)
                    .constrainAs(contentRef) {
                        // Bias 0 pins the content to the header, 1 pins it to the buttons and 0.5
                        // centers it in the gap; the offset after this moves the drawn block
                        // without changing its constraints.
                        linkTo(top = headerRef.bottom, bottom = buttonsRef.top, bias = verticalBiasValue)
                    }
                    .offset(y = verticalOffset.dp)
            ) {
                // The checks run in order: above 900 gives 0.95, below 720 gives 1.25, 720 to 769
                // gives 1.05, and 770 to 900 keeps 1.20. The order matters because 700 also passes
                // the below-770 test. A 750 height with scaleFactor 0.9 ends at 0.945.
                var s1 = 1.20f
                if (screenHeight > 900) s1 = 0.95f
                else if (screenHeight < 720) s1 = 1.25f
                else if (screenHeight < 770) s1 = 1.05f

                // Apply global screen-specific scale
                s1 *= scaleFactor
                // scale changes only drawing, not measured size, so the padding and spacer reserve
                // room for the unscaled logo, and a scale above 1 draws past that room.
                Box(modifier = Modifier.scale(s1).padding(vertical = h1Padding.dp)) {
                    LandingLogo()
                }
                Spacer(modifier = Modifier.height(h1Padding.dp))
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Headline size is 30 below 720, 26 from 720 to 769 and 31 otherwise, times
                    // scaleFactor.
                    Text(
                        text = buildAnnotatedString {
                            // The headline is built from three pieces so that only the middle word
                            // takes the primary theme color.
                            append("مستقبلك ")
                            withStyle(SpanStyle(color = colorPrimary)) { append("يبدأ") }
                            append(" الآن")
                        },
                        modifier = Modifier,
                        color = Color.White,
                        fontSize = (if (screenHeight < 720) 30 else if (screenHeight < 770) 26 else 31).sp * scaleFactor,
                        fontWeight = FontWeight.Bold,
                        fontFamily = arabicFontFamily,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height((6 * heightScale).dp))
                    Text(
                        color = Color.White.copy(alpha = 0.7f),
                        text = "منصة تعليمية ذكية بتجربة تفاعلية احترافية",
                        fontSize = (if (screenHeight < 720) 19 else 18).sp * scaleFactor,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center
                    )
                    // Top padding is 4 below a 770 height and 6 otherwise, times heightScale.
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(top = ((if (screenHeight < 770) 4 else 6) * heightScale).dp)
                    ) {
                        Text(
                            color = Color.White.copy(alpha = 0.7f),
                            text = "مدعومة بالذكاء الاصطناعي",
                            fontSize = (if (screenHeight < 720) 16 else 15).sp * scaleFactor,
                            textAlign = androidx.compose.ui.text.style.TextAlign.Center
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        LiveStatusDot()
                        Spacer(modifier = Modifier.width(8.dp))
                        // This uses the same split as the label before it, written the other way
                        // round: 16 below 720, else 15.
                        Text(
                            text = "مباشرة الآن",
                            color = Color.White.copy(alpha = 0.7f),
                            fontSize = (if (screenHeight >= 720) 15 else 16).sp * scaleFactor,
                            textAlign = androidx.compose.ui.text.style.TextAlign.Center
                        )
                    }
                    Spacer(modifier = Modifier.height(((if (screenHeight < 770) 6 else 20) * heightScale).dp))

                    // Size 20 applies only to heights from 770 to 900 inclusive; heights above 900
                    // and below 770 both get 15, times scaleFactor.
                    Text(
                        text = "اختر مسارك التعليمي المفضل",
                        color = goldColor,
                        fontSize = if (screenHeight >= 770 && screenHeight <= 900) (20 * scaleFactor).sp
                        else (15 * scaleFactor).sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center
                    )
                    // The gap is 6 below 770 in either mode; otherwise it is 20 in compact mode
                    // and 45 in the other mode, times heightScale.
                    Spacer(
                        modifier = Modifier.height(
                            ((if (screenHeight < 770) 6 else if (isCompactMode) 20 else 45) * heightScale).dp
                        )
                    )
                }
            }

            // The cards are anchored to the parent bottom with 12 dp times heightScale between
            // them, and the bottom padding of 20 or 40 lifts them off that edge.
            Column(
                verticalArrangement = Arrangement.spacedBy((12 * heightScale).dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = (20 * widthScale).dp)
                    .padding(bottom = ((if (isCompactMode) 20 else 40) * heightScale).dp)
                    .constrainAs(buttonsRef) { bottom.linkTo(parent.bottom) }
            ) {
                LearningPathCard(
                    goldColor,
                    "المحادثة التفاعلية",
                    "دردشة تفاعلية لا نهائية مع تقييم ذكي",
                    com.bumptech.glide.d_2.u(),
                    onFreeChatClick,
                    false
                )
                // The second card uses a fixed cyan and calls the course callback; its last
                // argument is true, where the first card passes false.
                LearningPathCard(
                    Color(0xFF00FFFF),
                    "كورس المحادثة المنهجي",
                    "دروس مبنية على مواقف واقعية من 4 مستويات",
                    com.bumptech.glide.e_2.l(),
                    onBack,
                    true
                )
            }
        }
    }
}

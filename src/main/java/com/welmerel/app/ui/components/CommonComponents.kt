/*
 * Draws a gold-styled profile picture picker, plus a clickable card and two "PRO" badges.
 * ProAvatarPicker fills in defaults and hands every argument to ProAvatarCard. ProAvatarCard runs
 * one infinite transition with four animated values. Two of them are read as plain floats for
 * scale and offset. The other two are passed as State into the DrawScope helpers drawGoldSweep and
 * drawProAvatarHalo, which paint into stacked Canvases. ActionCard, ProPulseBadge and ProBadge
 * stand alone and share only theme colours.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.welmerel.app.ui.theme.BrandPrimary
import com.welmerel.app.ui.theme.BrandSecondary
import com.welmerel.app.ui.theme.CardBackground

/**
 * 🎨 ألوان الذهب الملكي الفاخر — Premium Gold Palette
 */
private val ProGoldLight        = Color(0xFFFFF9DB)
/**
 * Only these two palette entries are public; the other gold and obsidian tones can be used only
 * inside this file.
 */
val ProGoldChampagne            = Color(0xFFFFE9B0)
val ProGoldPrimary              = Color(0xFFFFD700)
private val ProGoldAmber        = Color(0xFFF5A70B)
private val ProGoldDeep         = Color(0xFFD97706)
private val ProGoldBronze       = Color(0xFF9A6A10)
private val ProObsidianDark     = Color(0xFF0A0F1C)
private val ProObsidianNavy     = Color(0xFF131D31)

/** Icon and label colours of the small PRO badge row (GUESS: the gold of ProBadge and its champagne tint). */
val ProBadgeIconColor           = ProGoldPrimary
val ProBadgeTextColor           = ProGoldChampagne

// Statics of this file class that decompiled callbacks read (and leave unused) before calling their action.
const val defaultIndex = 0
const val initMarker = 0

/**
 * يرسم توهجًا ذهبيًا شعاعيًا خلف الأفاتار
 * شفافيته تتبع القيمة المتحركة
 */
fun DrawScope.drawGoldSweep(
    progress: State<Float>,
    thisCanvas: DrawScope
) {
    // Size is read from thisCanvas while drawCircle draws on the receiver. The only caller passes
    // its own receiver, so both refer to the same canvas.
    val canvasSize = thisCanvas.size
    val center = Offset(canvasSize.width / 2, canvasSize.height / 2)
    // Half the shorter side makes the glow the circle inscribed in the canvas. At the default
    // avatar size the canvas is 148dp, so the radius is 74dp.
    val radius = minOf(canvasSize.width, canvasSize.height) / 2f

    // توهج ذهبي يتلاشى نحو الأطراف
    val glowBrush = Brush.radialGradient(
        listOf(
            ProGoldAmber.copy(alpha = progress.value * 0.28f),
            ProGoldPrimary.copy(alpha = progress.value * 0.12f),
            Color.Transparent
        ),
        center = center,
        radius = radius
    )
    // ProAvatarCard feeds progress values from 0.3 to 0.55. The amber centre's alpha therefore
    // swings between 0.084 and 0.154, and the middle stop's between 0.036 and 0.066, before the
    // glow fades to transparent at the rim.
    drawCircle(
        brush = glowBrush,
        radius = radius,
        center = center
    )
}

/**
 * يرسم الحلقة الذهبية حول الصورة الشخصية
 * طبقات متعددة: قرص داكن، حلقة ذهبية، لمعان دوّار، حد لامع
 */
fun DrawScope.drawProAvatarHalo(
    rotation: State<Float>,
    thisCanvas: DrawScope
) {
    val canvasSize = thisCanvas.size
    val center = Offset(canvasSize.width / 2, canvasSize.height / 2)
    val strokeWidth = 3.2.dp.toPx()
    // Subtracting the stroke width keeps the 3.2dp stroke, which is centred on the radius, inside
    // the canvas. For a 130dp ring canvas the radius is (130 − 3.2) / 2 = 63.4dp. Then strokeWidth
    // / 2 + radius = 65dp, so the dark disc and the final 1dp rim both reach exactly the canvas
    // edge.
    val radius = (minOf(canvasSize.width, canvasSize.height) - strokeWidth) / 2f

    // قرص داكن خلف الحلقة
    drawCircle(
        color = ProObsidianDark,
        radius = strokeWidth / 2f + radius,
        center = center
    )

    // الحلقة الذهبية الأساسية
    val goldHaloBrush = Brush.linearGradient(
        listOf(
            ProGoldChampagne,
            ProGoldBronze,
            ProGoldAmber,
            ProGoldDeep,
            ProGoldChampagne,
            ProGoldAmber
        ),
        start = Offset(0f, 0f),
        end = Offset(canvasSize.width, canvasSize.height)
    )
    // This gradient runs from the top-left to the bottom-right corner and sits outside the rotate
    // block. The base ring's colours therefore stay still, and only the overlays below move.
    drawCircle(
        brush = goldHaloBrush,
        radius = radius,
        center = center,
        style = Stroke(width = strokeWidth)
    )

    // لمعان يدور حول الحلقة
    rotate(degrees = rotation.value, pivot = center) {
        // The stops confine the highlight to the first 36% of the turn, about 130°, peaking white
        // at 18%, about 65°. The rest is transparent, so a full stroked circle shows only that
        // arc. Rotating by rotation.value carries the arc around the ring.
        val multicolorGoldBrush = Brush.sweepGradient(
            0f to Color.Transparent,
            0.08f to ProGoldAmber.copy(alpha = 0.35f),
            0.18f to Color.White.copy(alpha = 0.85f),
            0.28f to ProGoldAmber.copy(alpha = 0.35f),
            0.36f to Color.Transparent,
            1f to Color.Transparent,
            center = center
        )
        // This stroke is 2.4dp wider than the ring, so the soft arc spills past both edges of the
        // gold band.
        drawCircle(
            brush = multicolorGoldBrush,
            radius = radius,
            center = center,
            style = Stroke(width = strokeWidth + 2.4.dp.toPx())
        )

        // خط لمعان أرفع وأقوى داخل الشريط
        val innerGlowBrush = Brush.sweepGradient(
            0f to Color.Transparent,
            0.06f to ProGoldAmber.copy(alpha = 0.5f),
            0.13f to ProGoldPrimary,
            0.18f to Color.White,
            0.23f to ProGoldPrimary,
            0.3f to ProGoldAmber.copy(alpha = 0.5f),
            0.36f to Color.Transparent,
            1f to Color.Transparent,
            center = center
        )
        // Drawn after the wide arc and only 0.6dp wider than the ring, this brighter, narrower
        // line sits on top of the soft arc.
        drawCircle(
            brush = innerGlowBrush,
            radius = radius,
            center = center,
            style = Stroke(width = strokeWidth + 0.6.dp.toPx())
        )
    }

    // حد ذهبي خارجي رفيع — إضاءة
    drawCircle(
        color = ProGoldLight.copy(alpha = 0.85f),
        radius = strokeWidth / 2f + radius,
        center = center,
        style = Stroke(width = 1.dp.toPx())
    )
}

/**
 * بطاقة قابلة للنقر بعنوان ووصف وحد متدرّج
 */
@Composable
fun ActionCard(
    title: String?,
    subtitle: String?,
    onClick: () -> Unit,
) {
    // Without explicit start and end points, the gradient runs diagonally across the bounds of
    // whatever it fills; here that is the Column.
    val backgroundBrush = Brush.linearGradient(
        listOf(BrandPrimary.copy(alpha = 0.18f), BrandSecondary.copy(alpha = 0.04f))
    )
    val borderBrush = Brush.linearGradient(
        listOf(BrandPrimary.copy(alpha = 0.5f), BrandSecondary.copy(alpha = 0.1f), Color.Transparent)
    )

    // Padding comes before shadow and clickable, so both the shadow and the click area match the
    // visible card. The shadow uses the card's own 14dp corner shape, so it follows the corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 8.dp)
            .shadow(
                elevation = 8.dp,
                shape = RoundedCornerShape(14.dp),
                ambientColor = BrandPrimary.copy(alpha = 0.4f),
                spotColor = BrandPrimary.copy(alpha = 0.4f)
            )
            .clickable { onClick() },
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackground),
        border = BorderStroke(1.2.dp, borderBrush)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundBrush)
                .padding(16.dp)
        ) {
            // A null title or subtitle becomes empty text, so both rows are always laid out.
            Text(
                text = title ?: "",
                fontWeight = FontWeight.Bold
            )
            Text(
                text = subtitle ?: "",
                fontSize = 12.sp
            )
        }
    }
}

/**
 * بطاقة لاختيار صورة البروفايل — بتصميم ذهبي مبهر ✨👑
 * يتضمن: توهج ذهبي نابض، حلقة ذهبية بلمعان دوّار، شارة تاج عائمة، زر لتغيير الصورة
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("ProAvatarCard")
@Composable
fun ProAvatarCard(
    imageUri: String?,
    loading: Boolean,
    onPickImage: () -> Unit,
    onCrownClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    size: Dp,
    modifier: Modifier,
) {
    // ─── Animations ───
    val infiniteTransition = rememberInfiniteTransition(label = "pro_avatar_animations")

    // دوران اللمعان حول الحلقة الذهبية
    val haloSpin = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(3200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "circular_light_rotation"
    )

    // نبضة الهالة الذهبية
    val haloPulse by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.05f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "aura_pulse"
    )

    // نبضة الشفافية الذهبية
    val haloGoldAlpha = infiniteTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.55f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "aura_alpha"
    )

    // حركة التاج العائمة
    val crownFloat by infiniteTransition.animateFloat(
        initialValue = -1.2f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(1400, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "crown_float"
    )

    // The ring canvas is 16dp larger than the photo. The ring radius is size / 2 + 6.4dp, so its
    // stroke lies between 4.8dp and 8dp outside the photo's edge.
    val ringSize = size + 16.dp

    // The box is 32dp wider and 48dp taller than the photo, which is 146 × 162dp at the default
    // 114dp. The glow, ring and photo are centred and all shifted down 12dp, so they stay
    // concentric. That leaves room at TopCenter for the crown, which floats between −1.2dp and
    // 1.2dp every 1400ms, and at BottomEnd for the photo button.
    Box(
        modifier = modifier.size(size + 32.dp, size + 48.dp),
        contentAlignment = Alignment.Center
    ) {
        // ─── التوهج الذهبي الخارجي النابض ───
        Canvas(
            modifier = Modifier
                .size(ringSize + 18.dp)
                .offset(y = 12.dp)
                .scale(haloPulse, haloPulse)
        ) {
            // haloGoldAlpha is passed as State, so its value is read inside the draw block. The
            // pulse scales this canvas, which is 18dp larger than the ring, from 1 to 1.05 and
            // back over 2000ms each way; at the default size that is 148dp up to 155.4dp.
            drawGoldSweep(haloGoldAlpha, this)
        }

        // ─── الحلقة الذهبية مع اللمعان الدائر ───
        Canvas(
            modifier = Modifier
                .size(ringSize)
                .offset(y = 12.dp)
        ) {
            // haloSpin runs linearly from 0 to 360 every 3200ms and then restarts. The highlight
            // therefore circles at a constant speed with no pause at the wrap.
            drawProAvatarHalo(haloSpin, this)
        }

        // ─── الصورة الشخصية الفاخرة ───
        Box(
            modifier = Modifier
                .size(size)
                .offset(y = 12.dp)
                .shadow(
                    elevation = 14.dp,
                    shape = CircleShape,
                    spotColor = ProGoldAmber
                )
                .clip(CircleShape)
                .background(ProObsidianNavy)
                .border(
                    width = 1.6.dp,
                    brush = Brush.linearGradient(
                        listOf(ProGoldChampagne, ProGoldAmber, ProGoldBronze)
                    ),
                    shape = CircleShape
                )
                .combinedClickable(
                    enabled = !loading,
                    onLongClick = onLongClick,
                    onClick = { onPickImage() }
                )
        ) {
            // A null or blank URI shows the placeholder. Otherwise Coil loads the URI and crops it
            // to fill the circle.
            if (!imageUri.isNullOrBlank()) {
                AsyncImage(
                    model = imageUri,
                    contentDescription = "الصورة الشخصية",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                )
            } else {
                // The placeholder paints its own navy-to-dark vertical gradient over the avatar's
                // flat navy background.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(ProObsidianNavy, ProObsidianDark)
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The 20dp padding leaves the icon a 74dp square inside a 114dp avatar.
                    Icon(
                        imageVector = Icons.Filled.Person,
                        contentDescription = null,
                        tint = ProGoldChampagne.copy(alpha = 0.85f),
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxSize()
                    )
                }
            }

            // The dimming overlay is drawn above either the image or the placeholder. While
            // loading is true, enabled = !loading turns off the avatar's click and long click. It
            // also turns off the photo button, so no new pick can start until loading ends. A null
            // onLongClick means long presses do nothing.
            if (loading) {
                // طبقة تعتيم مع مؤشر تحميل ذهبي
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.45f)),
                    contentAlignment = Alignment.Center
                ) {
                    // With fillMaxSize and 6dp padding, the spinner's round-capped arc sits just
                    // inside the circular clip.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(6.dp),
                        color = ProGoldPrimary,
                        strokeWidth = 3.dp,
                        trackColor = ProGoldAmber.copy(alpha = 0.2f),
                        strokeCap = StrokeCap.Round
                    )
                }
            }
        }

        // ─── شارة التاج العائمة في الأعلى 👑 ───
        Surface(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = crownFloat.dp)
                .clickable(enabled = onCrownClick != null) { onCrownClick?.invoke() },
            shape = RoundedCornerShape(12.dp),
            color = ProObsidianDark,
            shadowElevation = 8.dp,
            border = BorderStroke(
                1.3.dp,
                Brush.linearGradient(listOf(ProGoldLight, ProGoldAmber, ProGoldBronze))
            )
        ) {
            // The crown responds to taps only when onCrownClick is non-null. Otherwise its
            // clickable is disabled and the lambda's safe call is never reached.
            Text(
                text = "👑",
                fontSize = 12.sp,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)
            )
        }

        // ─── زر تغيير الصورة 📸✨ ───
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(x = (-4).dp, y = 8.dp)
                .shadow(
                    elevation = 8.dp,
                    shape = CircleShape,
                    spotColor = ProGoldAmber
                )
                .clip(CircleShape)
                .background(
                    Brush.radialGradient(
                        listOf(ProGoldChampagne, ProGoldAmber, ProGoldBronze)
                    )
                )
                .border(1.4.dp, ProGoldLight, CircleShape)
                .clickable(enabled = !loading) { onPickImage() }
                .padding(7.dp)
        ) {
            // The button calls the same onPickImage as tapping the avatar. Its icon keeps one
            // fixed dark tint whatever the loading state.
            Icon(
                imageVector = Icons.Filled.PhotoLibrary,
                contentDescription = "تغيير الصورة",
                tint = Color(0xFF0F172A),
                modifier = Modifier.size(15.dp)
            )
        }
    }
}

/**
 * مكوّن رئيسي — يعرض البطاقة الذهبية بالحجم الافتراضي
 */
@JvmName("ProAvatarPicker")
@Composable
fun ProAvatarPicker(
    imageUri: String? = null,
    modifier: Modifier = Modifier,
    size: Dp = 114.dp,
    loading: Boolean = false,
    onPickImage: () -> Unit = {},
    onCrownClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) {
    // Every argument passes through unchanged. The defaults let callers omit all of them: size
    // 114dp, no image, not loading, a no-op pick action, and no crown or long-click handlers.
    ProAvatarCard(
        imageUri = imageUri,
        loading = loading,
        onPickImage = onPickImage,
        onCrownClick = onCrownClick,
        onLongClick = onLongClick,
        size = size,
        modifier = modifier
    )
}

/**
 * شارة نابضة — تكبر وتصغر باستمرار
 */
@JvmName("ProPulseBadge")
@Composable
fun ProPulseBadge(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 6.dp, vertical = 2.dp),
    fontSize: TextUnit = 10.sp,
    shape: Shape = RoundedCornerShape(4.dp)
) {
    val infiniteTransition = rememberInfiniteTransition(label = "pro_pulse")
    // The scale goes from 1 to 1.15 over 1000ms and back, so each full pulse takes 2000ms.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.15f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )

    // Modifier.scale enlarges only the drawing, not the layout size. At 1.15 the badge overlaps
    // its neighbours rather than pushing them aside.
    Surface(
        modifier = modifier.scale(scale, scale),
        shape = shape,
        color = BrandPrimary
    ) {
        Text(
            text = "PRO",
            modifier = Modifier.padding(contentPadding),
            fontWeight = FontWeight.ExtraBold,
            fontSize = fontSize
        )
    }
}

/**
 * شارة PRO ثابتة بجانب العناوين
 */
@Composable
fun ProBadge(modifier: Modifier = Modifier, text: String = "PRO", color: Color = ProGoldPrimary) {
    // The label colour is always ProObsidianDark whatever color is passed, so a custom background
    // needs to contrast with dark text.
    Surface(modifier = modifier, shape = RoundedCornerShape(4.dp), color = color) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = ProObsidianDark,
            fontWeight = FontWeight.ExtraBold,
            fontSize = 10.sp
        )
    }
}

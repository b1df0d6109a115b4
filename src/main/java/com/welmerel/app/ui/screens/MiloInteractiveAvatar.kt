package com.welmerel.app.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.appFontFamily
import com.welmerel.app.ui.theme.packed
import com.welmerel.app.ui.theme.primary
import stubrt.B

/**
 * Milo, the call's mascot, plainly from his callers' values: [subtitle] above his face, bright while he is [speaking] or
 * [listening], [text] under it and his particles while [typing] or [busy]; a tap runs [onTap]. [mood], [active] and
 * [level] no caller tells the use of here: taken and left unused.
 */
fun MiloInteractiveAvatar(
    mood: MiloMood, listening: Boolean, active: Boolean, speaking: Boolean, subtitle: String?, text: String?, typing: Boolean,
    level: Int, onTap: pq.a_2, modifier: Any?, busy: Boolean, composer: k1.f0_2, changed: Int,
) = composer.render {
    Column(
        B.m(modifier).clickable { onTap() },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (!subtitle.isNullOrBlank()) Text(subtitle, color = Color.White, fontFamily = appFontFamily)
        Icon(Icons.Filled.Face, contentDescription = null, tint = if (speaking || listening) primary else primary.copy(alpha = 0.5f),
            modifier = Modifier.size(96.dp))
        if (!text.isNullOrBlank()) Text(text, color = Color.White.copy(alpha = 0.8f), fontFamily = appFontFamily)
        if (typing || busy) Canvas(Modifier.size(24.dp)) { particles(primary) }
    }
}

/**
 * The avatar's face drawing as MiloAvatarLambda hands it its 33 values: MiloFaceDrawer (the face BoxConstraintsContent
 * draws), with the packed colours as Compose colours and the state holders as the real states.
 */
@Suppress("UNCHECKED_CAST")
fun drawMiloInteractiveAvatar(
    isEnabled: Boolean, variant: Int, faceColor: Long, faceShadeColor: Long, mood: MiloMood, isSelected: Boolean, eyeColor: Long,
    label: String, pupilColor: Long, eyeShineColor: Long, backgroundColor: Long, mouthColor: Long, cheekColor: Long, browColor: Long,
    outlineColor: Long, sparkleColor: Long, accentColor: Long, lineWidth: Float, isHighlighted: Boolean, isCompact: Boolean,
    highlightColor: Long, shadowColor: Long, pulseState: k1.q2_2, blinkState: k1.q2_2, lookXState: k1.q2_2, lookYState: k1.q2_2,
    mouthState: k1.q2_2, bounceState: x.d0_2, sparkleState: k1.q2_2, waveState: k1.q2_2, glowState: k1.q2_2, eyeScale: Float,
    level: k1.q2_2, scope: j2.d_2,
) {
    fun float(state: Any) = B.u(state) as State<Float>
    MiloFaceDrawer(
        isEnabled, variant, packed(faceColor), packed(faceShadeColor), mood, isSelected, packed(eyeColor), label, packed(pupilColor),
        packed(eyeShineColor), packed(backgroundColor), packed(mouthColor), packed(cheekColor), packed(browColor), packed(outlineColor),
        packed(sparkleColor), packed(accentColor), lineWidth, isHighlighted, isCompact, packed(highlightColor), packed(shadowColor),
        float(pulseState), float(blinkState), float(lookXState), float(lookYState), float(mouthState), float(bounceState),
        float(sparkleState), float(waveState), float(glowState), eyeScale, B.u(level) as State<Color>,
    )(scope)
}

/** Milo's particles in [color]: three dots across the given box (beside the "typing" label, and the avatar's loading case). */
fun showParticles(color: Long, modifier: Any?, composer: k1.f0_2, changed: Int) = composer.render {
    Canvas(B.m(modifier)) { particles(packed(color)) }
}

private fun androidx.compose.ui.graphics.drawscope.DrawScope.particles(color: Color) {
    for (i in 1..3) drawCircle(color, size.minDimension / 8, Offset(size.width * i / 4, center.y))
}

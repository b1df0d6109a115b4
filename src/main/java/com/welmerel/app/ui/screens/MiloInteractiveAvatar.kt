package com.welmerel.app.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.welmerel.app.ui.theme.packed
import stubrt.B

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
    Canvas(B.m(modifier)) {
        for (i in 1..3) drawCircle(packed(color), size.minDimension / 8, Offset(size.width * i / 4, center.y))
    }
}

/*
 * Lays out a share card inside BoxWithConstraints so it looks the same at any width. It does this
 * by overriding LocalDensity so the content is measured as if the box were 320dp wide. All card
 * data is passed on to PictureCardContent, and each MutableState is wrapped with StateW.of first.
 * The changed mask is completed before the skip check, so a recomposition with an unchanged scope
 * can reuse the earlier result.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Picture
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import stubrt.StateW

class ShareCardContent(
    val picture: Picture,
    val showBorder: Boolean,
    val title: String,
    val logo: Bitmap?,
    val offsetState: MutableState<Float>,
    val scaleState: MutableState<Float>,
    val shape: br.e0_2,
    val subtitle: String,
    val footer: String,
    val visibleState: MutableState<Boolean>,
    val alphaState: MutableState<Float>,
    val backgroundColor: Long,
    val cornerRadius: Float,
    val shadowColor: Long,
    val context: Context,
    val sizeState: MutableState<IntSize?>,
    val labelOne: String,
    val labelTwo: String,
    val labelThree: String,
    val labelFour: String,
    val labelFive: String,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // If the caller left the scope's bits in the mask unset, the composer is asked directly,
        // and 4 (changed) or 2 (same) is recorded.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The composer may skip only when the bits under 0x13 equal 18, meaning the scope is
        // marked unchanged, the 16 bit is set and the 1 bit is clear. In every other case the body
        // runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val local = LocalDensity
            val density = composer.consume(local)
            // Scales the density so the card is laid out as if it were 320dp wide.
            val scale = scope.maxWidth.value / 320
            val provided = local provides Density(density.density * scale, density.fontScale)
            k1.f_2.a(
                provided,
                u1.e_2.e(
                    -1987932251,
                    PictureCardContent(
                        picture,
                        showBorder,
                        title,
                        logo,
                        StateW.of(offsetState),
                        StateW.of(scaleState),
                        shape,
                        subtitle,
                        footer,
                        StateW.of(visibleState),
                        StateW.of(alphaState),
                        backgroundColor,
                        cornerRadius,
                        shadowColor,
                        context,
                        StateW.of(sizeState),
                        labelOne,
                        labelTwo,
                        labelThree,
                        labelFour,
                        labelFive,
                    ),
                    composer,
                ),
                composer,
                56,
            )
        } else {
            // Keeps the previously composed card when skipping is allowed.
            composer.skipToGroupEnd()
        }
    }
}

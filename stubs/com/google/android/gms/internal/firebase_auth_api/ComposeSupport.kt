package com.google.android.gms.internal.firebase_auth_api

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.ColorKt

/** A helper R8 moved here from the app's cards. GUESS by use: borderStroke(alpha, width) = BorderStroke(width.dp, the primary colour at alpha) */
object ComposeSupport {
    @JvmStatic fun borderStroke(alpha: Float, width: Int): BorderStroke = BorderStroke(width.dp, Color(ColorKt.getPrimary().toULong()).copy(alpha = alpha))
    /** the inlined layout's key-hash step: update(keyHash, setKeyHash), then initialize(keyHashUpdate) */
    @JvmStatic fun updateKeyHash(keyHash: Int, composer: Any?, setKeyHash: Any?, initComposer: Any?, keyHashUpdate: Any?) {
        app.coroutines2.ComposerKt.update(keyHash, composer, setKeyHash)
        app.coroutines2.ComposerKt.initialize(initComposer, keyHashUpdate)
    }
    /** Spacer(Modifier.height(height)), then the colour of the text below it (GUESS: textGray, as the line after it) */
    @JvmStatic fun spacedColor(m: Any?, height: Int, composer: Any?): Long {
        callbacks.Arrangement.spacer(callbacks.SizeModifiers.height(m, height.toFloat()), composer)
        return ColorKt.getTextGray()
    }
    /** Spacer(Modifier.height(height)), then [base].fillMaxWidth(fraction) for the element below it */
    @JvmStatic fun spacedFillWidth(m: Any?, height: Int, composer: Any?, base: Any?, fraction: Float): a2.r_2 {
        callbacks.Arrangement.spacer(callbacks.SizeModifiers.height(m, height.toFloat()), composer)
        return callbacks.SizeModifiers.fillMaxWidth(base, fraction)
    }
    /** ends the open layout node (endNode when [node]), then Spacer(Modifier.width(width)) */
    @JvmStatic fun endNodeAndSpacer(m: Any?, width: Float, endComposer: Any?, spacerComposer: Any?, node: Boolean) {
        (endComposer as app.coroutines2.Composer).end(node)
        callbacks.Arrangement.spacer(callbacks.SizeModifiers.width(m, width), spacerComposer)
    }
}

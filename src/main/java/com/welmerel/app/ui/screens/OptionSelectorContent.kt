/*
 * Draws a full-width, 56dp-tall button with 16dp rounded corners, the success container color and
 * a fixed Arabic label, as the content of an animated-visibility block. Its click handler is a
 * DeferredAction built from selectedIndex, onSelect and optionIndex. The handler is kept in the
 * composer's remember slot, so recomposition passes Button the same instance until one of those
 * three values changes.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.components.DeferredAction
import com.welmerel.app.ui.theme.AppFontFamily
import com.welmerel.app.ui.theme.getSuccess

class OptionSelectorContent(
    private val selectedIndex: Int,
    private val optionIndex: Int,
    private val onSelect: o8.l
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composer.render {
        val modifier = Modifier.fillMaxWidth().height(56.dp)
        val buttonColors = ButtonDefaults.buttonColors(containerColor = getSuccess())
        val roundedCornerShape = RoundedCornerShape(16.dp)
        val changed2 = composer.changed(selectedIndex)
        val selectable2 = onSelect
        // The flags are joined with the non-short-circuit or, so every composer.changed call runs
        // on each pass; skipping one would shift the composer's stored values for the calls after
        // it.
        val changed3 = changed2 or composer.changed(selectable2)
        val changed4 = changed3 or composer.changed(optionIndex)
        var rememberedValue = composer.rememberedValue()
        // On first composition the slot holds Composer.Empty, so the handler is built and stored;
        // later passes reuse it unless a flag above reported a change.
        if (changed4 || rememberedValue == Composer.Companion.Empty) {
            val function0Impl = DeferredAction(selectedIndex, selectable2, optionIndex, 1)
            composer.updateRememberedValue(function0Impl as Any)
            rememberedValue = function0Impl
        }
        Button(
            onClick = rememberedValue as Function0<Unit>,
            modifier = modifier,
            shape = roundedCornerShape,
            colors = buttonColors,
            content = { Text("الدرس التالي", fontFamily = AppFontFamily) }
        )
    }
}

/** Runs a composable block on this composer from the non-composable invoke. */
@Suppress("UNCHECKED_CAST")
private fun Composer.render(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}

package com.welmerel.app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Parameterless content blocks of the screens' ComposableSingletons; id picks the block. Ids 0, 1, 2
 * and 14 are the back arrows in the top bars of the listening course levels, the listening lessons
 * (A2 and the other levels) and the multiple-choice test; 21 is the title of the listening course levels.
 */
class ScreenComposableContent(private val id: Int) : (Composer, Int) -> Unit {
    // Compiled, a composable block takes the composer and the change flags, as composableLambdaInstance calls it.
    @Suppress("UNCHECKED_CAST")
    private val block = @Composable {
        when (id) {
            0, 1, 2, 14 -> Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "رجوع")
            21 -> Text("كورس الاستماع الذكي")
            else -> error("no content block $id")
        }
    } as (Composer, Int) -> Unit

    override fun invoke(composer: Composer, changed: Int) = block(composer, changed)
}

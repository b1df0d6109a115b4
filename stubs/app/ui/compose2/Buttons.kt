package app.ui.compose2

import stubrt.Hold

/** material3 ButtonColors holder under a readable name */
class ButtonColors(real: androidx.compose.material3.ButtonColors) : Hold<androidx.compose.material3.ButtonColors>(real)

/** material3 ButtonDefaults under a readable name: contentPadding, buttonColors(container, content, disabled..., composer, mask) (h1.a0_2) */
object ButtonDefaults {
    @JvmField val contentPadding = layout.PaddingValues(androidx.compose.material3.ButtonDefaults.ContentPadding)
    @JvmStatic fun buttonColors(containerColor: Any?, contentColor: Any?, disabledContainerColor: Any?, disabledContentColor: Any?,
                                composer: Any?, defaults: Int) =
        ButtonColors(h1.a0_2.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, defaults).real)
}

/** material3 Surface under another readable name: Surface(modifier, shape, color, contentColor, tonal, shadow, border, content) (h1.q8.a) */
object SurfaceComposable {
    @JvmStatic fun Surface(modifier: Any?, shape: Any?, color: Any?, contentColor: Any?, tonalElevation: Float, shadowElevation: Float,
                           border: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        h1.q8.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}

// Stands for material3's IconButton, AlertDialog, TopAppBar, TopAppBarDefaults and LocalTypography under the readable names the
// decompiled screens use (app.ui.compose2.ButtonKt / ScaffoldKt / ScaffoldDefaults / ColorSchemeKey); each hands on
// to the obf stand-in of the same call (h1.u_2, ScreenRoute, h1.s_2, h1.lb_2).
package app.ui.compose2

import androidx.compose.material3.Typography

/** IconButton(onClick, modifier, enabled, colors, interactionSource, content) = h1.u_2.h */
object ButtonKt {
    @JvmStatic fun iconButton(onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?,
                              content: Any?, composer: Any?, changed: Int, defaults: Int) =
        h1.u_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) = h1.u_2.b */
    @JvmStatic fun Button(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                          contentPadding: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        h1.u_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults)
    /** HorizontalDivider(modifier, thickness, color) = h1.u_2.g */
    @JvmStatic fun HorizontalDivider(modifier: Any?, thickness: Float, color: Any?, composer: Any?, changed: Int, defaults: Int) =
        h1.u_2.g(modifier, thickness, color, composer, changed, defaults)
    /** AlertDialog (R8 merged its restart lambda with AlertDialogImpl's, ScreenRoute.ScreenLayout) */
    @JvmStatic fun ButtonLayout(onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, title: Any?,
                                text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
                                textContentColor: Long, tonalElevation: Float, properties: Any?, composer: Any?, changed: Int,
                                defaults: Int) =
        ScreenRoute.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
            iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, defaults)
}

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) = h1.s_2.b, under both names */
object ScaffoldKt {
    @JvmStatic fun topBar(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
                          windowInsets: Any?, colors: Any?, composer: Any?, changed: Int, defaults: Int) =
        h1.s_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults)
    @JvmStatic fun scaffold(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
                            windowInsets: Any?, colors: Any?, composer: Any?, changed: Int, defaults: Int) =
        topBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults)
}

/** TopAppBarDefaults: the expanded height (both names) and topAppBarColors(containerColor) = h1.lb_2 */
object ScaffoldDefaults {
    @JvmField val EXPANDED_HEIGHT: Float = h1.lb_2.a
    @JvmField val defaultHeight: Float = h1.lb_2.a
    @JvmStatic fun colors(containerColor: Any?, composer: Any?): Any? = h1.lb_2.b(containerColor, composer)
}

/** LocalTypography (both names); values come out as ColorScheme, the project's Typography holder */
object ColorSchemeKey {
    @JvmField val LOCAL = app.coroutines2.r2_2(h1.pb_2.a.real) { ColorScheme(it as Typography) }
    @JvmField val local = LOCAL
    @JvmField val INSTANCE = LOCAL
}

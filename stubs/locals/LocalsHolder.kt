// Stands for the ui.platform CompositionLocals (LocalDensity, LocalLayoutDirection) under a readable name.
package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

/** density = LocalDensity (values come out as unit.Density), layoutDirection = LocalLayoutDirection */
object LocalsHolder {
    @Suppress("UNCHECKED_CAST")
    @JvmField val density = app.coroutines2.r2_2(LocalDensity as ProvidableCompositionLocal<Any?>) {
        unit.Density(it as androidx.compose.ui.unit.Density)
    }
    @Suppress("UNCHECKED_CAST")
    @JvmField val layoutDirection = app.coroutines2.r2_2(LocalLayoutDirection as ProvidableCompositionLocal<Any?>) { it }
}

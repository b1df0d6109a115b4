package h2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import stubrt.B

/** RadialGradient (a Brush) holder: new m0_2(colors, center, radius), the centre packed, colours as packed longs or h2.v_2 */
open class m0_2(real: Brush) : g0_2(real) {
    constructor(colors: List<*>, center: Long, radius: Float) : this(Brush.radialGradient(colors.map { Color(B.col(it).toULong()) }, Offset(center), radius))
}

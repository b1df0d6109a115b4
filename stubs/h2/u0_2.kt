package h2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import stubrt.B

/** SweepGradient holder: u0_2(center, colors, stops) = Brush.sweepGradient (colours packed or h2.v_2; center packed, Unspecified = the middle) */
class u0_2(center: Long, colors: List<*>, stops: List<*>?) : g0_2(
    colors.map { Color(B.col(it).toULong()) }.let { c ->
        if (stops == null) Brush.sweepGradient(c, Offset(center))
        else Brush.sweepGradient(*stops.mapIndexed { i, s -> (s as Number).toFloat() to c[i] }.toTypedArray(), center = Offset(center))
    })

package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import stubrt.B;

/** ColumnKt alias: a = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) */
public final class y_2 {
    private y_2() {}
    public static a0_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        // Returns the MeasurePolicy wrapped in an a0_2 holder, not bare as ColumnKt does.
        a0_2 r = new a0_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) B.u(arrangement),
            (Alignment.Horizontal) B.u(alignment), B.c(composer), changed));
        B.sync(composer);
        return r;
    }
}

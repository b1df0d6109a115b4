package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import stubrt.B;

/** RowKt alias: a = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
public final class e2_2 {
    private e2_2() {}
    public static f2_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        // Returns the MeasurePolicy wrapped in an f2_2 holder, not bare as RowKt does.
        f2_2 r = new f2_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) B.u(arrangement),
            (Alignment.Vertical) B.u(alignment), B.c(composer), changed));
        B.sync(composer);
        return r;
    }
}

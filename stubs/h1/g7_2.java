package h1;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;

/** ShapesKt alias: a = LocalShapes; values come out as f7_2 */
public final class g7_2 {
    private g7_2() {}
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final k1.r2_2 a = new app.coroutines2.r2_2((androidx.compose.runtime.ProvidableCompositionLocal) ShapesKt.getLocalShapes(), v -> new f7_2((Shapes) v));
}

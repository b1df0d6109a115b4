// Stands for material3's MaterialThemeKt under a renamed name (app.ui.compose2.ScreenContentKt): ScreenContent is
// MaterialTheme(colorScheme, shapes, typography, content), the three taken from their holders.
package app.ui.compose2;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function2;
import stubrt.B;

public final class ScreenContentKt {
    private ScreenContentKt() {}

    public static void ScreenContent(Object colorScheme, Object shapes, Object typography, Object content, Object composer, int changed) {
        MaterialThemeKt.MaterialTheme((androidx.compose.material3.ColorScheme) B.u(colorScheme), (Shapes) B.u(shapes),
                (Typography) B.u(typography), (Function2) B.fn(content), B.c(composer), changed, 0);
    }
}

// Stands for a renamed holder of composable lambdas (lambdas.ProvideAppThemeLambda); only the kind its caller
// builds is here.
package lambdas;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function2;
import stubrt.B;

/**
 * 20: ProvideAppTheme's content, MaterialTheme(colorScheme, the app's typography, content); the same body as
 * kind 20 of app.ui.lambdas.ComposeLambda2.
 */
public final class ProvideAppThemeLambda implements pq.d_2 {
    private final int kind;
    private final Object colorScheme;
    private final Object content;

    public ProvideAppThemeLambda(int kind, Object colorScheme, Object content) {
        this.kind = kind;
        this.colorScheme = colorScheme;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        if (kind != 20) throw new IllegalArgumentException("no composable lambda " + kind);
        k1.f0_2 composer = (k1.f0_2) p1;
        int changed = (Integer) p2;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // shapes takes its default (mask bit 2)
            MaterialThemeKt.MaterialTheme((ColorScheme) B.u(colorScheme), null,
                    (Typography) B.u(com.welmerel.app.ui.theme.TypographyKt.appTypography()),
                    (Function2) B.fn(content), B.c(composer), 384, 2);
            B.sync(composer);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}

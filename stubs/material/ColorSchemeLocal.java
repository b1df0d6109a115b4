package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalColorScheme under a readable name; values come out as ColorSchemeSet */
public final class ColorSchemeLocal {
    private ColorSchemeLocal() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final app.coroutines2.r2_2 LOCAL = new app.coroutines2.r2_2(
        (ProvidableCompositionLocal) androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(),
        v -> new ColorSchemeSet((ColorScheme) v));
}

package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Stands for material3's LocalColorScheme under a readable name. Java, because the Kotlin property is internal to
 * material3; its compiled getter is public.
 */
public final class LocalColorSchemeHolder {
    private LocalColorSchemeHolder() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final app.coroutines2.r2_2 LocalColorScheme = new app.coroutines2.r2_2(
        (ProvidableCompositionLocal) androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(), v -> v);
}

package h1;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** TypographyKt alias: a = LocalTypography (internal in Kotlin); values come out as ob_2 (the app.ui.compose2 level, which fits both names) */
public final class pb_2 {
    private pb_2() {}
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final k1.r2_2 a = new app.coroutines2.r2_2((androidx.compose.runtime.ProvidableCompositionLocal) TypographyKt.getLocalTypography(), v -> new app.ui.compose2.ob_2((Typography) v));
}

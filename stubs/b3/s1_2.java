/*
 * Maps Rtl to x3.m_2.Rtl and anything else to Ltr.
 */
package b3;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

/** CompositionLocalsKt (ui.platform) alias: n = LocalLayoutDirection (values come out as x3.m_2) */
public final class s1_2 {
    private s1_2() {}
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final k1.r2_2 n = new app.coroutines2.r2_2((ProvidableCompositionLocal) CompositionLocalsKt.getLocalLayoutDirection(),
        v -> v == LayoutDirection.Rtl ? x3.m_2.Rtl : x3.m_2.Ltr);
}

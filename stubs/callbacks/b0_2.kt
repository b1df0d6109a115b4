package callbacks

import androidx.compose.foundation.layout.ColumnScope

/** ColumnScope alias under this package name (f0.b0_2 extends it): a = ColumnScopeInstance */
interface b0_2 : ColumnScope {
    companion object { @JvmField val a: f0.b0_2 = f0.b0_2.a }
}

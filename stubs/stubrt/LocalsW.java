package stubrt;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** The one holder of a real CompositionLocalMap; implements every CompositionLocalMap alias (Java: sealed to Kotlin) */
public final class LocalsW implements k1.m1_2 {
    public final CompositionLocalMap real;
    public LocalsW(CompositionLocalMap real) { this.real = real; }
    @Override public <T> T get(CompositionLocal<T> key) { return real.get(key); }
    @Override public boolean equals(Object o) { return o instanceof LocalsW && ((LocalsW) o).real.equals(real); }
    @Override public int hashCode() { return real.hashCode(); }
}

package app.coroutines2;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ScopeUpdateScope alias (readable name), what Composer.endRestartGroup() returns. The decompiled code stores its
 * restart lambda in the FIELD block afterwards; the block registered on the real scope reads it at recomposition.
 */
public final class ScopeUpdate implements ScopeUpdateScope {
    public Object block;
    private final ScopeUpdateScope real;

    ScopeUpdate(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((c, changed) -> {
            if (block != null) stubrt.B.call(block, stubrt.B.wrapC(c), changed);
            return Unit.INSTANCE;
        });
    }

    @Override public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) { real.updateScope(block); }
}

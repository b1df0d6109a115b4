package app.coroutines2;

/**
 * Readable-name alias of Compose's Composer (decompiled files). Level of the alias chain
 * ABOVE f0_2/k1.f0_2, because k1.f0_2 values are passed to methods declared with this type (e.g.
 * AppTheme.getAppDimensions); the fields and readable methods it shares with the other readable names are in
 * runtime.ComposeContext, the top of the chain.
 */
public class Composer extends runtime.ComposerImpl {
    public Composer(androidx.compose.runtime.Composer real) { super(real); }

    /** endRestartGroup() as the readable-name files use it: the scope comes back as ScopeUpdate (field block) */
    @Override public ScopeUpdate endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = super.endRestartGroup();
        return scope == null ? null : new ScopeUpdate(scope);
    }
}

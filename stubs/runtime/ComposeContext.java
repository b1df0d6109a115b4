package runtime;

import app.coroutines2.CompositionLocalMap;

/**
 * Readable-name aliases of Compose's Composer (decompiled files): the top of the alias chain
 * ComposeContext <- UiComposer <- a3.ComposerContext <- composition.GroupComposer <- ComposerHandle <- ComposerImpl <-
 * app.coroutines2.Composer <- app.coroutines2.f0_2 <- k1.f0_2, so a wrapped composer fits every name. The decompiled
 * code reads `composer.inserting`, `compoundKeyHash`, `compositeKeyHash`, `compoundKey`, `keyHash`, `compositionId`,
 * `applier` as FIELDS; they are refreshed by sync().
 */
public class ComposeContext extends stubrt.ComposerAliasBase {
    public boolean inserting;
    public int compoundKeyHash;
    public long compositeKeyHash;
    public long keyHash;
    public long compoundKey;
    public long compositionId;
    public androidx.compose.runtime.Applier<?> applier;

    public ComposeContext(androidx.compose.runtime.Composer real) { super(real); }

    @Override public void sync() {
        super.sync();
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash();
        compositeKeyHash = keyHash = compoundKey = compositionId = real.getCompositeKeyHashCode();
        applier = real.getApplier();
    }

    /** decompiled order is (flags, parametersChanged); the real one is (parametersChanged, flags) */
    public boolean shouldExecute(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldRender(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldSkip(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldCompose(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public void skipGroup() { skipToGroupEnd(); }
    /** end(isNode) of ComposerImpl: true = endNode, false = end of a replace group */
    public void end(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
    public void endGroup(boolean isNode) { end(isNode); }

    public Object consume(Object local) { return stubrt.B.consume(this, local); }

    /** the current CompositionLocalMap as the alias type (it stays a real CompositionLocalMap) */
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return new stubrt.LocalsW(real.getCurrentCompositionLocalMap()); }
    public CompositionLocalMap currentCompositionLocalMap() { return getCurrentCompositionLocalMap(); }
    public CompositionLocalMap currentLocalMap() { return getCurrentCompositionLocalMap(); }
    public CompositionLocalMap getCurrentLocalMap() { return getCurrentCompositionLocalMap(); }
    public CompositionLocalMap getCompositionLocalMap() { return getCurrentCompositionLocalMap(); }
    public CompositionLocalMap currentLocals() { return getCurrentCompositionLocalMap(); }
    public void endNode(boolean isNode) { end(isNode); }
}

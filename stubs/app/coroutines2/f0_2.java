package app.coroutines2;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

/**
 * Composer alias (ComposerImpl of the original build, R8 names). k1.f0_2 is the same class under its other
 * package name and extends this one without adding anything.
 * Public FIELDS read by the decompiled code: S = inserting, T = compositeKeyHashCode, a = applier.
 */
public class f0_2 extends Composer {
    public boolean S;
    public long T;
    public a3.q2_2 a;

    public f0_2(androidx.compose.runtime.Composer real) { super(real); }

    @Override public void sync() {
        super.sync();
        S = real.getInserting();
        T = real.getCompositeKeyHashCode();
        if (a == null) a = new a3.q2_2(real.getApplier());
    }

    public boolean S(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean E() { return getSkipping(); }
    public void V() { skipToGroupEnd(); }
    /** rememberedValue; Composer.Empty comes out as k1.k.a (the decompiled code compares with that) */
    public Object P() {
        Object v = rememberedValue();
        return v == androidx.compose.runtime.Composer.Companion.getEmpty() ? k1.k.a : v;
    }
    public void m0(Object value) { updateRememberedValue(value); }
    public boolean f(Object value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public boolean g(boolean value) { return changed(value); }
    public boolean c(float value) { return changed(value); }
    public boolean d(int value) { return changed(value); }
    public boolean e(long value) { return changed(value); }
    public Object j(Object local) { return stubrt.B.consume(this, local); }
    public f0_2 d0(int key) { startRestartGroup(key); return this; }
    public void b0(int key) { startReplaceGroup(key); }
    public void p(boolean isNode) { end(isNode); }
    public void f0() { startReusableNode(); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void k(Object factory) { createNode((Function0) stubrt.B.u(factory)); }
    public void p0() { useNode(); }
    public k1.m1_2 l() { return new stubrt.LocalsW(real.getCurrentCompositionLocalMap()); }

    /**
     * endRestartGroup. The decompiled code stores its restart lambda into the returned holder's FIELD d
     * afterwards; the block registered here reads that field at recomposition time.
     */
    public k1.r1_2 t() {
        ScopeUpdateScope scope = endRestartGroup();
        if (scope == null) return null;
        k1.r1_2 holder = new k1.r1_2();
        scope.updateScope(new stubrt.RestartBlock(holder));
        return holder;
    }
}

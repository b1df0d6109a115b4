/*
 * Forwards calls made with untyped Object arguments to Compose runtime functions (Updater set and
 * reconcile, CompositionLocalProvider, mutableStateOf, derivedStateOf, snapshotFlow,
 * collectAsState, SideEffect, DisposableEffect, LaunchedEffect, currentCompositeKeyHash and frame
 * clocks). Arguments are unwrapped or cast through B before each call, and state results come back
 * wrapped in StateW. Most methods that take a composer end by calling B.sync(composer).
 */
package k1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import stubrt.B;
import stubrt.StateW;

/**
 * R8-merged utility class of Compose's runtime (Updater, CompositionLocalProvider, effects, state factories,
 * RecomposeScopeImpl, ...). Java, because Java can call Kotlin `internal` functions that are public in bytecode
 * (RecomposeScopeImplKt.updateChangedFlags) and compiled @Composable functions with their explicit composer.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 {
    private f_2() {}

    /** Updater.set-impl(composer, value, block): same body as the real one (javap -c) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(Object value, Object composer, Object block) {
        Composer c = B.c(composer);
        Object v = B.u(value);
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            c.apply(v, (Function2) block);
        }
        B.sync(composer);
    }

    /** Updater.reconcile-impl(composer, block) = composer.apply(Unit) { block(this) } */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void D(Object composer, Object block) {
        Function1 f = (Function1) block;
        B.c(composer).apply(Unit.INSTANCE, (Function2) (node, unit) -> { f.invoke(node); return Unit.INSTANCE; });
        B.sync(composer);
    }

    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int J(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(Object value, Object content, Object composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue<?>) value, (Function2) B.fn(content), B.c(composer), changed);
        B.sync(composer);
    }

    /** CompositionLocalProvider(vararg values, content) */
    public static void b(Object values, Object content, Object composer, int changed) {
        Object[] v = (Object[]) values;
        ProvidedValue<?>[] real = new ProvidedValue<?>[v.length];
        for (int i = 0; i < v.length; i++) real[i] = (ProvidedValue<?>) B.u(v[i]);
        CompositionLocalKt.CompositionLocalProvider(real, (Function2) B.fn(content), B.c(composer), changed);
        B.sync(composer);
    }

    /** mutableStateOf(value) (structural equality) */
    public static StateW z(Object value) {
        return StateW.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** derivedStateOf(calculation) */
    public static StateW s(Object calculation) {
        return StateW.of(SnapshotStateKt.derivedStateOf((Function0) B.fn(calculation)));
    }

    /** snapshotFlow(block) */
    public static kotlinx.coroutines.flow.Flow I(Object block) {
        return SnapshotStateKt.snapshotFlow((Function0) B.fn(block));
    }

    /** StateFlow.collectAsState() */
    public static StateW n(Object flow, Object composer, int changed) {
        StateW r = StateW.of(SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) flow,
            EmptyCoroutineContext.INSTANCE, B.c(composer), changed, 1));
        B.sync(composer);
        return r;
    }

    /** CompositionLocalMap.get(local): the value of a local in a captured map (composer.l()) */
    public static Object C(Object map, Object local) {
        return ((androidx.compose.runtime.CompositionLocalMap) B.u(map)).get((androidx.compose.runtime.CompositionLocal) B.u(local));
    }

    /** currentCompositeKeyHash */
    public static int u(Object composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(B.c(composer), 0);
    }

    /** SideEffect(effect) */
    public static void j(Object effect, Object composer) {
        EffectsKt.SideEffect((Function0) B.fn(effect), B.c(composer), 0);
        B.sync(composer);
    }

    /** DisposableEffect(key, effect) */
    public static void d(Object key, Object effect, Object composer) {
        EffectsKt.DisposableEffect(B.u(key), (Function1) B.fn(effect), B.c(composer), 0);
        B.sync(composer);
    }

    /** LaunchedEffect(key, block) */
    public static void h(Object key, Object composer, Object block) {
        EffectsKt.LaunchedEffect(B.u(key), (Function2) B.fn(block), B.c(composer), 0);
        B.sync(composer);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void g(Object key1, Object key2, Object block, Object composer) {
        EffectsKt.LaunchedEffect(B.u(key1), B.u(key2), (Function2) B.fn(block), B.c(composer), 0);
        B.sync(composer);
    }

    /** LaunchedEffect(key1, key2, key3, block) */
    public static void f(Object key1, Object key2, Object key3, Object block, Object composer) {
        EffectsKt.LaunchedEffect(B.u(key1), B.u(key2), B.u(key3), (Function2) B.fn(block), B.c(composer), 0);
        B.sync(composer);
    }

    /** the MonotonicFrameClock of a coroutine context (CoroutineContext.monotonicFrameClock) */
    public static FrameClock w(Object context) {
        return new FrameClock(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(
            (kotlin.coroutines.CoroutineContext) context));
    }

    /** MonotonicFrameClock alias: a(continuation, onFrame) = withFrameNanos(onFrame) */
    public static final class FrameClock {
        private final androidx.compose.runtime.MonotonicFrameClock real;
        FrameClock(androidx.compose.runtime.MonotonicFrameClock real) { this.real = real; }
        public Object a(Object continuation, Object onFrame) {
            return real.withFrameNanos((Function1) B.fn(onFrame), (kotlin.coroutines.Continuation) continuation);
        }
    }
}

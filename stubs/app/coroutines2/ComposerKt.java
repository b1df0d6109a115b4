package app.coroutines2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import stubrt.B;
import stubrt.StateW;

/**
 * Readable-name alias of Compose runtime's merged helpers (Updater, CompositionLocalProvider, effects, state
 * factories, updateChangedFlags) as the decompiled files call them. The node-update forms hand on to k1.f_2:
 * (value, composer, block) = Updater.set; (composer, block) = Updater.reconcile, or Updater.init (only while
 * inserting) for the init names.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerKt {
    private ComposerKt() {}

    public static int updateChangedFlags(int flags) { return k1.f_2.J(flags); }

    public static void set(Object value, Object composer, Object block) { k1.f_2.H(value, composer, block); }
    public static void update(Object value, Object composer, Object block) { k1.f_2.H(value, composer, block); }
    public static void updateNode(Object value, Object composer, Object block) { k1.f_2.H(value, composer, block); }
    public static void setSlot(Object value, Object composer, Object block) { k1.f_2.H(value, composer, block); }
    public static void setNodeValue(Object value, Object composer, Object block) { k1.f_2.H(value, composer, block); }

    /** Updater.reconcile: block(node) on every composition */
    private static void reconcileBlock(Object composer, Object block) {
        Object f = B.u(block);
        // Unlike Updater.reconcile, which takes a one-argument block, a two-argument block is also
        // taken here and is called with Unit as its second argument.
        k1.f_2.D(composer, f instanceof Function2
            ? (Function1) node -> ((Function2) f).invoke(node, Unit.INSTANCE) : f);
    }
    public static void reconcile(Object composer, Object block) { reconcileBlock(composer, block); }
    public static void applyKeyHash(Object composer, Object block) { reconcileBlock(composer, block); }
    public static void applyUpdate(Object composer, Object block) { reconcileBlock(composer, block); }
    public static void runNodeAction(Object composer, Object block) { reconcileBlock(composer, block); }
    public static void setNode(Object composer, Object block) { reconcileBlock(composer, block); }
    public static void emitNode(Object composer, Object block) { reconcileBlock(composer, block); }
    public static void apply(Object composer, Object block) { reconcileBlock(composer, block); }
    public static void update(Object composer, Object block) { reconcileBlock(composer, block); }

    /** Updater.init: block(node) once, when the node is inserted */
    private static void initBlock(Object composer, Object block) {
        Composer c = B.c(composer);
        if (c.getInserting()) reconcileBlock(composer, block);
    }
    public static void init(Object composer, Object block) { initBlock(composer, block); }
    public static void initialize(Object composer, Object block) { initBlock(composer, block); }
    public static void initNode(Object composer, Object block) { initBlock(composer, block); }
    public static void applyInit(Object composer, Object block) { initBlock(composer, block); }

    public static StateW mutableStateOf(Object value) { return k1.f_2.z(value); }
    public static StateW derivedStateOf(Object calculation) { return k1.f_2.s(calculation); }

    /** rememberUpdatedState(value) */
    public static StateW rememberUpdatedState(Object value, Object composer) {
        // Passes 0 as the changed flags, not the caller's own as a compiled call of
        // rememberUpdatedState would.
        StateW r = StateW.of(SnapshotStateKt.rememberUpdatedState(value, B.c(composer), 0));
        B.sync(composer);
        return r;
    }

    /** CompositionLocalProvider(value, content) */
    public static void provideLocal(Object value, Object content, Object composer, int changed) { k1.f_2.a(value, content, composer, changed); }
    public static void compositionLocalProvider(Object value, Object content, Object composer, int changed) { k1.f_2.a(value, content, composer, changed); }
    /** CompositionLocalProvider(vararg values, content) */
    public static void provideLocals(Object values, Object content, Object composer, int changed) { k1.f_2.b(values, content, composer, changed); }
    public static void provideValues(Object values, Object content, Object composer, int changed) { k1.f_2.b(values, content, composer, changed); }

    public static void disposableEffect(Object key, Object effect, Object composer) { k1.f_2.d(key, effect, composer); }
    public static void launchedEffect(Object key, Object composer, Object block) { k1.f_2.h(key, composer, block); }

    /** rememberCoroutineScope() */
    public static br.e0_2 createCoroutineScope(Object composer) {
        br.e0_2 r = stubrt.ScopeW.of(EffectsKt.rememberCoroutineScope(null, B.c(composer), 0, 1));
        B.sync(composer);
        return r;
    }

    /** Updater.set and Updater.reconcile under the names of app.ui.lambdas.ViewHelpers */
    public static void updateDragState(int value, Object composer, Object block) { k1.f_2.H(value, composer, block); }
    public static void applyDragCallback(Object composer, Object block) { reconcileBlock(composer, block); }
}

package runtime;

/** Updater / ComposerKt / EffectsKt under a readable name (as k1.f_2): set = Updater.set, reconcile/emitNode = Updater.reconcile */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void set(Object value, Object composer, Object block) { k1.f_2.H(value, composer, block); }
    public static void reconcile(Object composer, Object block) { k1.f_2.D(composer, block); }
    public static void emitNode(Object composer, Object block) { k1.f_2.D(composer, block); }
    public static int updateChangedFlags(int flags) { return k1.f_2.J(flags); }
    /** LaunchedEffect(key, block) */
    public static void LaunchedEffect(Object key, Object composer, Object block) { k1.f_2.h(key, composer, block); }
}

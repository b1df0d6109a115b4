package runtime;

/** Updater / ComposerKt under another readable name (as k1.f_2): set = Updater.set, update = Updater.reconcile */
public final class ComposeRuntime {
    private ComposeRuntime() {}

    public static void set(Object value, Object composer, Object block) { k1.f_2.H(value, composer, block); }
    public static void update(Object composer, Object block) { k1.f_2.D(composer, block); }
    public static int updateChangedFlags(int flags) { return k1.f_2.J(flags); }
}

package runtime;

/** Updater / ComposerKt / CompositionLocalProvider under another readable name (as k1.f_2) */
public final class ComposeSupport {
    private ComposeSupport() {}

    public static void applySetter(Object value, Object composer, Object block) { k1.f_2.H(value, composer, block); }
    public static void applyAction(Object composer, Object block) { k1.f_2.D(composer, block); }
    public static int updateChangedFlags(int flags) { return k1.f_2.J(flags); }
    /** CompositionLocalProvider(value, content) */
    public static void provideLocal(Object value, Object content, Object composer, int changed) { k1.f_2.a(value, content, composer, changed); }
}

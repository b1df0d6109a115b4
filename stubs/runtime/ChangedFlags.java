package runtime;

/** RecomposeScopeImplKt.updateChangedFlags under another readable name (as k1.f_2.J) */
public final class ChangedFlags {
    private ChangedFlags() {}

    public static int update(int flags) { return k1.f_2.J(flags); }
}

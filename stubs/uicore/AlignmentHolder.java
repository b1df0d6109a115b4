package uicore;

/** Alignment.Companion under a readable name: START = Alignment.Start (horizontal, as a2.b_2.H) */
public final class AlignmentHolder {
    private AlignmentHolder() {}

    public static final a2.g_2 START = a2.b_2.H;
}

package labels;

/**
 * Icon getters under a readable name: getBackIcon() = the back arrow (lf.g_2.k), getHintIcon() = Icons.Filled.Lightbulb
 * (GUESS: the hint mark in the secondary colour); skipNextIcon caches the player's built Filled.SkipNext vector.
 */
public final class PreviousLabelProvider {
    private PreviousLabelProvider() {}

    public static vector.ContentDescriptor skipNextIcon;

    public static n2.f_2 getBackIcon() { return lf.g_2.k(); }

    public static n2.f_2 getHintIcon() { return cf.a_2.l(); }
}

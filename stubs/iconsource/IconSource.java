package iconsource;

/** Icon getter under a readable name: getIcon() = Icons.Filled.PlayArrow (GUESS: the mark centred in the sentence player's round button) */
public final class IconSource {
    private IconSource() {}

    public static n2.f_2 getIcon() { return ob.g_2.x(); }
}

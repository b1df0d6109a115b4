package iconsource;

/** Icon getter under a readable name: getIcon() = Icons.Filled.Lightbulb (GUESS: the small hint mark beside a chat tip) */
public final class IconSourceB {
    private IconSourceB() {}

    public static n2.f_2 getIcon() { return cf.a_2.l(); }
}

package filled;

/** Icon getter under a readable name: getIcon() = Icons.Filled.Search (GUESS: a grey mark without a description, the search field's) */
public final class IconsFilled {
    private IconsFilled() {}

    public static n2.f_2 getIcon() { return dt.a_2.t(); }
}

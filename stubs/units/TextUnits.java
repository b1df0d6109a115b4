package units;

/** TextUnitKt under a readable name: sp(value) = the packed sp TextUnit (td.b_2.q) */
public final class TextUnits {
    private TextUnits() {}

    public static long sp(int value) { return td.b_2.q(value); }
}

package slider;

/** Icon getter under a readable name: getProIcon() = Icons.Filled.WorkspacePremium (the gold mark of the PRO chip; hu.g_2.K) */
public final class SliderMath {
    private SliderMath() {}

    public static n2.f_2 getProIcon() { return hu.g_2.K(); }
}

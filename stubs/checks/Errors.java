package checks;

/** InlineClassHelper under another readable name: throwIllegalArgument(message) (g0.a_2.a) */
public final class Errors {
    private Errors() {}

    public static void throwIllegalArgument(String message) { g0.a_2.a(message); }
}

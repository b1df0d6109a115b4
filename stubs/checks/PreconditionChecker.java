package checks;

/** InlineClassHelper under a readable name: throwIllegalArgumentException(message) (g0.a_2.a) */
public final class PreconditionChecker {
    private PreconditionChecker() {}

    public static void throwIllegalArgumentException(String message) { g0.a_2.a(message); }
    public static void throwIllegalArgument(String message) { g0.a_2.a(message); }
}

package preconditions;

/** InlineClassHelper under a readable name: check(message) throws IllegalArgumentException(message) (g0.a_2.a) */
public final class PreconditionChecker {
    private PreconditionChecker() {}

    public static void check(String message) { g0.a_2.a(message); }
}

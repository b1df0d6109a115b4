package app.coroutines.support;

public final class q0_2 {

    public final String b;
    public final boolean a;

    /**
     * Both constructors set the same fields; only the argument order differs.
     */
    public q0_2(String message, boolean valid) {
        b = message;
        a = valid;
    }

    public q0_2(boolean valid, String message) {
        a = valid;
        b = message;
    }
}

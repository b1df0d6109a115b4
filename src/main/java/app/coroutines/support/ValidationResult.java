package app.coroutines.support;

public final class ValidationResult {

    public final String b;
    public final boolean a;

    /**
     * Both constructors set the same fields; only the argument order differs.
     */
    public ValidationResult(String message, boolean valid) {
        b = message;
        a = valid;
    }

    public ValidationResult(boolean valid, String message) {
        a = valid;
        b = message;
    }
}

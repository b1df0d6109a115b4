// Stands for kotlin.ResultKt under its renamed name (stdlib.ResultKt): createFailure wraps an exception as a failed
// result (stdlib.Failure).
package stdlib;

public final class ResultKt {
    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }
}

// Stands for kotlin.Result.Failure under its renamed name (stdlib.Failure): a failed result holding its exception.
package stdlib;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}

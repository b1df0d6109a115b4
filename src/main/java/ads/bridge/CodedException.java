/*
 * Runtime exception that carries an integer code along with its message and cause.
 */
package ads.bridge;

public final class CodedException extends RuntimeException {

    public final int code;

    public CodedException(int i, Exception exc, String str) {
        super(str, exc);
        this.code = i;
    }
}

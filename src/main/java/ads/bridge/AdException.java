/*
 * Checked exception that carries only a message string.
 */
package ads.bridge;

public final class AdException extends Exception {
    public AdException(String msg) {
        super(msg);
    }
}

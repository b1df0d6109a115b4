// Stand-in for the ad-quality SDK's renamed cipher failure (ValueCipher).
package ads.bridge;

public final class CipherException extends Exception {
    public CipherException(Throwable cause) {
        super(cause);
    }
}

// Stand-in for the Google Mobile Ads SDK's load error (LoadAdError) under its renamed name: a code and a
// message.
package errors;

public class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

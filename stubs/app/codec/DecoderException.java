// Stands for Bouncy Castle's DecoderException (org.bouncycastle.util.encoders.DecoderException, whose constructor is
// not public) under its renamed name: a decoding failure that keeps its cause.
package app.codec;

public class DecoderException extends IllegalStateException {
    public DecoderException(String msg, Throwable cause) {
        super(msg, cause);
    }
}

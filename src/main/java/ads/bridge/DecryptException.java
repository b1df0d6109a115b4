/*
 * Checked exception carrying a message. InitTask3 catches it from cipher.decrypt and then treats
 * the stored user id as empty.
 */
package ads.bridge;

public final class DecryptException extends Exception
{
    public DecryptException(final String s) {
        super(s);
    }
}

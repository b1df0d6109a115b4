package k1;

/**
 * Composer.Companion alias: k1.k.a stands for Composer.Empty. Its type is the alias c_2, so it is a marker
 * object; the composer aliases hand it out from P() in place of the real Composer.Empty.
 */
public final class k {
    public static final c_2 a = c_2.EMPTY;
    private k() {}
}

package f0;

/**
 * R8 outline class (sequences moved out of many decompiled composables): v = the composite-key-hash step of an
 * inline Layout (Updater.set(hash, SetCompositeKeyHash)); z = three group/node ends in a row (composer.p(..) each);
 * f = a string concatenation; k = the start of one (a StringBuilder the caller appends to).
 */
public final class c_2 {
    private c_2() {}

    public static void v(int hash, Object composer, int boxedHash, Object setCompositeKeyHash) {
        k1.f_2.H(boxedHash, composer, setCompositeKeyHash);
    }

    public static void z(Object composer, boolean first, boolean second, boolean third) {
        k1.f0_2 c = (k1.f0_2) composer;
        c.p(first);
        c.p(second);
        c.p(third);
    }

    public static String f(int value, String suffix) { return value + suffix; }

    public static StringBuilder k(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode */
    public static int a(double value, int acc, int multiplier) { return (acc + Double.hashCode(value)) * multiplier; }
}

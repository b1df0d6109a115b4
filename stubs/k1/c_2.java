package k1;

/** Type of Composer.Empty (k1.k.a / app.coroutines2.k.a) */
public final class c_2 {
    static final c_2 EMPTY = new c_2();
    private c_2() {}
    @Override public String toString() { return "Empty"; }
}

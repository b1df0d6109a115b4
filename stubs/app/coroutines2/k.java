package app.coroutines2;

/** Composer.Companion alias (same as k1.k): a = Composer.Empty as the marker k1.k.a */
public final class k {
    public static final k1.c_2 a = k1.k.a;
    private k() {}
}

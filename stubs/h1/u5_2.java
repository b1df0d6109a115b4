package h1;

/** material3 TextFieldDefaults alias: c(nine colours, composer, mask) = TextFieldDefaults.colors, as material.ButtonDefaults.colors takes them */
public final class u5_2 {
    private u5_2() {}

    public static final u5_2 a = new u5_2();

    public static n9_2 c(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, Object composer, int defaults) {
        return new n9_2(material.ButtonDefaults.colors(c0, c1, c2, c3, c4, c5, c6, c7, c8, composer, defaults).real);
    }
}

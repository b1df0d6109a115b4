package layout;

/** PaddingKt / SpacerKt under a readable name: padding(all), paddingEdges = padding$default (start, top, end, bottom, mask), spacer. */
public final class PaddingKt {
    private PaddingKt() {}

    public static a2.r_2 padding(Object modifier, float all) { return f0.d_2.C(modifier, all); }

    public static a2.r_2 paddingEdges(Object modifier, float start, float top, float end, float bottom, int mask) {
        return f0.d_2.G(modifier, start, top, end, bottom, mask);
    }

    public static void spacer(Object modifier, Object composer) { f0.d_2.h(modifier, composer); }
}

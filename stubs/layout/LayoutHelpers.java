package layout;

/** PaddingKt / SpacerKt under a readable name (as f0.d_2); `$default` forms keep the real mask */
public final class LayoutHelpers {
    private LayoutHelpers() {}

    public static void Spacer(Object modifier, Object composer) { f0.d_2.h(modifier, composer); }
    public static void spacer(Object modifier, Object composer) { f0.d_2.h(modifier, composer); }
    /** padding(all) */
    public static a2.r_2 padding(Object m, float all) { return f0.d_2.C(m, all); }
    /** padding(horizontal, vertical) */
    public static a2.r_2 paddingSymmetric(Object m, float horizontal, float vertical) { return f0.d_2.D(m, horizontal, vertical); }
    /** padding$default(horizontal, vertical, mask) */
    public static a2.r_2 paddingSymmetric(Object m, float horizontal, float vertical, int mask) { return f0.d_2.E(m, horizontal, vertical, mask); }
    /** PaddingValues$default(start, top, end, bottom, mask) */
    public static f0.z1_2 paddingValues(float start, float top, float end, float bottom, int mask) {
        return new f0.z1_2((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
}

package callbacks;

/**
 * PaddingKt, SpacerKt and Arrangement under the readable name these files import (merged like f0.d_2 / f0.j_2).
 * The `$default` forms keep the real mask: a set bit means that argument takes its default (0.dp).
 */
public final class Arrangement {
    private Arrangement() {}

    public static final f0.v_2 Start = f0.j_2.a, START = Start, start = Start;
    public static final f0.v_2 END = f0.j_2.b;
    public static final f0.e_2 Top = f0.j_2.c, TOP = Top;
    public static final f0.f_2 Center = f0.j_2.e, CENTER = Center;

    /** padding(all) */
    public static a2.r_2 padding(Object m, float all) { return f0.d_2.C(m, all); }
    public static a2.r_2 paddingAll(Object m, float all) { return f0.d_2.C(m, all); }
    public static a2.r_2 paddedModifier(Object m, float all) { return f0.d_2.C(m, all); }

    /** padding(horizontal, vertical) */
    public static a2.r_2 padding(Object m, float horizontal, float vertical) { return f0.d_2.D(m, horizontal, vertical); }
    public static a2.r_2 paddingAll(Object m, float horizontal, float vertical) { return f0.d_2.D(m, horizontal, vertical); }
    public static a2.r_2 paddedModifierXY(Object m, float horizontal, float vertical) { return f0.d_2.D(m, horizontal, vertical); }
    public static a2.r_2 padded(Object m, float horizontal, float vertical) { return f0.d_2.D(m, horizontal, vertical); }

    /** padding$default(horizontal, vertical, mask) */
    public static a2.r_2 paddingDefault(Object m, float horizontal, float vertical, int mask) { return f0.d_2.E(m, horizontal, vertical, mask); }
    public static a2.r_2 paddingDefaults(Object m, float horizontal, float vertical, int mask) { return f0.d_2.E(m, horizontal, vertical, mask); }

    /** Spacer(modifier) */
    public static void spacer(Object modifier, Object composer) { f0.d_2.h(modifier, composer); }
    public static void Spacer(Object modifier, Object composer) { f0.d_2.h(modifier, composer); }
    public static void addSpacer(Object modifier, Object composer) { f0.d_2.h(modifier, composer); }

    /** Modifier.padding(horizontal, vertical) */
    public static a2.r_2 paddingSymmetric(Object m, float horizontal, float vertical) { return f0.d_2.D(m, horizontal, vertical); }
    /** Modifier.padding(horizontal, vertical) with the $default mask */
    public static a2.r_2 paddingSymmetric(Object m, float horizontal, float vertical, int mask) { return f0.d_2.E(m, horizontal, vertical, mask); }
}

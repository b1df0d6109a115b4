package qn;

/**
 * R8 outline class: the arithmetic of generated hashCode bodies, interpolations and string builders, in the argument
 * order the decompiled callers use.
 */
public final class l {
    private l() {}

    /** (acc + hash of value) * multiplier: one step of a data class hashCode */
    public static int d(int acc, int multiplier, float value) { return (acc + Float.hashCode(value)) * multiplier; }

    public static int e(float value, int acc, int multiplier) { return (acc + Float.hashCode(value)) * multiplier; }

    public static int f(int acc, int multiplier, boolean value) { return (acc + Boolean.hashCode(value)) * multiplier; }

    public static int g(int acc, long value, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }

    /** (end - start) * fraction + offset: a linear interpolation */
    public static float b(float end, float start, float fraction, float offset) { return (end - start) * fraction + offset; }

    /** (fraction * span + base) * scale, e.g. an alpha pulsing between base and base + span */
    public static float x(float fraction, float base, float span, float scale) { return (fraction * span + base) * scale; }

    /** builder + value + closing character */
    public static void q(StringBuilder builder, Object value, char closing) { builder.append(value).append(closing); }

    /** prefix + a + infix + b + suffix, as a builder the caller goes on appending to */
    public static StringBuilder r(Object a, Object b, String prefix, String infix, String suffix) {
        return new StringBuilder(prefix).append(a).append(infix).append(b).append(suffix);
    }

    public static int e(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
}

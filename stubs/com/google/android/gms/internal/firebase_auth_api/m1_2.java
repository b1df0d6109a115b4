package com.google.android.gms.internal.firebase_auth_api;

/**
 * R8 outline class (code sequences R8 moved out of many decompiled composables). p = the composite-key-hash step
 * of an inline Layout: Updater.set(hash, SetCompositeKeyHash) then Updater.reconcile(ApplyOnDeactivatedNodeAssertion);
 * r = the parameter checks of a navigation composable body; g = a vertical Spacer of the given height before a
 * secondary text, handing back that text's colour (TextGray; GUESS from the hint/label texts it colours).
 */
public final class m1_2 {
    /** the end of a path: lineToRelative(dx, dy), lineTo(x, y), close() */
    public static void C(n2.PathBuilder path, float dx, float dy, float x, float y) {
        path.lineToRelative(dx, dy);
        path.lineTo(x, y);
        path.close();
    }

    private m1_2() {}

    public static void p(int hash, Object composer, Object setKeyHash, Object composer2, Object reconcileBlock) {
        k1.f_2.H(hash, composer, setKeyHash);
        k1.f_2.D(composer2, reconcileBlock);
    }

    public static void r(Integer changed, Object scope, String scopeName, Object entry, String entryName) {
        changed.intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, scopeName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, entryName);
    }

    public static long g(Object modifier, float height, Object composer) {
        f0.d_2.h(f0.j2_2.h(modifier, height), composer);
        return com.welmerel.app.ui.theme.ColorKt.getTextGray();
    }

    /** v = the end of a Row node followed by a vertical Spacer of the given height */
    public static void v(Object composer, boolean endNode, Object modifier, float height, Object composer2) {
        ((k1.f0_2) composer).p(endNode);
        f0.d_2.h(f0.j2_2.h(modifier, height), composer2);
    }

    /** l = a horizontal Spacer of the given width after a label, handing back the trailing arrow (ArrowForward, mirrored in RTL) */
    public static n2.f_2 l(Object modifier, int width, Object composer) {
        return l(modifier, (float) width, composer);
    }

    public static n2.f_2 l(Object modifier, float width, Object composer) {
        f0.d_2.h(f0.j2_2.r(modifier, width), composer);
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.ArrowForwardKt.getArrowForward(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** m(alpha, width) = BorderStroke(width.dp, White.copy(alpha)): the faint outline of the dark cards (colour GUESS) */
    public static z.u_2 m(float alpha, float width) { return z.n_2.a(width, h2.v_2.c(alpha, h2.v_2.f)); }

    public static z.u_2 m(float alpha, int width) { return m(alpha, (float) width); }

    /** q = a vertical Spacer of the given height, then the end of the enclosing group or node (composer.p(end)) */
    public static void q(Object modifier, float height, Object composer, Object composer2, boolean end) {
        f0.d_2.h(f0.j2_2.h(modifier, height), composer);
        ((k1.f0_2) composer2).p(end);
    }

    /** A = the end of the enclosing group or node (composer.p(end)), then a horizontal Spacer of the given width */
    public static void A(Object modifier, float width, Object composer, Object composer2, boolean end) {
        ((k1.f0_2) composer2).p(end);
        f0.d_2.h(f0.j2_2.r(modifier, width), composer);
    }

    /** z = a vertical Spacer of the given height, then the caller's next modifier filling the given width fraction */
    public static a2.r_2 z(Object modifier, float height, Object composer, Object nextModifier, float fraction) {
        f0.d_2.h(f0.j2_2.h(modifier, height), composer);
        return f0.j2_2.f(nextModifier, fraction);
    }

    /** x = the end of a rectangle of a vector path and the start of the next: h(dx), V(y), close, M(x2, y2) */
    public static void x(vector.VectorPathBuilder path, float dx, float y, float x2, float y2) {
        path.horizontalLineToRelative(dx);
        path.verticalLineTo(y);
        path.close();
        path.moveTo(x2, y2);
    }

    public static void x(n2.g_2 path, float dx, float y, float x2, float y2) {
        path.g(dx);
        path.m(y);
        path.c();
        path.j(x2, y2);
    }

    /** an outlined PathBuilder tail: lineTo(x, y), verticalLineToRelative(dy), close() */
    public static void w(n2.g_2 path, float x, float y, float dy) {
        path.h(x, y);
        path.n(dy);
        path.c();
    }

    /** n(alpha, width, argb) = BorderStroke(width.dp, Color(argb).copy(alpha)): m's outline in a given colour */
    public static z.u_2 n(float alpha, float width, long argb) { return z.n_2.a(width, h2.v_2.c(alpha, h2.c0_2.d(argb))); }

    public static z.u_2 n(float alpha, int width, long argb) { return n(alpha, (float) width, argb); }

    /** a filled PathBuilder tail: lineToRelative(dx, dy), lineTo(x, y), close() (the triangles of play/skip marks) */
    public static void C(vector.PathBuilder path, float dx, float dy, float x, float y) {
        path.real.lineToRelative(dx, dy);
        path.lineTo(x, y);
        path.close();
    }

    /** w on the readable PathBuilder: lineTo(x, y), verticalLineToRelative(dy), close() */
    public static void w(vector.PathBuilder path, float x, float y, float dy) {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        path.close();
    }
}

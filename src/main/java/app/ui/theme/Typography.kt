/*
 * Holds thirteen text styles built once at construction, each copied from the same base style with
 * its own size, weight, letter spacing and line height and then passed through t_2.a. equals,
 * hashCode and toString all cover all thirteen fields, so two instances compare equal exactly when
 * every style does.
 */
package app.ui.theme

import l3.n0_2

class Typography {
    @JvmField
    val h1: n0_2
    @JvmField
    val h2: n0_2
    @JvmField
    val h3: n0_2
    @JvmField
    val h4: n0_2
    @JvmField
    val h5: n0_2
    @JvmField
    val h6: n0_2
    @JvmField
    val subtitle1: n0_2
    @JvmField
    val subtitle2: n0_2
    @JvmField
    val body1: n0_2
    @JvmField
    val body2: n0_2
    @JvmField
    val button: n0_2
    @JvmField
    val caption: n0_2
    @JvmField
    val overline: n0_2
    /**
     * Sizes step down 96, 60, 48, 34 and 24 for h1 to h5, with line heights set apart, such as 96
     * over 112 for h1; headlineWeight is used only for h1 and h2, accentWeight for h6, subtitle2
     * and button, and regularWeight for the rest. Fractional spacing goes through td.b_2.p and
     * zero through td.b_2.q.
     */
    init {
        val baseStyle = t_2.a
        val headlineWeight = p3.s_2.e
        var base = n0_2.a(baseStyle, 0L, td.b_2.q(96), headlineWeight, null, td.b_2.p(-1.5), null, 0, 0, td.b_2.q(112), null, null, 16646009)
        h1 = t_2.a(base)
        base = n0_2.a(baseStyle, 0L, td.b_2.q(60), headlineWeight, null, td.b_2.p(-0.5), null, 0, 0, td.b_2.q(72), null, null, 16646009)
        h2 = t_2.a(base)
        val regularWeight = p3.s_2.f
        base = n0_2.a(baseStyle, 0L, td.b_2.q(48), regularWeight, null, td.b_2.q(0), null, 0, 0, td.b_2.q(56), null, null, 16646009)
        h3 = t_2.a(base)
        base = n0_2.a(baseStyle, 0L, td.b_2.q(34), regularWeight, null, td.b_2.p(0.25), null, 0, 0, td.b_2.q(36), null, null, 16646009)
        h4 = t_2.a(base)
        base = n0_2.a(baseStyle, 0L, td.b_2.q(24), regularWeight, null, td.b_2.q(0), null, 0, 0, td.b_2.q(24), null, null, 16646009)
        h5 = t_2.a(base)
        val accentWeight = p3.s_2.B
        base = n0_2.a(baseStyle, 0L, td.b_2.q(20), accentWeight, null, td.b_2.p(0.15), null, 0, 0, td.b_2.q(24), null, null, 16646009)
        h6 = t_2.a(base)
        base = n0_2.a(baseStyle, 0L, td.b_2.q(16), regularWeight, null, td.b_2.p(0.15), null, 0, 0, td.b_2.q(24), null, null, 16646009)
        subtitle1 = t_2.a(base)
        base = n0_2.a(baseStyle, 0L, td.b_2.q(14), accentWeight, null, td.b_2.p(0.1), null, 0, 0, td.b_2.q(24), null, null, 16646009)
        subtitle2 = t_2.a(base)
        base = n0_2.a(baseStyle, 0L, td.b_2.q(16), regularWeight, null, td.b_2.p(0.5), null, 0, 0, td.b_2.q(24), null, null, 16646009)
        body1 = t_2.a(base)
        base = n0_2.a(baseStyle, 0L, td.b_2.q(14), regularWeight, null, td.b_2.p(0.25), null, 0, 0, td.b_2.q(20), null, null, 16646009)
        body2 = t_2.a(base)
        base = n0_2.a(baseStyle, 0L, td.b_2.q(14), accentWeight, null, td.b_2.p(1.25), null, 0, 0, td.b_2.q(16), null, null, 16646009)
        button = t_2.a(base)
        base = n0_2.a(baseStyle, 0L, td.b_2.q(12), regularWeight, null, td.b_2.p(0.4), null, 0, 0, td.b_2.q(16), null, null, 16646009)
        caption = t_2.a(base)
        base = n0_2.a(baseStyle, 0L, td.b_2.q(10), regularWeight, null, td.b_2.p(1.5), null, 0, 0, td.b_2.q(16), null, null, 16646009)
        overline = t_2.a(base)
    }

    /**
     * Compares field by field with !=, so each check uses n0_2's own equality and returns at the
     * first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === (other)) return true
        if (!(other is Typography)) return false
        val p = other as Typography
        if (this.h1 != p.h1) return false
        if (this.h2 != p.h2) return false
        if (this.h3 != p.h3) return false
        if (this.h4 != p.h4) return false
        if (this.h5 != p.h5) return false
        if (this.h6 != p.h6) return false
        if (this.subtitle1 != p.subtitle1) return false
        if (this.subtitle2 != p.subtitle2) return false
        if (this.body1 != p.body1) return false
        if (this.body2 != p.body2) return false
        if (this.button != p.button) return false
        if (this.caption != p.caption) return false
        if (this.overline != p.overline) return false
        return true
    }

    /**
     * Starts from h1's hash times 31, folds h2 through caption in via xc.q_2.d with factor 31,
     * then adds overline's hash without multiplying; a field added to equals must also be folded
     * in here to keep equal objects hashing equally.
     */
    override fun hashCode(): Int {
        var r = h1.hashCode() * 31
        r = xc.q_2.d(h2, r, 31)
        r = xc.q_2.d(this.h3, r, 31)
        r = xc.q_2.d(h4, r, 31)
        r = xc.q_2.d(h5, r, 31)
        r = xc.q_2.d(this.h6, r, 31)
        r = xc.q_2.d(subtitle1, r, 31)
        r = xc.q_2.d(subtitle2, r, 31)
        r = xc.q_2.d(body1, r, 31)
        r = xc.q_2.d(this.body2, r, 31)
        r = xc.q_2.d(button, r, 31)
        r = xc.q_2.d(caption, r, 31)
        return overline.hashCode() + r
    }

    /**
     * Lists the fields in the order they are declared.
     */
    override fun toString(): String {
        return "Typography(" + "h1=" + h1 + ", h2=" + h2 + ", h3=" + this.h3 + ", h4=" + h4 + ", h5=" + h5 + ", h6=" + this.h6 + ", subtitle1=" + subtitle1 + ", subtitle2=" + subtitle2 + ", body1=" + body1 + ", body2=" + this.body2 + ", button=" + button + ", caption=" + caption + ", overline=" + overline + ')'
    }
}

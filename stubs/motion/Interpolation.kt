package motion

/** the interpolations of the R8 outline class qn.l under a readable name */
object Interpolation {
    /** (fraction * span + base) * scale */
    @JvmStatic fun scaledLength(fraction: Float, base: Float, span: Float, scale: Float): Float = qn.l.x(fraction, base, span, scale)
    /** (end - start) * fraction + offset */
    @JvmStatic fun interpolate(end: Float, start: Float, fraction: Float, offset: Float): Float = qn.l.b(end, start, fraction, offset)
}

package draw

/** ClipKt under a readable name: clip(modifier, shape) (e2.h_2.c) */
object DrawModifiers {
    @JvmStatic fun clip(m: Any?, shape: Any?): a2.r_2 = e2.h_2.c(m, shape)
}

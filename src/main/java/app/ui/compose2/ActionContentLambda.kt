/*
 * Emits one layout node: when S accepts the low bits of p2, it builds a modifier from first and
 * second and reads the measure policy, local map and key hash from the composer. It then opens the
 * node, applies those values through the setters, runs content inside it and closes it with
 * p(true). When S rejects the bits, it calls V and emits nothing.
 */
package app.ui.compose2

/**
 * The constructor fixes branch 0: material3's DropdownMenuContent column. Branches 1 (TabRow's Surface body over the
 * library's private b0.o2_2) and 2 (a Box over x.q1_2, hb_2, j7_2), which nothing constructs, were dropped.
 */
@Suppress("UNCHECKED_CAST")
class ActionContentLambda : pq.d_2 {
    @JvmField
    val branch: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val content: u1.d_2

    /**
     * Every instance comes from this constructor with branch 0, so invoke always reaches its
     * single when arm.
     */
    constructor(first: a2.r_2, second: z.v1_2, content: u1.d_2) {
        branch = 0
        this.first = first
        this.second = second
        this.content = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = p1 as k1.f0_2
                val c = (p2 as Number).toInt()
                if (composer.S(c and 1, (c and 3) != 2)) {
                    val modifier = z.n_2.v(
                        f0.d_2.L(f0.d_2.E(first as a2.r_2, 0.0f, i4_2.d, 1), f0.g1_2.Max),
                        second as z.v1_2,
                        true,
                    )
                    val measurePolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    val compositeKeyHash = k1.f_2.u(composer)
                    val localMap = composer.l()
                    val nodeModifier = a2.a_2.c(modifier, composer)
                    val factory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    val setCompositeKeyHash = a3.h_2.g
                    // The hash is written only when S is true or when the value P returns differs
                    // from this call's hash, so a matching stored hash skips the setter.
                    if (composer.S || composer.P() != compositeKeyHash) {
                        f0.c_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.f_2.H(nodeModifier, composer, a3.h_2.d)
                    // Here content gets f0.b0_2.a and 6.
                    content.invoke(f0.b0_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
        return zp.f0_2.a
    }
}

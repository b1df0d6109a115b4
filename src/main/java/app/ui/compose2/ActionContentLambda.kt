package app.ui.compose2

import app.ui.compose2.hb_2
import app.ui.compose2.i4_2
import app.ui.compose2.j7_2

/**
 * Each constructor fixes branch, so an instance only ever runs branch 0, 1 or 2. The parameter
 * order differs between the constructors, so the argument types decide which one applies.
 */
@Suppress("UNCHECKED_CAST")
class ActionContentLambda : pq.d_2<Any?, Any?, Any?> {
    @JvmField
    val branch: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val content: u1.d_2

    constructor(first: a2.r_2, second: z.v1_2, content: u1.d_2) {
        branch = 0
        this.first = first
        this.second = second
        this.content = content
    }

    constructor(content: u1.d_2, first: pq.d_2<*, *, *>, second: u1.d_2) {
        branch = 1
        this.content = content
        this.first = first
        this.second = second
    }

    constructor(first: x.q1_2, content: u1.d_2, second: hb_2) {
        branch = 2
        this.first = first
        this.content = content
        this.second = second
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // branch is never above 2, so the else arm handles only instances built by the third
        // constructor.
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
                    if (composer.S || composer.P() != compositeKeyHash) {
                        f0.c_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.f_2.H(nodeModifier, composer, a3.h_2.d)
                    // Here content gets f0.b0_2.a and 6; in branch 2 it gets the hb_2 value and 6
                    // instead.
                    content.invoke(f0.b0_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            1 -> {
                val composer = p1 as k1.f0_2
                val c = (p2 as Number).toInt()
                val trailing = second as u1.d_2
                val action = first as pq.d_2<*, *, *>
                if (composer.S(c and 1, (c and 3) != 2)) {
                    val modifier = f0.j2_2.f(a2.o_2.a, 1.0f)
                    // Unlike ||, or evaluates all three composer.f calls on every pass. The block
                    // is rebuilt through b0.o2_2 when any of them reports true or P() returns
                    // k1.k.a.
                    val invalid = composer.f(content) or composer.f(action) or composer.f(trailing)
                    var block = composer.P()
                    if (invalid || block === k1.k.a) {
                        block = b0.o2_2(7, content, action, trailing)
                        composer.m0(block)
                    }
                    y2.x_2.b(modifier, block as pq.d_2<Any?, Any?, Any?>, composer, 6, 0)
                } else {
                    composer.V()
                }
            }

            else -> {
                val composer = p1 as k1.f0_2
                val c = (p2 as Number).toInt()
                if (composer.S(c and 1, (c and 3) != 2)) {
                    val state = first as x.q1_2
                    // j7_2 is built anew on every pass and never stored, so layoutModifier always
                    // wraps the state held by this instance.
                    val layoutBlock = j7_2(state, 2)
                    val layoutModifier = a2.l(layoutBlock)
                    val value = second as hb_2
                    val measurePolicy = f0.r_2.d(a2.b_2.a, false)
                    val compositeKeyHash = k1.f_2.u(composer)
                    val localMap = composer.l()
                    val nodeModifier = a2.a_2.c(layoutModifier, composer)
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
                    if (composer.S || composer.P() != compositeKeyHash) {
                        f0.c_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.f_2.H(nodeModifier, composer, a3.h_2.d)
                    content.invoke(value, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
        return zp.f0_2.a
    }
}

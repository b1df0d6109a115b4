/*
 * Emits an outer layout node whose modifier combines f0.j2_2.b, applied with offsetDp, and the
 * style. Inside it sits a second node whose modifier is tagged "label", and that node holds the
 * content. Both nodes follow the same open, set, content, close sequence and share the factory and
 * the four setters. The outer node's p(true) comes last, so the label node ends up as its child.
 */
package app.ui.compose2

import app.ui.compose2.j1_2
import app.ui.compose2.l1_2

class LabeledBoxLambda(
    @JvmField val offsetDp: Float,
    @JvmField val style: f0.v1_2,
    containerColor: Long,
    content: u1.d_2,
    contentColor: Long,
) : pq.d_2 {
    @JvmField
    val content: u1.d_2 = content

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as k1.f0_2
        val c = (p2 as Number).toInt()
        val zero = 0
        val parametersChanged = (c and 3) != 2
        val changedFlag = c and 1
        if (composer.S(changedFlag, parametersChanged)) {
            val offset = offsetDp
            val companion = a2.o_2.a
            val modifier = f0.d_2.B(f0.j2_2.b(companion, 0.0f, offset, 1), style)
            // The l1_2 measure policy is created once, when P returns k1.k.a, and the stored
            // instance is used on later calls.
            var remembered = composer.P()
            if (remembered === k1.k.a) {
                remembered = l1_2()
                composer.m0(remembered)
            }
            val measurePolicy = remembered as l1_2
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
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(measurePolicy, composer, setMeasurePolicy)
            val setLocalMap = a3.h_2.e
            k1.f_2.H(localMap, composer, setLocalMap)
            val setCompositeKeyHash = a3.h_2.g
            if (composer.S || composer.P() != compositeKeyHash) {
                f0.c_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = a3.h_2.d
            k1.f_2.H(nodeModifier, composer, setModifier)
            // Each b0 call is followed at once by p(false), with nothing emitted between them; the
            // two pairs sit just before and just after the label node.
            composer.b0(-410471693)
            composer.p(false)
            val labelModifier = f0.d_2.D(y2.x_2.m(companion, "label"), j1_2.a, 0f)
            val labelPolicy = f0.e2_2.a(f0.j_2.a, a2.b_2.F, composer, 54)
            val labelKeyHash = k1.f_2.u(composer)
            val labelLocalMap = composer.l()
            val labelNodeModifier = a2.a_2.c(labelModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            k1.f_2.H(labelPolicy, composer, setMeasurePolicy)
            k1.f_2.H(labelLocalMap, composer, setLocalMap)
            if (composer.S || composer.P() != labelKeyHash) {
                f0.c_2.v(labelKeyHash, composer, labelKeyHash, setCompositeKeyHash)
            }
            k1.f_2.H(labelNodeModifier, composer, setModifier)
            // content gets only the composer and zero, and it runs inside the label node because
            // it comes before that node's p(true).
            content.invoke(composer, zero)
            composer.p(true)
            composer.b0(-409588813)
            composer.p(false)
            // This last p(true) closes the outer node opened before the label node.
            composer.p(true)
        } else {
            composer.V()
        }
        return zp.f0_2.a
    }
}

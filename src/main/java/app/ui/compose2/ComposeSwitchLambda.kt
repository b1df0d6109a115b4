/*
 * Runs one of several two-argument composable bodies, chosen by an integer kind fixed at
 * construction. Two untyped slots, first and second, hold values whose expected types differ per
 * kind and are checked only by casts in invoke. Each arm reads p1 as the composer and p2 as a
 * changed mask, then either does its work or calls V. Kinds 0, 3, 7, 8 and 9 open a layout node
 * with the same sequence: f0, then k with the factory or p0, then the measure policy, local map,
 * key hash and modifier setters, then the content, then p(true). Every path returns zp.f0_2.a.
 */
package app.ui.compose2

import com.welmerel.app.ui.screens.lessonvideo.StateBlockLambda
import com.welmerel.shared.content.TextBlockLambda
import app.ui.compose2.a0_2
import app.ui.compose2.ab_2
import app.ui.compose2.da_2
import app.ui.compose2.g5_2
import app.ui.compose2.g7_2
import app.ui.compose2.h8
import app.ui.compose2.ha_2
import app.ui.compose2.ob_2
import app.ui.compose2.x6_2
import app.ui.compose2.ya_2

@Suppress("UNCHECKED_CAST")
class ComposeSwitchLambda : pq.d_2<Any?, Any?, Any?> {
    /**
     * Selects the when arm in invoke: 0 to 12 have their own arms, and any other value falls into
     * the else arm, which expects an o8.i_2 in first and a w.m_2 in second.
     */
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on kind: a f0.v1_2 in kind 0, a String in kind 9, and the u1.d_2 lambda
     * in kind 6, where second holds the ArrayList instead. A wrong type fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kotlin picks this overload when second is statically a pq.e_2, but both constructors store
     * the same three fields, so the choice does not change behavior.
     */
    constructor(kind: Int, first: Any?, second: pq.e_2<*, *, *, *>) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as k1.f0_2
                // The guard passes changed and 1, and whether the low two bits differ from 2, to
                // S: changed 2 gives (0, false), and changed 3 gives (1, true).
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val minWidth = a0_2.c
                    val minHeight = a0_2.d
                    val modifier = f0.d_2.B(f0.j2_2.a(a2.o_2.a, minWidth, minHeight), first as f0.v1_2)
                    val arrangement = f0.j_2.e
                    val alignment = a2.b_2.F
                    val content = second as pq.e_2<Any?, Any?, Any?, Any?>
                    // The measure policy, hash, local map and node modifier are all read from the
                    // composer before f0. The setters then apply them in the order policy, local
                    // map, hash, modifier, and every node-building arm here keeps that order.
                    val measurePolicy = f0.e2_2.a(arrangement, alignment, composer, 54)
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
                    // The hash setter runs only when S is true or when the value P returns differs
                    // from compositeKeyHash.
                    if (composer.S || composer.P() != compositeKeyHash) {
                        f0.c_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.f_2.H(nodeModifier, composer, a3.h_2.d)
                    // Content runs after every setter and before p(true), so whatever it emits
                    // falls inside this node; it receives f0.h2_2.a and 6.
                    content.invoke(f0.h2_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            1 -> {
                val composer = p1 as k1.f0_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Passes the j field of first, not first itself, along with the content in
                    // second; this arm opens no node.
                    da_2.a((first as ob_2).j, second as u1.d_2, composer, 0)
                } else {
                    composer.V()
                }
            }

            2 -> {
                val composer = p1 as k1.f0_2
                val changed = (p2 as Number).toInt()
                // state is cast before the guard, so a wrong type in first fails even on the V
                // path.
                val state = first as k1.q2_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = y2.x_2.m(a2.o_2.a, "indicator")
                    // A new StateBlockLambda(4, state) is created and stored through m0 when
                    // f(state) is true or when P returns k1.k.a itself, compared by identity.
                    // Otherwise the block P returned is reused.
                    val stateChanged = composer.f(state)
                    var block = composer.P()
                    if (stateChanged || block === k1.k.a) {
                        block = StateBlockLambda(4, state)
                        composer.m0(block)
                    }
                    f0.r_2.a(
                        z.n_2.g(
                            h2.c0_2.v(modifier, block as Function1<Any?, Unit>),
                            (second as g5_2).c,
                            g7_2.b(j1.g0_2.c, composer),
                        ),
                        composer,
                        0,
                    )
                } else {
                    composer.V()
                }
            }

            3 -> {
                val composer = p1 as k1.f0_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val content = second as pq.e_2<Any?, Any?, Any?, Any?>
                    val scope = first as x6_2
                    // Unlike arm 0, the node modifier is built from plain a2.o_2.a, and the
                    // measure policy comes from f0.r_2.d with a2.b_2.a and false.
                    val measurePolicy = f0.r_2.d(a2.b_2.a, false)
                    val compositeKeyHash = k1.f_2.u(composer)
                    val localMap = composer.l()
                    val nodeModifier = a2.a_2.c(a2.o_2.a, composer)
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
                    content.invoke(scope, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            // Kinds 4, 5, 6 and 10 open no node and only forward to a lambda. Kinds 4, 5 and 10
            // take the lambda from second and the value from first, while kind 6 swaps them. The
            // last argument is 0, except in kind 10, which passes 6.
            4 -> {
                val composer = p1 as k1.f0_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val content = second as pq.e_2<Any?, Any?, Any?, Any?>
                    val value = first as h8
                    content.invoke(value, composer, 0)
                } else {
                    composer.V()
                }
            }

            5 -> {
                val composer = p1 as k1.f0_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    (second as pq.e_2<Any?, Any?, Any?, Any?>).invoke(first as ArrayList<*>, composer, 0)
                } else {
                    composer.V()
                }
            }

            6 -> {
                val composer = p1 as k1.f0_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    (first as u1.d_2).invoke(second as ArrayList<*>, composer, 0)
                } else {
                    composer.V()
                }
            }

            7 -> {
                val composer = p1 as k1.f0_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val state = first as ab_2
                    val colors = second as ha_2
                    // One node holds three children from ya_2: a k call with index 0, an e call,
                    // and a k call with index 1 that shows state.a() unchanged.
                    val measurePolicy = f0.e2_2.a(f0.j_2.a, a2.b_2.E, composer, 0)
                    val compositeKeyHash = k1.f_2.u(composer)
                    val localMap = composer.l()
                    val companion = a2.o_2.a
                    val nodeModifier = a2.a_2.c(companion, composer)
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
                    val width = j1.a1_2.w
                    val height = j1.a1_2.u
                    // The first value works as follows. If state.g() is true it is state.b() % 24
                    // (b()=13 gives 13). Otherwise a b() divisible by 12 shows as 12 (0 and 12
                    // both give 12). Failing that, it is b()-12 when ya_2.r(state) is true (15
                    // gives 3), else b() unchanged (7 gives 7).
                    ya_2.k(
                        f0.j2_2.o(companion, width, height),
                        if (state.g()) state.b() % 24 else if (state.b() % 12 == 0) 12 else if (ya_2.r(state)) state.b() - 12 else state.b(),
                        state,
                        0,
                        colors,
                        composer,
                        3078,
                    )
                    ya_2.e(f0.j2_2.o(companion, ya_2.e, j1.a1_2.s), composer, 6)
                    ya_2.k(f0.j2_2.o(companion, width, height), state.a(), state, 1, colors, composer, 3078)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            8 -> {
                val composer = p1 as k1.f0_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val holder = first as k1.z0_2
                    // The b0.a3_2 block is built only once, when P returns k1.k.a. Unlike kinds 2
                    // and 9 there is no key check, so a different holder in first later does not
                    // replace the stored block.
                    var block = composer.P()
                    if (block === k1.k.a) {
                        block = b0.a3_2(holder, 1)
                        composer.m0(block)
                    }
                    val function = block as Function1<Any?, Unit>
                    val modifier = y2.x_2.n(a2.o_2.a, function)
                    val content = second as u1.d_2
                    val measurePolicy = f0.r_2.d(a2.b_2.a, false)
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
                    // Here content is a u1.d_2 called with only the composer and 0, unlike the
                    // three-argument pq.e_2 content in kinds 0 and 3.
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            9 -> {
                val composer = p1 as k1.f0_2
                val changed = (p2 as Number).toInt()
                // text is cast before the guard, so a non-String first fails even when V is taken.
                val text = first as String
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // A new TextBlockLambda(text, 14) replaces the stored block whenever f(text)
                    // is true or P returns k1.k.a. The block then goes to i3.p_2.a with false.
                    val textChanged = composer.f(text)
                    var block = composer.P()
                    if (textChanged || block === k1.k.a) {
                        block = TextBlockLambda(text, 14)
                        composer.m0(block)
                    }
                    val function = block as Function1<Any?, Unit>
                    val modifier = i3.p_2.a(a2.o_2.a, false, function)
                    val content = second as u1.d_2
                    val measurePolicy = f0.r_2.d(a2.b_2.a, false)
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
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            10 -> {
                val composer = p1 as k1.f0_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    (second as pq.e_2<Any?, Any?, Any?, Any?>).invoke(first as i1.b1_2, composer, 6)
                } else {
                    composer.V()
                }
            }

            11 -> {
                val composer = p1 as k1.f0_2
                // Kinds 11, 12 and the else arm use a different guard: V is called only when the
                // low two bits of p2 equal 2 and E() is true. For example, p2 = 6 consults E()
                // because 6 and 3 is 2, while p2 = 3 always runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    (first as p8.l).B.invoke(second as o8.i_2, composer, 0)
                }
            }

            12 -> {
                val composer = p1 as k1.f0_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    com.bumptech.glide.e_2.d(first as x1.c_2, second as u1.d_2, composer, 0)
                }
            }

            else -> {
                val composer = p1 as k1.f0_2
                val changed = (p2 as Number).toInt()
                // entry is cast before the guard, so any kind without its own arm fails on a
                // non-o8.i_2 first even on the V path.
                val entry = first as o8.i_2
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The b field of entry must be a p8.h_2. Its f field gets the w.m_2 from
                    // second, the entry itself, the composer and 0.
                    val destination = entry.b
                    (destination as p8.h_2).f.d(second as w.m_2, entry, composer, 0)
                }
            }
        }
        // Every arm returns the same zp.f0_2.a, so callers get no per-kind result.
        return zp.f0_2.a
    }
}

/*
 * Bundles many single-argument functions behind one invoke, with the kind picking the branch. The
 * branches cover view model creation, destination and parent lookups, and sort-order and map-entry
 * conversion. They also build expression functions, where kinds 11 to 23 map to ExpressionFunction
 * codes and 24 to 26 check the parameter count first. Kind 28 reconciles a node's value with its
 * animation, and any unlisted kind converts a Float.
 */
package app.nav

import androidx.lifecycle.t0_2

import com.welmerel.app.viewmodel.ExpressionFunction

import o8.a0_2
import o8.s_2
import o8.t_2

import ri.l

import app.motion.i_2
import app.motion.q0_2
import app.motion.x0_2

import y1.u_2

/** Several single-argument functions in one class; [kind] selects which one runs. */
class FunctionDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // Kind 0 wraps the handle obtained from the creation extras in a new view model.
            0 -> return SavedHandleViewModel(t0_2.b(o as d6.c_2))
            1 -> return (o as s_2).b.b
            2 -> {
                val builder = o as a0_2
                // Kind 2 only sets the builder flag; the Unit result signals there is no value.
                builder.c = true
                return Unit
            }
            3 -> {
                val destination = o as s_2
                val parent: t_2? = destination.c
                // Kinds 3 and 4 behave the same. The parent is returned only when its f.b equals
                // the destination's b.b, and null covers both a missing parent and a mismatch.
                return if (parent == null || parent.f.b != destination.b.b) null else parent
            }
            4 -> {
                val destination = o as s_2
                val parent: t_2? = destination.c
                return if (parent == null || parent.f.b != destination.b.b) null else parent
            }
            5 -> {
                val order = o as ri.m_2
                val s = if (order.b == l.ASCENDING) "asc" else "desc"
                // No separator is added, so a column text "col" sorted ascending yields "colasc".
                return order.a.a() + s
            }
            6 -> {
                val entry = o as Map.Entry<*, *>
                // Kinds 6 and 8 take the key's a field, while kinds 7 and 9 run a string key
                // through a.a_2.f.
                return ro.g_2((entry.key as ro.d_2).a, entry.value)
            }
            7 -> {
                val entry = o as Map.Entry<*, *>
                return ro.g_2(a.a_2.f(entry.key as String), entry.value)
            }
            8 -> return (o as ro.d_2).a
            9 -> return a.a_2.f(o as String)
            10 -> {
                val token = o as rr.g_2
                // With token.a = 3, the builder holds "position 3: '" before the token text and a
                // closing quote are passed on.
                return f0.c_2.j(
                    StringBuilder("position ").append(token.a).append(": '"),
                    token.b.invoke() as String,
                    '\'',
                )
            }
            // The kind-to-code mapping is not sequential, for example kind 11 uses code 6 and kind
            // 12 uses code 12.
            11 -> return ExpressionFunction(6, o as List<*>)
            12 -> return ExpressionFunction(12, o as List<*>)
            13 -> return ExpressionFunction(2, o as List<*>)
            14 -> return ExpressionFunction(8, o as List<*>)
            15 -> return ExpressionFunction(4, o as List<*>)
            16 -> return ExpressionFunction(5, o as List<*>)
            17 -> return ExpressionFunction(11, o as List<*>)
            18 -> return ExpressionFunction(7, o as List<*>)
            19 -> return ExpressionFunction(3, o as List<*>)
            20 -> return ExpressionFunction(10, o as List<*>)
            21 -> return ExpressionFunction(9, o as List<*>)
            22 -> return ExpressionFunction(14, o as List<*>)
            23 -> return ExpressionFunction(13, o as List<*>)
            24 -> {
                val list = o as List<*>
                // Any size other than 1 reaches the throw. A single lambda is wrapped with mode 1
                // here, and kind 25 uses mode 0.
                if (list.size != 1) {
                    mh.b_2.h("IsNull function should have exactly 1 params, but %d were given.", list.size)
                    throw NullPointerException()
                }
                val function = list[0] as Function1<*, *>
                return si.l(1, function)
            }
            25 -> {
                val list = o as List<*>
                if (list.size != 1) {
                    mh.b_2.h("IsNotNull function should have exactly 1 params, but %d were given.", list.size)
                    throw NullPointerException()
                }
                val function = list[0] as Function1<*, *>
                return si.l(0, function)
            }
            26 -> {
                val list = o as List<*>
                // Only an odd count is rejected: sizes 0 and 4 pass, while size 3 reaches the
                // throw.
                if (list.size % 2 != 0) {
                    mh.b_2.h("Function should have even number of params, but %d were given.", list.size)
                    throw NullPointerException()
                }
                return ExpressionFunction(15, list)
            }
            27 -> {
                // Kind 27 only checks the type; a wrong type throws ClassCastException.
                o as i_2
                return Unit
            }
            28 -> {
                val node = o as x0_2
                // The value is read before the callback runs because the callback may change it,
                // and the animation is touched only when it did.
                val previous = node.f
                val callback: u_2? = node.C
                if (callback != null) {
                    callback.d(node, x.d_2.j, node.B)
                }
                val current = node.f
                if (previous != current) {
                    val animation: q0_2? = node.J
                    if (animation != null) {
                        // An animation whose a field exceeds the new value triggers m0. Otherwise
                        // the target moves to the new value.
                        if (animation.a > current) {
                            node.m0()
                        } else {
                            animation.g = current
                            if (animation.b == null) {
                                // For example, e.a(0) = 0.25 with a value of 1000 passes 750.0 to
                                // the rounding helper.
                                animation.h = rq.a_2.P((1.0 - animation.e.a(0)) * node.f)
                            }
                        }
                    } else if (current != 0L) {
                        node.p0()
                    }
                }
                return Unit
            }
            else -> return x.l(o as Float)
        }
    }
}

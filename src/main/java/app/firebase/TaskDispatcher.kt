/*
 * One class implements many callback interfaces, and the kind chosen at construction picks the
 * branch each override runs. An instance is therefore only meaningful through the interface its
 * kind was chosen for, and unknown kinds fall into each method's else branch. The token
 * continuations form a chain. The task-based then turns a finished token task into a result or an
 * error. The result-based then turns a raw token into a value carrying its lifetime in
 * milliseconds and the time it was received.
 */
package app.firebase

import com.google.android.gms.internal.ads.tq_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallationsRegistrar

import fh.d0_2

import i6.r0_2

import app.coroutines2.f2_2

import nn.m1_2
import nn.n1_2

import app.engine.s_2

import w6.x0_2
import w6.x_2

import wg.w_2

import app.motion.v_2

import z0.r_2
import z0.t_2
import z0.u_2

/** Several callbacks in one class; [kind] selects the behaviour of each. */
class TaskDispatcher(val kind: Int) : FrameIdFilter, r9.l, zh.c_2, Continuation<Any?, Any?>, eh.g_2, l6.g_2, w_2,
    SuccessContinuation<Any?, Any?>, v_2, d7.m_2, f2_2, u_2 {

    constructor(factory: sh.e_2, kind: Int) : this(kind)

    /**
     * Kind 27 reads two values from the source's state and records whether the source reports
     * CROSSED. Kinds 28 and all others differ only in the constant passed to the shared helper.
     */
    override fun a(source: s_2): r_2 = when (kind) {
        27 -> {
            val state = source.d as androidx.datastore.preferences.protobuf.l
            r_2(state.d(state.b), state.d(state.c), source.l() == z0.f_2.CROSSED)
        }
        28 -> zj.h_2.a(source, t_2.c)
        else -> zj.h_2.a(source, t_2.b)
    }

    /**
     * Only forces the field to be non-null: a null value throws NullPointerException, and nothing
     * else is done.
     */
    override fun accept(o: Any?) {
        (o as x0_2).b!!
    }

    override fun apply(o: Any?): Any? = when (kind) {
        10 -> (o as d7.j_2).javaClass.simpleName
        // Kind 11 reuses this class as the mapper: the nested instance with kind 13 pulls the c
        // field out of each r0_2 element.
        11 -> d0_2.j(fh.n_2.r((o as x_2).q().b, TaskDispatcher(13)))
        13 -> (o as r0_2).c
        20 -> (o as a8.b_2).b
        21 -> (o as a8.b_2).c
        else -> o as x7.s_2
    }

    // Kind 0: true unless the id bytes spell APIC (PIC for version 2);
    // otherwise: true for COMM/COM and MLLT/MLL.
    override fun c(version: Int, b0: Int, b1: Int, b2: Int, b3: Int): Boolean = when (kind) {
        // Version 2 ids have three bytes, so b3 is ignored there. Any id other than the picture
        // frame returns true.
        0 -> if (version == 2) b0 != 80 || b1 != 73 || b2 != 67 else b0 != 65 || b1 != 80 || b2 != 73 || b3 != 67
        else -> b0 == 67 && b1 == 79 && b2 == 77 && (b3 == 77 || version == 2)
                || b0 == 77 && b1 == 76 && b2 == 76 && (b3 == 84 || version == 2)
    }

    override fun d(): Boolean = false

    override fun e(): Array<d7.j_2> = when (kind) {
        23 -> arrayOf<d7.j_2>(x7.m_2(a8.j_2.h, 16))
        else -> arrayOf<d7.j_2>(y7.c_2())
    }

    /**
     * Kind 18 maps the fraction through piecewise parabolas; every other kind returns the fraction
     * unchanged.
     */
    override fun f(fraction: Float): Float = when (kind) {
        18 -> {
            // Bounce-out curve.
            val result: Float
            if (fraction < 0.36363637f) {
                // For example, fraction 0.2 gives 7.5625 × 0.04 = 0.3025.
                result = 7.5625f * fraction * fraction
            } else {
                val curve: Float
                val offset: Float
                if (fraction < 0.72727275f) {
                    val shifted = fraction - 0.54545456f
                    curve = 7.5625f * shifted * shifted
                    offset = 0.75f
                } else if (fraction < 0.90909094f) {
                    val shifted = fraction - 0.8181818f
                    curve = 7.5625f * shifted * shifted
                    offset = 0.9375f
                } else {
                    val shifted = fraction - 0.95454544f
                    curve = 7.5625f * shifted * shifted
                    offset = 0.984375f
                }
                // At fraction 1.0, the shift is about 0.0455 and the curve about 0.0156, so 0.0156
                // + 0.984375 ≈ 1.0. The end of the curve therefore lands on 1.
                result = curve + offset
            }
            result
        }
        else -> fraction
    }

    override fun g(target: r9.k, value: r9.m_2, flag: Boolean) {
        // Kinds 1 to 3 forward the value; kind 4 and the default call methods that take no value.
        when (kind) {
            1 -> target.e(value)
            2 -> target.c(value)
            3 -> target.f(value)
            4 -> target.a()
            else -> target.d()
        }
    }

    override fun h(container: wd.n_2): Any? = when (kind) {
        6 -> FirebaseInstallationsRegistrar.a(container)
        else -> {
            val set = container.f(zh.p_2.a(yj.a_2::class.java))
            var instance = yj.c_2.c
            // Double-checked creation: the static is read again inside the lock, so two threads
            // racing past the first check create only one instance.
            if (instance == null) {
                synchronized(yj.c_2::class.java) {
                    instance = yj.c_2.c
                    if (instance == null) {
                        instance = yj.c_2(0)
                        yj.c_2.c = instance
                    }
                }
            }
            yj.b_2(set, instance)
        }
    }

    override fun then(task: Task<Any?>): Any? = when (kind) {
        // A failure still yields a successful task holding a placeholder token plus the error. The
        // next continuation therefore always receives a token result.
        7 -> if (task.isSuccessful) {
            Tasks.forResult(sh.c_2.a(task.result as sh.b_2))
        } else {
            val exception = task.exception
            // The !! requires the failed task to carry an exception; the fallback text is used
            // only when that exception has no message.
            val error = tq_2(
                exception!!.message ?: "Unknown error generating limited use App Check token",
                task.exception,
            )
            Tasks.forResult(sh.c_2("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", error))
        }
        8 -> if (task.isSuccessful) {
            Tasks.forResult(sh.c_2.a(task.result as sh.b_2))
        } else {
            val exception = task.exception
            val error = tq_2(
                exception!!.message ?: "Unknown error generating App Check token",
                task.exception,
            )
            Tasks.forResult(sh.c_2("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", error))
        }
        9 -> if (task.isSuccessful) {
            task.result as Void?
        } else {
            var exception: Exception? = task.exception
            // Wrapper exceptions are unwrapped through their a field before the type check below.
            if (exception is m1_2) {
                exception = vi.u_2.e(exception.a)
            } else if (exception is n1_2) {
                exception = vi.u_2.e(exception.a)
            }
            // Exceptions already of this type are rethrown as they are. Anything else is wrapped
            // with the UNKNOWN code and keeps the original as cause.
            if (exception is ki.p_2) {
                throw exception
            }
            throw ki.p_2(exception!!.message, ki.o_2.UNKNOWN, exception)
        }
        else -> {
            // Failures of type wj.a_2 become a null result and other failures are rethrown. On
            // success, the string field of the result is returned.
            val s: String?
            if (!task.isSuccessful) {
                val exception = task.exception
                if (exception !is wj.a_2) {
                    throw exception!!
                }
                s = null
            } else {
                s = (task.result as xh.k).a
            }
            s
        }
    }

    override fun then(result: Any?): Task<Any?> {
        val token = result as sh.a_2
        ve.x_2.h(token)
        val value = token.a
        // A duration such as "3600s" becomes 3600.0 × 1000 = 3,600,000 ms.
        val millis: Long = try {
            (token.b.replace("s", "").toDouble() * 1000.0).toLong()
        } catch (e: NumberFormatException) {
            // If the duration is not numeric, the lifetime comes from the token's claims. For
            // example, exp − iat = 3600 gives 3,600,000 ms.
            val claims = mh.b_2.I(value)
            val issuedAt = sh.b_2.b("iat", claims)
            1000L * (sh.b_2.b("exp", claims) - issuedAt)
        }
        // The current time is stored with the lifetime, so expiry can later be measured from the
        // moment the token was received.
        return Tasks.forResult<Any?>(sh.b_2(millis, System.currentTimeMillis(), value))
    }
}

/*
 * Runs one step of a two-argument suspending lambda as a resumable state machine, with label
 * recording where to continue. invoke builds a fresh copy through create, which carries owner_ and
 * index over and keeps the first argument in scopeArg. invokeSuspend then makes one suspending
 * call and finishes with Unit.
 */
package app.ui.dispatch

import app.compose.lambdas.i2_2

import app.ui.dispatch.o_2
import app.ui.dispatch.s_2
import app.ui.dispatch.x_2

import j0.s0_2

class FlowCollectorLambda(
  @JvmField val owner_: x_2,
  @JvmField val index: Int,
  completion: eq.c_2?,
) : gq.i_2(2, completion), pq.d_2 {
  @JvmField var label: Int = 0
  @JvmField var scopeArg: Any? = null

  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1 as i2_2, p2 as eq.c_2?) as FlowCollectorLambda)
      .invokeSuspend(Unit)

  override fun create(value: Any?, completion: eq.c_2?): eq.c_2 =
    FlowCollectorLambda(
      owner_,
      index,
      completion,
    )
      .apply {
        scopeArg = value
      }

  /**
   * Label 0 is the first entry, label 1 is the resume after s0_2.a suspended, and any other label
   * is an invalid resume.
   */
  override fun invokeSuspend(o: Any?): Any? {
    val suspended = fq.a_2.COROUTINE_SUSPENDED
    when(label) {
      0 -> {
        zp.r_2.c(o)
        val scope = scopeArg as i2_2
        val delegate = s_2(scope, owner_, 0)
        val density = (owner_.f.value as o_2).i
        // Label is set before the call so that a resume after suspension lands in branch 1 rather
        // than starting the work again.
        label = 1
        // The literal 100 and the density read from owner_.f are passed straight through to
        // s0_2.a.
        if (s0_2.a(delegate, index, 100, density, this) === suspended) {
          return suspended
        }
      }
      1 -> zp.r_2.c(o)
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}

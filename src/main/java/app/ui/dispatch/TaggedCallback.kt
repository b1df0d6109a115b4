/*
 * Packs many unrelated one-argument callbacks into a single function class whose branch is fixed
 * by the integer tag given at construction. invoke switches on tag and casts target and arg to the
 * types that branch expects, so pairing a tag with the wrong target fails with a
 * ClassCastException. Tags 1 and 9 run the same drag-dispatch algorithm over two different state
 * types. Any tag outside 0 to 28 falls through to the final branch.
 */
package app.ui.dispatch

import android.app.Dialog

import app.coroutines.support.h0_2

import callbacks.t1_2

import app.ui.dispatch.k
import app.ui.dispatch.o_2
import app.ui.dispatch.x_2

import app.ui.compose2.a5_2
import app.ui.compose2.f7_2
import app.ui.compose2.g7_2
import app.ui.compose2.h8
import app.ui.compose2.j3_2
import app.ui.compose2.jb_2
import app.ui.compose2.n1_2
import app.ui.compose2.o4_2
import app.ui.compose2.q1_2
import app.ui.compose2.s2_2

import h2.j0_2
import h2.k0_2
import h2.o0_2

import k0.e0_2

import app.coroutines2.f1_2
import app.coroutines2.g2_2
import app.coroutines2.u1_2
import app.coroutines2.y1_2

import app.ui.render.g0_2
import app.ui.render.k1_2

import u.q0_2

import kotlin.math.abs

class TaggedCallback private constructor(
  @JvmField val tag: Int,
  @JvmField val target: Any?,
) : (Any?) -> Any? {

  /**
   * Same as the primary constructor with the arguments in the opposite order.
   */
  constructor(target: Any?, tag: Int) : this(tag, target)

  /**
   * The third argument is ignored, so this behaves exactly like the two-argument form.
   */
  constructor(tag: Int, target: Any?, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(tag, target)

  override fun invoke(arg: Any?): Any? = when(tag) {
    0 ->
      (target as k).let { it.h0(arg as Int, it.d) }

    1 -> {
      val state = target as x_2
      // The incoming delta is negated here and the result is negated again on return, so callers
      // get back their own sign.
      var toConsume = -(arg as Float)
      var consumedByDrag = 0f
      // Proceeds only when the delta is non-negative or state.d() allows it, and non-positive or
      // state.c() allows it; otherwise nothing is consumed and 0 is returned.
      if ((!(toConsume < 0f) || state.d()) && (!(toConsume > 0f) || state.c())) {
        if (!(abs(state.h) <= 0.5f)) {
          e0.a_2.c("entered drag with non-zero pending scroll")
        }
        state.d = true
        // Deltas accumulate in state.h until their magnitude passes 0.5, so tiny moves are held
        // rather than dispatched.
        state.h += toConsume
        if (abs(state.h) > 0.5f) {
          val availableToDispatch = state.h
          // Math.round rounds half up; for example, a pending 3.7 dispatches 4 and a pending -2.5
          // dispatches -2.
          val rounded = Math.round(availableToDispatch)
          val hitTarget = (state.f.value as o_2).d(rounded, !state.b)
          // A hit only counts if the previous target can follow it as well
          val newLastTarget = if (hitTarget != null) {
            val lastTarget = state.c
            if (lastTarget != null) {
              val movedLastTarget = lastTarget.d(rounded, true)
              if (movedLastTarget != null) {
                state.c = movedLastTarget
                hitTarget
              } else {
                null
              }
            } else {
              hitTarget
            }
          } else {
            null
          }

          if (newLastTarget != null) {
            state.g(
              newLastTarget,
              state.b,
              true
            )
            // Writing Unit into state.w.value signals that a new target was chosen.
            state.w.value = Unit
            state.i(
              availableToDispatch - state.h,
              newLastTarget,
            )
          } else {
            state.l?.k()
            state.i(
              availableToDispatch - state.h,
              state.h(),
            )
          }
        }
        // Whatever is still pending is not consumed
        if (!(abs(state.h) <= 0.5f)) {
          // Example: 3.7 arrived and 1.2 is still pending, so 2.5 counts as consumed, h is cleared
          // and -2.5 is returned.
          toConsume -= state.h
          state.h = 0f
        }
        consumedByDrag = toConsume
      }
      -consumedByDrag
    }

    2 -> {
      val node = target as q1_2
      val offset = arg as g2.b_2
      // Returns Unit whatever h0_2.C yields; node, offset and the constant 3 go to it unchanged.
      h0_2.C(node.Q0(), null, n1_2(node, offset, null, 1), 3)
      Unit
    }

    3 -> {
      val node = target as j3_2
      val scope = arg as e2.d_2
      val dp = (node.U.d() as x3.f_2).a
      // Multiplies the factor from scope.c() by the value read from node.U.
      val cornerSize = scope.c() * dp

      val clipPath = h2.l.a()
      // Uses node.T when it is set, otherwise the shape found through a3.m_2.h.
      val outline = (node.T ?: g7_2.a(a3.m_2.h(node, g7_2.a) as f7_2, j1.y_2.d))
        .a(
          scope.a.e(),
          scope.a.layoutDirection,
          scope,
        )
      when(outline) {
        is j0_2 -> h2.i_2.c(clipPath, outline.f)
        is k0_2 -> h2.i_2.d(clipPath, outline.f)
        is h2.i0_2 -> h2.i_2.b(clipPath, outline.f)
        else -> throw NoWhenBranchMatchedException()
      }

      // Size is packed as width in the high and height in the low 32 bits
      val roundRectPath = h2.l.a()
      // Example: for a 100 by 40 size and a cornerSize of 8, the rectangle is built from 0, 32,
      // 100, 40, a strip along the bottom edge.
      h2.i_2.c(
        roundRectPath,
        g2.c_2(
          0f,
          Float.fromBits((scope.a.e() and 0xffffffffL).toInt()) - cornerSize,
          Float.fromBits((scope.a.e() shr 32).toInt()),
          Float.fromBits((scope.a.e() and 0xffffffffL).toInt()),
        )
      )

      val intersectPath = h2.l.a()
      // Combines the strip and the outline path into intersectPath using operation code 1, and
      // that result is what gets drawn.
      intersectPath.j(roundRectPath, clipPath, 1)

      scope.a(t1_2(2, intersectPath, node))
    }

    4 -> {
      val fraction = ((target as x.c_2).d() as Number).toFloat()
      val scope = arg as o0_2
      val lastColor: Float = a5_2.d(scope, fraction)
      val nextColor: Float = a5_2.e(scope, fraction)
      // A zero divisor yields 1 instead of dividing; for example, 0.3 and 0.6 give 0.5.
      scope.w(if (nextColor == 0f) 1f else lastColor / nextColor)
      scope.C(a5_2.c)
      Unit
    }

    5 -> {
      val dialog: Dialog = target as o4_2
      dialog.show()
      b3.n1_2(dialog, 4)
    }

    6 -> {
      (target as f1_2).i(((arg as x3.l).a shr 32).toInt())
      Unit
    }

    7 -> {
      val expected = target as h8
      (arg as s2_2).a == expected
    }

    8 ->
      (target as i0.t_2).c(arg as Int)

    9 -> {
      val state = target as i0.w_2
      var toConsume = -(arg as Float)
      var consumedByDrag = 0f
      // Mirrors tag 1 on fields g, e, r and j, but rounds through rq.a_2.N instead of Math.round.
      if ((!(toConsume < 0f) || state.d()) && (!(toConsume > 0f) || state.c())) {
        if (!(abs(state.g) <= 0.5f)) {
          e0.a_2.c("entered drag with non-zero pending scroll")
        }
        state.g += toConsume
        if (abs(state.g) > 0.5f) {
          val availableToDispatch = state.g
          val rounded = rq.a_2.N(availableToDispatch)
          val hitTarget = (state.e.value as i0.o_2).d(rounded, !state.b)
          // A hit only counts if the previous target can follow it as well
          val newLastTarget = if (hitTarget != null) {
            val lastTarget = state.c
            if (lastTarget != null) {
              val movedLastTarget = lastTarget.d(rounded, true)
              if (movedLastTarget != null) {
                state.c = movedLastTarget
                hitTarget
              } else {
                null
              }
            } else {
              hitTarget
            }
          } else {
            null
          }

          if (newLastTarget != null) {
            state.f(
              newLastTarget,
              state.b,
              true
            )
            state.r.value = Unit
            state.h(
              availableToDispatch - state.g,
              newLastTarget,
            )
          } else {
            state.j?.k()
            state.h(
              availableToDispatch - state.g,
              state.g(),
            )
          }
        }
        // Whatever is still pending is not consumed
        if (!(abs(state.g) <= 0.5f)) {
          toConsume -= state.g
          state.g = 0f
        }
        consumedByDrag = toConsume
      }
      -consumedByDrag
    }

    10 ->
      b3.n1_2(target as jb_2, 5)

    11 ->
      (target as ib.d_2).run { G = true }

    12 ->
      b3.n1_2(target as j0.z_2, 6)

    13 ->
      b3.n1_2(target as j0.j0_2, 8)

    14 -> {
      // A null filter accepts every argument.
      val filter = target as x1.f_2?
      if (filter != null) filter.c(arg) else true
    }

    15 -> {
      val delta = arg as Float
      val scrollState = (target as e0_2).b
      // A zero divisor gives an offset of 0; for example, a delta of 30 with n() equal to 3 moves
      // by 10.
      val offset = rq.a_2.N(if (scrollState.n() != 0) delta / scrollState.n() else 0f)

      // The new position passes through scrollState.j before it is stored.
      val newValue = scrollState.j((scrollState.d.d as f1_2).h() + offset)
      scrollState.q.i(newValue)
      Unit
    }

    16 -> {
      (target as k1.p_2).y(arg)
      Unit
    }

    17 -> {
      val recomposer = target as y1_2
      val cause = arg as Throwable?
      val cancellation = h0_2.a("Recomposer effect job completed", cause)
      // All shutdown bookkeeping happens under the lock on recomposer.c, so readers never see a
      // half-updated state.
      synchronized(recomposer.c) {
        val job = recomposer.d
        if (job != null) {
          // The state switches to ShuttingDown before the job is cancelled; the callback with tag
          // 22 receives the cause once the job completes.
          recomposer.u_3.k(null, u1_2.ShuttingDown)
          job.cancel(cancellation)
          recomposer.r = null
          job.invokeOnCompletion(t1_2(22, recomposer, cause))
        } else {
          // With no job running, the cancellation is kept in e and the state goes straight to
          // ShutDown.
          recomposer.e = cancellation
          recomposer.u_3.k(null, u1_2.ShutDown)
        }
      }
      Unit
    }

    18 -> {
      val manager = target as g2_2

      // Throws if no watch set was assigned.
      val uniqueWatchSet = manager.f!!
      if (manager.f != uniqueWatchSet) {
        k1.n1_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
      }
      val workingAccumulator = manager.e
      val soleWatchedObject = manager.c
      // Watched objects move from none, to one held in c, to a set held in e, and e and c are
      // never both non-null.
      when {
        workingAccumulator != null -> {
          if (soleWatchedObject != null) {
            k1.n1_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
          }
          workingAccumulator.a(arg)
        }

        else -> when (soleWatchedObject) {
          null -> {
            manager.c = arg
          }

          else -> {
            q0_2.a
            val watchSet = u.i0_2()
            watchSet.a(soleWatchedObject)
            watchSet.a(arg)
            // A second object moves both the first and the new one into a set and clears c.
            manager.e = watchSet
            manager.c = null
          }
        }
      }
      Unit
    }

    19 -> {
      val projection = arg as wq.t_2
      val variance = projection.a
      // A null variance stands for a star projection.
      if (variance == null) {
        "*"
      } else {
        val type = projection.b
        val className = (type as? kotlin.jvm.internal.i0_2)?.a(true) ?: "$type"

        // Ordinal 0 renders as the bare name, 1 with the prefix "in" and 2 with the prefix "out".
        when (variance.ordinal) {
          0 -> className
          1 -> "in $className"
          2 -> "out $className"
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }

    20 -> {
      (target as kr.c_2).e(null)
      Unit
    }

    21 -> {
      (target as StringBuilder).apply {
        arg as Byte
        when (arg) {
          // A space byte becomes "%20"; bytes in either set of no.a_2 are copied as characters,
          // and all other bytes are encoded by no.a_2.g.
          32.toByte() -> append("%20")
          in no.a_2.a, in no.a_2.c -> append(arg.toInt().toChar())
          else -> append(no.a_2.g(arg))
        }
      }
      Unit
    }

    22 -> {
      val handle = target as z0.j_2
      (arg as i3.z_2).a(
        z0.c0_2.c,
        z0.b0_2(g0_2.Cursor, handle.a(), z0.a0_2.Middle, true)
      )
      Unit
    }

    23 -> {
      target as k1_2
      var delta = arg as Float
      val targetOffset = target.a.h() + delta
      // Clamps the move so the new value stays between 0 and b.h(), and returns the delta actually
      // applied; for example, with a at 90 and b at 100, a delta of 20 applies 10.
      delta = when {
        targetOffset > target.b.h() -> target.b.h() - target.a.h()
        targetOffset < 0f -> -target.a.h()
        else -> delta
      }
      target.a.i(target.a.h() + delta)
      delta
    }

    24 -> {
      val navigator = target as o8.i0_2
      val node = arg as o8.i_2
      val containerInfo = node.C
      val lookaheadDelegate = node.b

      when (lookaheadDelegate) {
        // Without a lookahead delegate the result is null, and it is also null when navigator.c
        // finds nothing.
        null -> null
        else -> {
          containerInfo.a()
          navigator.c(lookaheadDelegate)
            ?.let {
              // When navigator.c returns the same delegate, the node is returned itself rather
              // than being rebuilt.
              if (it == lookaheadDelegate) {
                node
              } else {
                navigator.b().b(it, it.a(containerInfo.a()))
              }
            }
        }
      }
    }

    25 -> {
      val resolver = target as p3.k
      val request = arg as p3.b0_2
      // Resolves a copy of the request whose first field is null, keeping the other four fields.
      resolver.a(
        p3.b0_2(
          null,
          request.b,
          request.c,
          request.d,
          request.e,
        )
      ).value
    }

    26 -> {
      val listeners = (target as pr.o_2).c
      // Notifies the listeners in index order, each with its own stored second argument.
      for (i in 0 until listeners.size) {
        val entry = listeners[i] as pr.n_2
        entry.a.b(arg, entry.b)
      }
      Unit
    }

    27 -> {
      val current = target as q3.g_2
      val command = arg as q3.g_2

      // Marks the current command with " > " by identity and pads every other command with three
      // spaces so the lines align.
      val builder = b1.a_2.k(if (current === command) " > " else "   ")
      val description = when (command) {
        is q3.a_2 -> {
          // Commit and composing commands report only the text length, not the text itself.
          val commandText = StringBuilder("CommitTextCommand(text.length=")
          commandText.append(command.a.b.length)
          commandText.append(", newCursorPosition=")
          qn.l.q(commandText, command.b, ')')
        }
        is q3.u_2 -> {
          val commandText = StringBuilder("SetComposingTextCommand(text.length=")
          commandText.append(command.a.b.length)
          commandText.append(", newCursorPosition=")
          qn.l.q(commandText, command.b, ')')
        }
        is q3.t_2 -> command.toString()
        is q3.e_2 -> command.toString()
        is q3.f_2 -> command.toString()
        is q3.v_2 -> command.toString()
        is q3.h_2 -> "FinishComposingTextCommand()"
        is q3.d_2 -> "DeleteAllCommand()"
        else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
      }
      builder.append(description).toString()
    }

    28 -> {
      (target as qa.d_2).F = true
      Unit
    }

    else ->
      si.k((target as ri.d_2).a)
  }
}

/*
 * Packs many unrelated bodies into one two-argument function, where kind selects a branch that
 * casts the three captured values and both call arguments to fixed types. Many branches are
 * composable bodies taking a composer and an int mask: they ask S whether to run, call V
 * otherwise, and keep callbacks in composer slots through P and m0. Kind 7 instead measures a row
 * of equal-width tabs and returns the result of scope.g0. Every other branch returns Unit.
 */
package app.compose.lambdas

import android.content.Context
import app.compose.lambdas.a3_2
import app.compose.lambdas.e3_2
import app.compose.lambdas.g3_2
import app.compose.lambdas.i_2
import com.welmerel.app.ContentLambda
import com.welmerel.app.MainActivity
import com.welmerel.app.data.dictionary.DictionaryRepository
import com.welmerel.app.external.TranslationOverlay
import com.welmerel.app.ui.screens.NewsLearningScreen
import com.welmerel.app.updates.UpdateManifest
import com.welmerel.app.updates.ui.`ComposableSingletons$UpdatesScreenKt`
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.NewsViewModel
import app.ui.compose2.a9_2
import app.ui.compose2.b9_2
import app.ui.compose2.k8_2
import app.ui.compose2.l9_2
import app.ui.compose2.m9_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Lambda dispatched by kind over its three captured values. */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders its arguments into the primary constructor and drops the int ignored.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: zp.f_2, ignored: Int, kind: Int) : this(kind, arg0, arg1, arg2)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once; kind 5 and the fallback branch compare the slot value from P against it by
        // identity to detect that nothing was stored yet.
        val empty = k1.k.a
        when (kind) {
            0 -> { // Scrolls by the remaining delta and adds what was consumed.
                val consumed = arg0 as Ref.FloatRef
                val logic = arg1 as g3_2
                val scope = arg2 as e3_2
                val value = p1 as Float
                // With value 10 and consumed.element 4, the difference 6 goes through d and then h
                // before being passed as the delta.
                val delta = logic.h(logic.d(value - consumed.element))
                val target = scope.a
                val consumedNow = logic.d(logic.g(target.c(target.k, delta, 1)))
                // The FloatRef is captured, so the running total survives across calls and grows
                // by what each call's c result converts to.
                consumed.element += consumedNow
            }
            1 -> {
                MainActivity.renderScreen(
                    arg0 as MainActivity,
                    arg1 as k1.q2_2,
                    arg2 as k1.q2_2,
                    p1 as k1.f0_2, p2 as Int)
            }
            2 -> {
                val items = arg0 as List<*>
                val item = arg1 as String
                val host = arg2 as o8.w_2
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                // S gets bit 0 of changed and whether its low two bits differ from 2, so changed 2
                // passes (0, false) and changed 3 passes (1, true); a false result makes the
                // branch call V and emit nothing.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    w.x_2.b(aq.p_2.f0(items, item), null, w.p0_2.d(null, 3).a(w.p0_2.c(null, 15)),
                        w.p0_2.e(null, 3).a(w.p0_2.j(null, 15)), null,
                        u1.e_2.e(-49788507, ContentLambda(item, host, 0), composer), composer, 200064, 18)
                } else {
                    composer.V()
                }
            }
            3 -> {
                val word = arg0 as String
                val dictionary = arg1 as DictionaryRepository
                val onDismiss = arg2 as () -> Unit
                TranslationOverlay(word, dictionary, onDismiss, p1 as k1.f0_2, k1.f_2.J(1))
            }
            4 -> {
                val nav = arg0 as o8.w_2
                val main = arg1 as MainViewModel
                val news = arg2 as NewsViewModel
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // With both $stable values at 1, this gives 8 or 64 = 72; at 0 the mask is 0.
                    val mainFlags = MainViewModel.`$stable` shl 3
                    NewsLearningScreen(nav, main, news, null, composer, (NewsViewModel.`$stable` shl 6) or mainFlags)
                } else {
                    composer.V()
                }
            }
            5 -> {
                val context = arg0 as Context
                val manifest = arg1 as UpdateManifest
                val state = arg2 as k1.z0_2
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Kotlin's Boolean or evaluates both sides, so h and f are each called on
                    // every run, and either reporting true makes invalid true.
                    val invalid = composer.h(context) or composer.f(manifest)
                    var onClick = composer.P()
                    // A new i_2 is built and stored with m0 only when an input changed or the slot
                    // held nothing; otherwise the stored callback is reused.
                    if (invalid || onClick === empty) {
                        onClick = i_2(2, context, manifest, state)
                        composer.m0(onClick)
                    }
                    h1.u_2.q(onClick as () -> Unit, null, false, null, null, null,
                        `ComposableSingletons$UpdatesScreenKt`.buttonContent(), composer, 805306368, 510)
                } else {
                    composer.V()
                }
            }
            // The fixed 391, like 1 and 385 in other branches, is passed through k1.f_2.J before
            // the call.
            6 -> {
                h1.u_2.n(
                    arg0 as k8_2, arg1 as a2.r_2, arg2 as Function3<*, *, *>, p1 as k1.f0_2, k1.f_2.J(391))
            }
            7 -> { // Measures the tabs with equal widths and lays out the row.
                val tabs = arg0 as u1.d_2
                val divider = arg1 as Function2<*, *, *>
                val indicator = arg2 as u1.d_2
                val scope = p1 as y2.o1_2
                val constraints = p2 as x3.a_2
                val rowWidth = x3.a_2.h(constraints.a)
                val measurables = scope.L0(m9_2.Tabs, tabs)
                val tabCount = measurables.size
                val tabWidth = Ref.IntRef()
                // With no tabs, tabWidth stays 0, so the division below never runs with a zero
                // divisor.
                if (tabCount > 0) {
                    // Integer division drops the remainder: rowWidth 362 with 4 tabs gives 90
                    // each, leaving 2 unassigned.
                    tabWidth.element = rowWidth / tabCount
                }
                var maxHeight = 0
                val measurableCount = measurables.size
                for (index in 0 until measurableCount) {
                    val measurable = measurables[index] as y2.n0_2
                    // The row height is the largest b(tabWidth) over all tabs, so each tab is
                    // measured at the shared width.
                    maxHeight = Math.max(measurable.b(tabWidth.element), maxHeight)
                }
                val rowHeight = maxHeight
                val placeables = ArrayList<Any?>(measurables.size)
                for (index in 0 until measurableCount) {
                    val measurable = measurables[index] as y2.n0_2
                    val width = tabWidth.element
                    // A negative width or height triggers the x3.i_2.a call with this message
                    // before measuring.
                    if (width < 0 || rowHeight < 0) {
                        x3.i_2.a("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
                    }
                    // Every tab gets fixed constraints: width exactly tabWidth and height exactly
                    // rowHeight.
                    placeables.add(measurable.Z(x3.b_2.h(width, width, rowHeight, rowHeight)))
                }
                val positions = ArrayList<Any?>(tabCount)
                for (index in 0 until tabCount) {
                    // Content width is p0 of the smaller of T(rowHeight) and tabWidth, minus
                    // a9_2.b twice; the lines below raise it to at least x3.f_2(24f).
                    val contentWidth = scope.p0(Math.min((measurables[index] as y2.n0_2).T(rowHeight), tabWidth.element)) - a9_2.b * 2
                    var width = x3.f_2(contentWidth)
                    val minWidth = x3.f_2(24f)
                    if (width.compareTo(minWidth) < 0) {
                        width = minWidth
                    }
                    // Each position records its left offset p0(tabWidth) times index, the full
                    // width p0(tabWidth) and the clamped content width; index 2 with tabWidth 90
                    // starts at p0(90) times 2.
                    positions.add(b9_2(scope.p0(tabWidth.element) * index, scope.p0(tabWidth.element), width.a))
                }
                // The placement object captures the placeables, positions and shared tabWidth, and
                // g0 receives it as its last argument.
                val placement = l9_2(placeables, scope, divider, tabWidth, constraints, rowHeight, indicator, positions, rowWidth)
                // This is the only branch whose return value is not Unit.
                return scope.g0(rowWidth, rowHeight, aq.y_2.a, placement)
            }
            8 -> {
                i1.j_2.b(
                    arg0 as androidx.lifecycle.LifecycleOwner, arg1 as Function1<*, *>, arg2 as () -> Unit,
                    p1 as k1.f0_2, k1.f_2.J(1))
            }
            9 -> {
                o0.p0_2.g(arg0 as a2.r_2, arg1 as z0.p0_2, arg2 as u1.d_2, p1 as k1.f0_2, k1.f_2.J(385))
            }
            10 -> {
                com.bumptech.glide.e_2.b(arg0 as o8.i_2, arg1 as x1.c_2, arg2 as u1.d_2, p1 as k1.f0_2, k1.f_2.J(385))
            }
            11 -> {
                val scope = arg0 as CoroutineScope
                val value = p1 as Float
                // Calls br.h0_2.C with the captured scope, null, a g1.g_2 built from the float and
                // two captured values, and 3.
                br.h0_2.C(scope, null, g1.g_2(value, arg1 as x.x0_2, arg2 as o8.i_2, null), 3)
            }
            else -> { // Emits a layout node around the content.
                val modifier = arg0 as a2.r_2
                val state = arg1 as k1.z0_2
                val content = arg2 as u1.d_2
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    var callback = composer.P()
                    // The check is only for an empty slot, so the a3_2 built from the first state
                    // is kept for later runs even if a different state is passed.
                    if (callback === empty) {
                        callback = a3_2(state, 5)
                        composer.m0(callback)
                    }
                    val nodeModifier = y2.x_2.n(modifier, callback as Function1<*, *>)
                    val measurePolicy = f0.r_2.d(a2.b_2.a, true)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(nodeModifier, composer)
                    val factory = a3.h_2.b
                    // The order matters: f0 opens, k or p0 follows depending on the composer's S
                    // property, the slot writes come next, and p(true) closes after content.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    // measurePolicy, the local map, the key hash and the materialized modifier are
                    // written under separate a3_2.h keys, with D between, before content runs.
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
        // Every branch except kind 7 falls through to this Unit result.
        return Unit
    }
}

package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welmerel.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref

// kind selects which of the grouped lambda bodies runs
class ComposeLambda private constructor(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val enabled: Boolean
) : Function1<Any?, Unit> {

    /**
     * Kind 0 builds rows from the list in invoke.
     */
    constructor(
        primary: List<*>,
        secondary: MainViewModel,
        tertiary: String,
        quaternary: Function1<*, *>,
        enabled: Boolean
    ) : this(0, primary, secondary, tertiary, quaternary, enabled)

    constructor(
        primary: Ref.BooleanRef,
        secondary: Ref.BooleanRef,
        tertiary: r8.f_2,
        enabled: Boolean,
        quaternary: aq.l
    ) : this(3, primary, secondary, tertiary, quaternary, enabled)

    constructor(
        primary: o0.t0_2,
        secondary: f2.u_2,
        enabled: Boolean,
        tertiary: z0.p0_2,
        quaternary: q3.p_2
    ) : this(2, primary, secondary, tertiary, quaternary, enabled)

    constructor(
        enabled: Boolean,
        primary: x.j0_2,
        secondary: MutableState<*>,
        tertiary: x.n1_2,
        quaternary: x.n1_2
    ) : this(1, primary, secondary, tertiary, quaternary, enabled)

    /**
     * Each branch casts its fields and the scope back to the types its constructor took. Building
     * with one kind but passing a scope of another type throws ClassCastException.
     */
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val list = primary as List<*>
                val model = secondary as MainViewModel
                val query = tertiary as String
                val onSelect = quaternary as Function1<*, *>
                val lazy = scope as LazyListScope
                // One item per element, so an empty list adds no rows. Each row gets the same
                // model, query, callback and enabled flag.
                lazy.items(list.size) { index ->
                    LessonItemLambda2(list, model, query, onSelect, enabled, index)
                }
            }
            1 -> {
                val targetState = (primary as x.j0_2).c
                val transformOrigin = secondary as State<*>
                val scale = tertiary as State<*>
                val alphaState = quaternary as State<*>
                val layer = scope as h2.o0_2
                // When disabled, the current values of the states are applied as they are.
                // Otherwise the boolean state picks 1.0 scale and alpha 1, or 0.8 scale and alpha
                // 0.
                val fromValue = if (!enabled) {
                    (scale.value as Number).toFloat()
                } else if (targetState.value as Boolean) {
                    1.0f
                } else {
                    0.8f
                }
                layer.v(fromValue)
                // Computed the same way as fromValue, so v and w always receive equal values.
                val toValue = if (!enabled) {
                    (scale.value as Number).toFloat()
                } else if (targetState.value as Boolean) {
                    1.0f
                } else {
                    0.8f
                }
                layer.w(toValue)
                val alpha = if (!enabled) {
                    (alphaState.value as Number).toFloat()
                } else if (!(targetState.value as Boolean)) {
                    0.0f
                } else {
                    1.0f
                }
                layer.b(alpha)
                layer.C((transformOrigin.value as h2.v0_2).a)
            }
            2 -> {
                val textFieldState = primary as o0.t0_2
                val focusRequester = secondary as f2.u_2
                val selectionManager = tertiary as z0.p0_2
                val offsetMapping = quaternary as q3.p_2
                val tapPosition = scope as g2.b_2
                if (!textFieldState.b()) {
                    f2.u_2.a(focusRequester)
                } else {
                    val keyboardController = textFieldState.c
                    if (keyboardController != null) {
                        (keyboardController as b3.t1_2).b()
                    }
                }
                if (textFieldState.b() && enabled) {
                    if (textFieldState.a() != o0.h0_2.Selection) {
                        val layoutResult = textFieldState.d()
                        if (layoutResult != null) {
                            val position = tapPosition.a
                            val processor = textFieldState.d
                            val onValueChange = textFieldState.v
                            // Both ends of the range use the same offset, so the value sent
                            // carries a collapsed range at the tapped position.
                            val cursor = offsetMapping.r(layoutResult.b(position, true))
                            onValueChange.invoke(
                                q3.w_2.a(processor.b as q3.w_2, null, l3.e0_2.b(cursor, cursor), 5)
                            )
                            // With empty text the mode is left unchanged.
                            if (textFieldState.a.a.b.length > 0) {
                                textFieldState.k.value = o0.h0_2.Cursor
                            }
                        }
                    } else {
                        selectionManager.g(tapPosition)
                    }
                }
            }
            else -> {
                val firstFlag = primary as Ref.BooleanRef
                val secondFlag = secondary as Ref.BooleanRef
                val navigator = tertiary as r8.f_2
                val callback = quaternary as aq.l
                val entry = scope as o8.i_2
                // Both flags are set before navigator.p runs, so they are already true during the
                // call, even if it throws.
                firstFlag.element = true
                secondFlag.element = true
                navigator.p(entry, enabled, callback)
            }
        }
    }
}

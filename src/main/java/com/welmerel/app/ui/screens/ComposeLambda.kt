/*
 * Bundles two unrelated lambda bodies behind one Function1, and the public constructor used sets
 * kind: 0 fills a lazy list with lesson rows, 1 works out scale and alpha values from a boolean
 * target and hands them to the scope object. The four slots are untyped and are cast back in
 * invoke, so each kind works only with the argument types its own constructor takes.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welmerel.app.viewmodel.MainViewModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welmerel.app.data.models.Lesson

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
     * Kind 0 takes a lesson list, the view model, a query string and a selection callback, and
     * passes all of them on to every row.
     */
    constructor(
        primary: List<*>,
        secondary: MainViewModel,
        tertiary: String,
        quaternary: Function1<*, *>,
        enabled: Boolean
    ) : this(0, primary, secondary, tertiary, quaternary, enabled)

    constructor(
        enabled: Boolean,
        primary: x.j0_2,
        secondary: MutableState<*>,
        tertiary: x.n1_2,
        quaternary: x.n1_2
    ) : this(1, primary, secondary, tertiary, quaternary, enabled)

    override fun invoke(scope: Any?) {
        // A kind other than 0 or 1 does nothing, but the private constructor only gets 0 or 1
        // through the two public ones.
        when (kind) {
            0 -> {
                val list = primary as List<*>
                val model = secondary as MainViewModel
                val query = tertiary as String
                val onSelect = quaternary as Function1<*, *>
                val lazy = scope as LazyListScope
                // There is one lazy item per list entry, and each item gets the whole list plus
                // its index, so a list of 3 lessons yields items 0 to 2.
                lazy.items(list.size, itemContent = LessonItemLambda2(list as List<Lesson>, model, query, onSelect as (Lesson) -> Unit, enabled)
                    as @Composable LazyItemScope.(Int) -> Unit)
            }
            1 -> {
                val targetState = (primary as x.j0_2).c
                val transformOrigin = secondary as State<*>
                val scale = tertiary as State<*>
                val alphaState = quaternary as State<*>
                val layer = scope as h2.o0_2
                // With enabled false the current scale state is used as it is; otherwise a true
                // target gives 1.0 and a false target gives 0.8.
                val fromValue = if (!enabled) {
                    (scale.value as Number).toFloat()
                } else if (targetState.value as Boolean) {
                    1.0f
                } else {
                    0.8f
                }
                layer.v(fromValue)
                // This uses the same rule as fromValue, so the two values handed to the layer
                // always match.
                val toValue = if (!enabled) {
                    (scale.value as Number).toFloat()
                } else if (targetState.value as Boolean) {
                    1.0f
                } else {
                    0.8f
                }
                layer.w(toValue)
                // When enabled, alpha follows the target directly, with false giving 0.0 and true
                // giving 1.0; when disabled, it falls back to the alpha state.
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
        }
    }
}

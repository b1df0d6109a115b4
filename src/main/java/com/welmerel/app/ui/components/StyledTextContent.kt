/*
 * Emits a text element inside a container that uses the caller's modifier. It first resolves a
 * style, a merged style and a line count. It then chains a width modifier with an optional
 * e2.h_2.e wrapper (when showBorder), an optional LayoutPositionCallback (when clickable) and a
 * pointer input handler that is rebuilt when its inputs change. Finally it passes all of this,
 * with a once-created StateSetterLambda, to da_2.c. textRef is shared by the border wrapper, the
 * LayoutPositionCallback, the pointer handler and the StateSetterLambda.
 */
package com.welmerel.app.ui.components

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import app.ui.compose2.da_2

class StyledTextContent(
    val modifier: a2.r_2,
    val textStyle: p3.s_2?,
    val isActive: Boolean,
    val minLines: w3.k?,
    val showBorder: Boolean,
    val clickable: Boolean,
    val text: String,
    val count: Int,
    val badge: Int?,
    val isChecked: Boolean,
    val alignment: l3.g_2,
    val scope: br.e0_2,
    val onTextChange: Function1<Any?, Any?>,
    val onFocusChange: Function1<Any?, Any?>,
    val onLayout: Function1<Any?, Any?>,
    val onDoubleTap: Function1<Any?, Any?>,
    val decorations: List<*>,
    val suggestions: List<*>,
    val onDismiss: pq.a_2,
    val onLongPress: Function1<Any?, Any?>,
    val color: Long,
    val backgroundColor: Long,
    val annotations: Long,
    val focusState: Map<*, *>,
    val textRef: k1.z0_2,
    val keyboardOptions: kotlin.jvm.internal.b0_2,
    val maxWidth: vq.g_2,
    val maxLinesHolder: Int?,
    val content: pq.e_2,
) : pq.d_2 {

    /**
     * Here the flag test compares changed and 3 with 2, not the 0x11 mask used by the
     * three-argument variants; a failed test leads only to composer.V().
     */
    override fun invoke(composerArg: Any, changedArg: Any): Any {
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        // lineCount becomes minLines.a when minLines is non-null. When minLines is null it becomes
        // 1 if isActive is false and stays 2 if isActive is true. The result feeds
        // w3.k(lineCount).
        var lineCount = 2
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val boxPolicy = f0.r_2.d(a2.b_2.e, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()

            val materialized = a2.a_2.c(modifier, composer)

            val nodeConstructor = a3.h_2.b
            composer.f0()
            if (composer.S) composer.k(nodeConstructor)
            else composer.p0()

            k1.f_2.H(
                boxPolicy, composer, a3.h_2.f,
            )
            k1.f_2.H(
                localMap, composer, a3.h_2.e,
            )
            k1.f_2.H(
                compositeKeyHash, composer, a3.h_2.g,
            )
            k1.f_2.D(
                composer,
                a3.h_2.h,
            )
            k1.f_2.H(
                materialized, composer, a3.h_2.d,
            )

            // A null textStyle falls back to p3.s_2.f.
            val style = textStyle ?: p3.s_2.f
            val baseStyle = composer.j(da_2.a) as l3.n0_2
            // mergedStyle is derived from the value read through da_2.a, with 2 passed when
            // isActive and 1 otherwise. isActive thus affects both this and lineCount.
            val mergedStyle = l3.n0_2.a(
                baseStyle, 0L, 0L, null, null, 0L, null, 0, if (isActive) 2 else 1, 0L, l3.x_2(),
                w3.i_2(0, 0, w3.f_2.b), 15138815
            )
            if (minLines != null) {
                lineCount = minLines.a
            } else if (!isActive) {
                lineCount = 1
            }

            val base: a2.r_2 = a2.o_2.a
            val widthModifier = f0.j2_2.t(f0.j2_2.f(base, 1.0f), 3)

            val borderModifier = if (showBorder) e2.h_2.e(base, b0.o1_2(textRef, keyboardOptions, decorations, maxWidth, 2))
                else base

            // Modifiers chain in this order: width, border, tap, pointer input. When showBorder or
            // clickable is false, base (a2.o_2.a) is chained in that position instead.
            val combined = widthModifier.f(borderModifier)

            val tapModifier = if (clickable) y2.x_2.n(base, LayoutPositionCallback(textRef, maxLinesHolder, content, keyboardOptions, decorations, alignment))
                else base

            val fullModifier = combined.f(tapModifier)

            // Keys that restart the pointer input handler
            val keys = arrayOf<Any?>(text, count, badge, isChecked)

            // The plain or evaluates every composer check on each run, even after one returns
            // true. text is one of the keys passed to u2.f0_2 but is not checked here, while the
            // callbacks, alignment, scope and suggestions are checked here but are not keys.
            val invalid = composer.f(alignment) or
                composer.h(scope) or
                composer.f(onTextChange) or
                composer.f(onFocusChange) or
                composer.f(onLayout) or
                composer.f(onDoubleTap) or composer.h(decorations) or composer.f(badge) or composer.d(count) or
                composer.h(suggestions) or composer.g(isChecked) or
                composer.f(onDismiss) or
                composer.f(onLongPress)

            var pointerHandler = composer.P()
            val empty = k1.k.a
            // A new handler capturing the same values is built and stored with m0 when any check
            // reports a change or the slot equals k1.k.a; otherwise the stored one is reused.
            if (invalid || pointerHandler == empty) {
                pointerHandler = `MarkdownTextKt$TtsText$1$1$3$1`(
                    textRef, alignment, scope, onLayout, onDoubleTap, decorations, badge, count, suggestions,
                    isChecked, onDismiss, onTextChange, onFocusChange, onLongPress
                )
                composer.m0(pointerHandler)
            }
            // The slot value is cast before use, so it must be a PointerInputEventHandler.
            val handler = pointerHandler as PointerInputEventHandler
            val pointerModifier = fullModifier.f(u2.f0_2(null, null, keys, handler, 3))

            val textAlign = w3.k(lineCount)

            // StateSetterLambda(textRef, 4) is created only when the slot equals k1.k.a and is
            // never rebuilt. A later run with a different textRef keeps the first one.
            var layoutCallback = composer.P()
            if (layoutCallback == empty) {
                layoutCallback = StateSetterLambda(textRef, 4)
                composer.m0(layoutCallback)
            }
            // da_2.c receives alignment first, the line count through textAlign, and focusState,
            // the StateSetterLambda and mergedStyle near the end.
            da_2.c(
                alignment, pointerModifier, color, backgroundColor, style, null, 0L, textAlign, annotations, 0, false, 0, 0,
                focusState, layoutCallback as Function1<Any?, Any?>, mergedStyle, composer, 0, 12582912, 62376
            )

            composer.p(true)
        } else composer.V()
        return zp.f0_2.a
    }
}

/*
 * Serves two unrelated callbacks, chosen by which constructor built the object. The view-model
 * constructor sets variant 0. It fills a lazy list scope with a header from ContentListBuilder,
 * then one ShadowingLessonCard per sentence in the current ShadowingState, and navigates only for
 * unlocked sentences. The node constructor sets variant 1. It subtracts the placeable's size from
 * the given width and height, packs the two results into one Long and passes that with the layout
 * direction to node.L, then places the placeable using the result.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.items
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.ShadowingState

class ShadowingListBuilder : (Any?) -> Any? {
    /**
     * Set only by the two constructors, 0 or 1, so the else branch of invoke handles exactly the
     * variant 1 case.
     */
    @JvmField val variant: Int
    /**
     * The three Any? slots hold different types per variant and are cast back in invoke. A slot
     * holding the wrong type throws ClassCastException.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val firstValue: Int
    @JvmField val tertiary: Any?
    @JvmField val secondValue: Int

    override fun invoke(o: Any?): Any? {
        when (this.variant) {
            0 -> {
                val model = primary as MainViewModel
                val state = secondary as k1.q2_2
                val item = tertiary as o8.l
                val scope = o as h0.h_2
                val header = ContentListBuilder(model, 2)
                h0.h_2.p(scope, null, u1.d_2(header, true, 2006931207), 3)
                // The state is read once, when the scope is built, and must hold a ShadowingState
                // or the cast fails.
                val sentences = (state.value as ShadowingState).sentences
                // items(sentences): firstValue is the unlocked level progress, secondValue the level id.
                scope.items(sentences) { sentence ->
                    val isUnlocked = sentence.id <= firstValue
                    // A sentence is unlocked when its id is at most firstValue, and the fourth
                    // argument is true only for ids strictly below it. For firstValue 3, sentence
                    // 2 gets true and true, sentence 3 gets true and false, and sentence 4 gets
                    // false and false, so tapping it does nothing.
                    ShadowingLessonCard(sentence.id, sentence.text, isUnlocked, sentence.id < firstValue) {
                        if (isUnlocked) item.navigate(com.welmerel.app.ui.navigation.Screen.Shadowing.buildRoute(secondValue, sentence.id))
                    }
                }
            }
            else -> {
                val node = primary as f0.y2_2
                val placeable = secondary as y2.e1
                val measureScope: y2.p_2 = tertiary as y2.q0_2
                val placementScope = o as y2.d1
                val alignment = node.L
                val width = placeable.a
                // For firstValue 300 and width 100, x is 200. A placeable wider than firstValue
                // gives a negative x.
                val x = this.firstValue - width
                val height = placeable.b
                // x in the high 32 bits, y in the low 32 bits
                val packed = (x.toLong() shl 32) or ((secondValue - height).toLong() and 0xffffffffL)
                y2.d1.j(placementScope, placeable, (alignment.invoke(x3.l(packed), measureScope.layoutDirection) as x3.j_2).a)
            }
        }
        return zp.f0_2.a
    }

    constructor(node: f0.y2_2, firstValue: Int, placeable: y2.e1, secondValue: Int, measureScope: y2.q0_2) {
        this.variant = 1
        this.primary = node
        this.firstValue = firstValue
        this.secondary = placeable
        this.secondValue = secondValue
        this.tertiary = measureScope
    }

    /**
     * Arguments arrive in a different order here than in the node constructor, so match fields by
     * name rather than by position.
     */
    constructor(model: MainViewModel, state: k1.q2_2, firstValue: Int, item: o8.l, secondValue: Int) {
        this.variant = 0
        this.primary = model
        this.secondary = state
        this.firstValue = firstValue
        this.tertiary = item
        this.secondValue = secondValue
    }
}

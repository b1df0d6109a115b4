/*
 * Draws one full-width row that holds an optional glyph and then markdown text. invoke runs the
 * body only when composer.S accepts the change flags, and otherwise calls composer.V(). The body
 * opens a node, writes its policy, locals, key hash and modifier, emits the children, and then
 * closes the node with composer.p(true). The glyph's layer block is built once and kept in the
 * composer's slot, so later runs reuse it.
 */
package com.welmerel.app.ui.components

import com.welmerel.app.di.ModuleDispatcher
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextLight
import app.ui.compose2.da_2

/**
 * emojiColor is used twice: as an argument to the glyph call and as the base of the text size
 * below. Changing it changes both.
 */
class MarkdownEmojiBlock(
    val showEmoji: Boolean,
    val emojiColor: Long,
    val lineIndex: Int,
    val offsetRef: kotlin.jvm.internal.Ref.IntRef,
    val singleLine: Boolean,
    val markdownText: String,
    val fontSize: Long,
    val lineLimit: Int?,
    val textStyle: vq.g_2?,
    val onLinkClick: Function1<Any?, Unit>?,
    val onTextClick: Function1<Any?, Unit>?,
    val onImageClick: Function1<Any?, Unit>?,
    val onTableClick: Function1<Any?, Unit>?,
    val onCodeClick: Function1<Any?, Unit>?,
    val contentSlot: pq.e_2?,
    val enableSelection: Boolean,
) : pq.d_2 {
        override fun invoke(param0: Any?, param1: Any?): Any? {
            val composer = param0 as k1.f0_2
            val changed = param1 as Int
            // The second argument is false only when the low two bits of changed equal 2. For
            // example, changed 2 gives false and 3 gives true.
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val base = a2.o_2.a
                val fullWidth = f0.j2_2.f(base, 1.0f)
                val smallPadding = 2f
                val rowModifier = f0.d_2.D(fullWidth, 14f, smallPadding)
                val verticalAlignment = a2.b_2.E
                val rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48)
                val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = a2.a_2.c(rowModifier, composer)
                val nodeConstructor = a3.h_2.b
                // The node is created with nodeConstructor when composer.S is true, and p0() is
                // called otherwise. The five setter calls then follow before any child is emitted.
                composer.f0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.p0()
                }
                k1.f_2.H(rowPolicy, composer, a3.h_2.f)
                k1.f_2.H(localMap, composer, a3.h_2.e)
                k1.f_2.H(compositeKeyHash, composer, a3.h_2.g)
                k1.f_2.D(composer, a3.h_2.h)
                k1.f_2.H(materialized, composer, a3.h_2.d)
                // Each branch opens a group with b0 under its own key, and both share the closing
                // p(false) below, so the group stays balanced whichever branch runs.
                if (this.showEmoji) {
                    composer.b0(-1268570386)
                    val primary = getPrimary()
                    val fontWeight = p3.s_2.D
                    var layerBlock = composer.P()
                    // k1.k.a marks an empty slot. Only then is a new ModuleDispatcher(7) built and
                    // stored with m0, so later runs read the stored instance back.
                    if (layerBlock == k1.k.a) {
                        layerBlock = ModuleDispatcher(7)
                        composer.m0(layerBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    da_2.b("\u2753", f0.d_2.G(h2.c0_2.v(base, layerBlock as (Any?) -> Unit), 0.0f, smallPadding, 0.0f, 0.0f, 13), primary, this.emojiColor, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573302, 0, 262056)
                    f0.d_2.h(f0.j2_2.r(base, 8f), composer)
                } else {
                    composer.b0(-1306370825)
                }
                composer.p(false)
                if (!(1.0f > 0.0f)) {
                    g0.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = f0.l1_2(1.0f, true)
                // One sp smaller than the emoji size
                val textSize = td.b_2.z(x3.o_2.d(this.emojiColor) - 1, 4294967296L)
                // A lineIndex of -1 means no offset. Otherwise the start is offsetRef.element plus
                // lineIndex, for example 10 + 3 = 13.
                val startOffset = if (this.lineIndex != -1) this.offsetRef.element + this.lineIndex else -1
                // singleLine selects value 2 for w3.k, and 1 otherwise.
                val alignValue = if (this.singleLine) 2 else 1
                val textColor = h2.v_2.c(0.9f, getTextLight())
                val textAlign = w3.k(alignValue)
                MarkdownTextLambda2(this.markdownText, weight, textSize, null, textColor, null, this.fontSize, textAlign, startOffset, this.lineLimit, this.textStyle, this.onLinkClick, this.onTextClick, null, null, this.onImageClick, this.onTableClick, this.onCodeClick, this.contentSlot, false, this.enableSelection, 24576, 0, 0, 548904).invoke(composer, 0)
                // Closes the row node opened before the setters; the text call above is its last
                // child.
                composer.p(true)
            } else {
                composer.V()
            }
            return zp.f0_2.a
        }
}

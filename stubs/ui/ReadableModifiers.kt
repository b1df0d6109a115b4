package ui

import androidx.compose.ui.Modifier as RealModifier
import stubrt.B
import stubrt.Wrapped

/** a Modifier under a readable name (what layout.Sizing/Spacing and Modifiers.materialize hand back) */
interface ModifierChain : RealModifier

/** the one holder of a real Modifier behind a ModifierChain */
class ModifierChainW(@JvmField val real: RealModifier) : ModifierChain, Wrapped, RealModifier by real {
    override fun unwrap() = real
    override fun equals(other: Any?) = other is ModifierChainW && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Modifier (the empty one) under a readable name */
object EmptyModifier : ModifierChain, RealModifier by RealModifier

/** materializeModifier(modifier) (as a2.a_2.c) */
object Modifiers {
    @JvmStatic fun materialize(m: Any?, composer: Any?): ModifierChain = chain(a2.a_2.c(m, composer))
    @JvmStatic fun chain(m: Any?): ModifierChain = ModifierChainW(B.m(m))
}

/** Alignment.Vertical under a readable name (the alignment holders implement it) */
interface VerticalAlign

/** Alignment.Horizontal under a readable name (the alignment holders implement it) */
interface HorizontalAlign

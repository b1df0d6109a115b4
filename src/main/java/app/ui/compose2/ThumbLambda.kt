/*
 * Holds seven composable bodies behind one two-argument function. invoke casts its arguments to a
 * Composer and an Int change mask, then runs the body chosen by caseIndex against the single
 * captured value, which each body casts to the type it needs. Every body first asks the composer
 * whether it must run and otherwise skips to the group end. Cases 0 to 4 emit one layout node in
 * the same fixed order: reuse or create the node, write the measure policy, local map, composite
 * key hash and modifier, run the child content, then close with end(true). Cases 5 and 6 call a
 * box helper and a text helper instead.
 */
package app.ui.compose2

import callbacks.CallbackLambda
import checks.Preconditions
import com.google.firebase.messaging.z_2
import com.welmerel.shared.content.DescriptionLambda
import common.InteractionSource
import common.Resources
import draw.Clips
import functions.ThreeArgFunction
import functions.TwoArgFunction
import indication.Indications
import lambdas.ComposableLambda
import layout.Arrangements
import layout.Boxes
import layout.CompositeKeys
import layout.HorizontalArrangement
import layout.LayoutWeightElement
import layout.Paddings
import layout.RowMeasurePolicy
import layout.RowPolicies
import layout.RowScopeInstance
import layout.Sizes
import layout.SpacedArrangement
import measure.LayoutIds
import measure.MeasurePolicy
import node.KeyHashSetter
import node.NodeFactory
import node.NodeSetters
import app.coroutines2.Composer
import runtime.ComposerConstants
import runtime.LocalMap
import app.coroutines2.MutableState
import runtime.State
import runtime.Updater
import semantics.SemanticsModifiers
import text.PropertyLambda
import tokens.ShapeKeys
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.Modifier
import ui.VerticalAlignment

/**
 * captured must match the type its case expects: z_2, PaddedRowContent, RowSlot, ComposableLambda,
 * MutableState, InteractionSource or String for cases 0 to 6. Any other type makes that case's
 * cast throw ClassCastException.
 */
class ThumbLambda(val captured: Any?, val caseIndex: Int) : TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        when (caseIndex) {
            0 -> invoke_0(composer, changed)
            1 -> invoke_1(composer, changed)
            2 -> invoke_2(composer, changed)
            3 -> invoke_3(composer, changed)
            4 -> invoke_4(composer, changed)
            5 -> invoke_5(composer, changed)
            else -> invoke_6(composer, changed)
        }
        // The result is always Unit, because the bodies act only through the composer.
        return Unit
    }
    fun invoke_0(composer: Composer, changed: Int) {
        val holder = captured as z_2
        // Passes bit 0 of changed and whether its low two bits differ from 2. For example, changed
        // 0 gives (0, true), changed 2 gives (0, false) and changed 3 gives (1, true).
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // The resource id is used as given. The string is looked up on every run and compared
            // with the previous one just below.
            var name: String = Resources.stringResource(2131886402, composer)
            // Bounds the width of holder.c, which must be a Modifier, by MIN_WIDTH and MAX_WIDTH.
            var width: Modifier = Sizes.sizeIn(holder.c as Modifier, Dimensions.MIN_WIDTH, 0.0f, Dimensions.MAX_WIDTH, 10)
            val nameChanged: Boolean = composer.changed(name)
            // The semantics block is remembered and rebuilt only when the description changes
            var semanticsBlock: Any? = composer.rememberedValue()
            if (nameChanged || semanticsBlock === ComposerConstants.EMPTY) {
                semanticsBlock = DescriptionLambda(name, 7)
                composer.updateRememberedValue(semanticsBlock)
            }
            // The width bound comes first in the chain, and the description semantics is appended
            // after it.
            var containerDesc: Modifier = width.then(SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, semanticsBlock as (Any?) -> Unit))
            var boxMeasurePolicy: MeasurePolicy = Boxes.measurePolicy(Alignments.TOP_START, true)
            // These values are computed before startReusableNode, so each is ready to write as
            // soon as the node exists.
            var compositeKeyHash: Int = Updater.currentCompositeKeyHash(composer)
            var localMap: LocalMap = composer.currentLocalMap()
            var content: Modifier = ComposedModifiers.materialize(containerDesc, composer)
            var nodeFactory: NodeFactory = NodeSetters.CONSTRUCTOR
            // A node is created only while the composer is inserting; otherwise the existing node
            // at this position is reused. The Updater.set calls come after this step so there is a
            // node for them to write into.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(boxMeasurePolicy, composer, NodeSetters.SET_MEASURE_POLICY)
            Updater.set(localMap, composer, NodeSetters.SET_LOCAL_MAP)
            var setCompositeKeyHash: KeyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH
            // The key hash is always written on first insertion, and later only when the
            // remembered value no longer equals the current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeys.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set(content, composer, NodeSetters.SET_MODIFIER)
            (holder.e as ComposableLambda).invoke(composer, 0)
            composer.end(true)
        } else composer.skipToGroupEnd()
    }
    fun invoke_1(composer: Composer, changed: Int) {
        val owner = captured as PaddedRowContent
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // Builds the row modifier from the inside out: full width at fraction 1.0, then
            // owner.padding, then a height bound of 0 to MIN_HEIGHT, with the PropertyLambda(12)
            // semantics last.
            var pd: Modifier = SemanticsModifiers.semantics(Sizes.heightIn(Paddings.paddingValues(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), owner.padding), 0.0f, RowDimensions.MIN_HEIGHT, 1), false,
                PropertyLambda(12))
            // Children are spaced by RowDimensions.SPACING and centred vertically, and the row
            // measure policy is built from these two values through the composer.
            var arrangement: SpacedArrangement = Arrangements.spacedBy(RowDimensions.SPACING)
            var alignment: VerticalAlignment = Alignments.CENTER_VERTICALLY
            var rowContent: ComposableLambda = owner.content
            var rowPolicy: RowMeasurePolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 54)
            var compositeKeyHash: Int = Updater.currentCompositeKeyHash(composer)
            var localMap: LocalMap = composer.currentLocalMap()
            var content: Modifier = ComposedModifiers.materialize(pd, composer)
            var nodeFactory: NodeFactory = NodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(rowPolicy, composer, NodeSetters.SET_MEASURE_POLICY)
            Updater.set(localMap, composer, NodeSetters.SET_LOCAL_MAP)
            var setCompositeKeyHash: KeyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeys.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set(content, composer, NodeSetters.SET_MODIFIER)
            // owner.content is invoked with RowScopeInstance as its first argument, after the row
            // node has been fully configured.
            rowContent.invoke(RowScopeInstance.INSTANCE, composer, 6)
            composer.end(true)
        } else composer.skipToGroupEnd()
    }
    fun invoke_2(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // Same row layout as case 1, but with the default ROW_ARRANGEMENT, no spacing and an
            // empty modifier. captured must be a RowSlot.
            var arrangement: HorizontalArrangement = Arrangements.ROW_ARRANGEMENT
            var alignment: VerticalAlignment = Alignments.CENTER_VERTICALLY
            var rowContent: ThreeArgFunction = (captured as RowSlot).content
            var rowPolicy: RowMeasurePolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 54)
            var compositeKeyHash: Int = Updater.currentCompositeKeyHash(composer)
            var localMap: LocalMap = composer.currentLocalMap()
            var content: Modifier = ComposedModifiers.materialize(EmptyModifier.INSTANCE, composer)
            var nodeFactory: NodeFactory = NodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(rowPolicy, composer, NodeSetters.SET_MEASURE_POLICY)
            Updater.set(localMap, composer, NodeSetters.SET_LOCAL_MAP)
            var setCompositeKeyHash: KeyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeys.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set(content, composer, NodeSetters.SET_MODIFIER)
            rowContent.invoke(RowScopeInstance.INSTANCE, composer, 6)
            composer.end(true)
        } else composer.skipToGroupEnd()
    }
    fun invoke_3(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // The weight is the constant 1.0. It passes this positive check, and because it is
            // below Float.MAX_VALUE it is used unchanged rather than clamped.
            if (!(1.0f > 0.0)) {
                Preconditions.invalidArgument("invalid weight; must be greater than zero")
            }
            // Weight 1.0, wrapped in padding whose side values are all zero.
            var spaces: Modifier = Paddings.paddingSides(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0, 0.0f,
                0, 0.0f, 10)
            // captured must be a ComposableLambda here. It becomes the box's only content.
            var boxContent: ComposableLambda = captured as ComposableLambda
            var boxMeasurePolicy: MeasurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
            var compositeKeyHash: Int = Updater.currentCompositeKeyHash(composer)
            var localMap: LocalMap = composer.currentLocalMap()
            var content: Modifier = ComposedModifiers.materialize(spaces, composer)
            var nodeFactory: NodeFactory = NodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(boxMeasurePolicy, composer, NodeSetters.SET_MEASURE_POLICY)
            Updater.set(localMap, composer, NodeSetters.SET_LOCAL_MAP)
            var setCompositeKeyHash: KeyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeys.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set(content, composer, NodeSetters.SET_MODIFIER)
            boxContent.invoke(composer, 0)
            composer.end(true)
        } else composer.skipToGroupEnd()
    }
    fun invoke_4(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // Unlike case 0, this block depends on no input. It is created once, when the slot is
            // empty, and reused on every later run.
            var semanticsBlock: Any? = composer.rememberedValue()
            if (semanticsBlock === ComposerConstants.EMPTY) {
                semanticsBlock = CallbackLambda(13)
                composer.updateRememberedValue(semanticsBlock)
            }
            var modifier: Modifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, semanticsBlock as (Any?) -> Unit)
            // captured must be a MutableState whose value is a TwoArgFunction. The value is read
            // on each run, so whatever function the state holds at that moment is the one invoked.
            var contentState: State = captured as MutableState
            var boxMeasurePolicy: MeasurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
            var compositeKeyHash: Int = Updater.currentCompositeKeyHash(composer)
            var localMap: LocalMap = composer.currentLocalMap()
            var content: Modifier = ComposedModifiers.materialize(modifier, composer)
            var nodeFactory: NodeFactory = NodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(boxMeasurePolicy, composer, NodeSetters.SET_MEASURE_POLICY)
            Updater.set(localMap, composer, NodeSetters.SET_LOCAL_MAP)
            var setCompositeKeyHash: KeyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeys.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set(content, composer, NodeSetters.SET_MODIFIER)
            (contentState.value as TwoArgFunction).invoke(composer, 0)
            composer.end(true)
        } else composer.skipToGroupEnd()
    }
    fun invoke_5(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // Tags the box with the layout id "indicatorRipple", clips it to the INDICATOR shape
            // token, then adds a ripple indication driven by the captured InteractionSource.
            Boxes.box(Indications.indication(Clips.clip(LayoutIds.layoutId(EmptyModifier.INSTANCE, "indicatorRipple"), Shapes.fromToken(ShapeKeys.INDICATOR, composer)),
                captured as InteractionSource, Ripples.create(0.0f, 7, 0L, false)), composer, 0)
        } else composer.skipToGroupEnd()
    }
    fun invoke_6(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // Shows the captured String, with every other text parameter passed as null, zero or
            // false.
            Texts.text(captured as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 262142)
        } else composer.skipToGroupEnd()
    }
}

/*
 * Wraps one child composable in one of eight containers. invoke casts its arguments to a Composer
 * and an Int change mask, then runs the body chosen by caseIndex. Every body uses the same
 * content. Cases 0 to 5 and 7 each emit one box node in a fixed order: reuse or create the node,
 * write the measure policy, local map, composite key hash and modifier, call content, then close
 * with end(true). These boxes differ only in their modifier and in the flag given to the box
 * policy. Case 6 emits no node and hands content to a text style provider instead.
 */
package app.ui.compose2

import checks.Preconditions
import functions.TwoArgFunction
import layout.AlignElement
import layout.Boxes
import layout.CompositeKeys
import layout.LayoutWeightElement
import layout.Paddings
import measure.LayoutIds
import measure.MeasurePolicy
import node.KeyHashSetter
import node.NodeFactory
import node.NodeSetters
import app.coroutines2.Composer
import runtime.LocalMap
import runtime.Updater
import text.TextStyles
import tokens.TypographyKeys
import ui.Alignments
import ui.BiasAlignment
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.Modifier

/**
 * content is shared by every case and is the only child shown. caseIndex is fixed at construction,
 * so one instance always builds the same container.
 */
class WrappedContent(val caseIndex: Int, val content: TwoArgFunction) :
    TwoArgFunction {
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
            6 -> invoke_6(composer, changed)
            else -> invoke_7(composer, changed)
        }
        return Unit
    }
    fun invoke_0(composer: Composer, changed: Int) {
        // The body runs only if the composer agrees, given bit 0 of changed and whether changed
        // and 3 differs from 2. For changed 6, changed and 3 is 2, so the second argument is
        // false.
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // The chain puts CONTAINER_PADDING on every side first, then appends an AlignElement
            // with CENTER.
            var padded: Modifier = Paddings.paddingAll(EmptyModifier.INSTANCE, Dimensions.CONTAINER_PADDING)
            var alignment: BiasAlignment = Alignments.CENTER
            var aligned: Modifier = padded.then(AlignElement(alignment))
            // Children are positioned by a TOP_START box policy with the flag false. Only case 7
            // passes true.
            var boxMeasurePolicy: MeasurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
            var compositeKeyHash: Int = Updater.currentCompositeKeyHash(composer)
            var localMap: LocalMap = composer.currentLocalMap()
            // The modifier is materialized against the composer before the node group opens, so it
            // is ready for the SET_MODIFIER write below.
            var materialized: Modifier = ComposedModifiers.materialize(aligned, composer)
            var nodeFactory: NodeFactory = NodeSetters.CONSTRUCTOR
            // A new node is created only while inserting; otherwise the node already at this
            // position is reused. Every Updater.set below needs that node, so this order must be
            // kept.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(boxMeasurePolicy, composer, NodeSetters.SET_MEASURE_POLICY)
            Updater.set(localMap, composer, NodeSetters.SET_LOCAL_MAP)
            var setCompositeKeyHash: KeyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH
            // The key hash is always written on first insertion, and afterwards only when the
            // remembered value differs from the current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeys.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set(materialized, composer, NodeSetters.SET_MODIFIER)
            // content gets a change mask of 0. It runs after every property is written and before
            // end(true), so it composes inside this node's group.
            this.content.invoke(composer, 0)
            // end(true) pairs with startReusableNode above. Without it the node group would stay
            // open for whatever follows.
            composer.end(true)
        } else composer.skipToGroupEnd()
    }
    fun invoke_1(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // The weight is the constant 1.0, so this check always passes and the weight element
            // is built with 1.0.
            if (!(1.0f > 0.0)) {
                Preconditions.invalidArgument("invalid weight; must be greater than zero")
            }
            // The chain puts the weight element first, then WEIGHTED_PADDING on every side, and
            // appends the CENTER alignment last.
            var padded: Modifier = Paddings.paddingAll(LayoutWeightElement(1.0f, false), Dimensions.WEIGHTED_PADDING)
            var alignment: BiasAlignment = Alignments.CENTER
            var aligned: Modifier = padded.then(AlignElement(alignment))
            var boxMeasurePolicy: MeasurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
            var compositeKeyHash: Int = Updater.currentCompositeKeyHash(composer)
            var localMap: LocalMap = composer.currentLocalMap()
            // Same emission steps as case 0; only the modifier being materialized differs.
            var materialized: Modifier = ComposedModifiers.materialize(aligned, composer)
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
            Updater.set(materialized, composer, NodeSetters.SET_MODIFIER)
            this.content.invoke(composer, 0)
            composer.end(true)
        } else composer.skipToGroupEnd()
    }
    fun invoke_2(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // Case 2 builds a plain TOP_START box with an empty modifier, so content gets no
            // padding, weight or alignment from this wrapper.
            var boxMeasurePolicy: MeasurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
            var compositeKeyHash: Int = Updater.currentCompositeKeyHash(composer)
            var localMap: LocalMap = composer.currentLocalMap()
            var materialized: Modifier = ComposedModifiers.materialize(EmptyModifier.INSTANCE, composer)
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
            Updater.set(materialized, composer, NodeSetters.SET_MODIFIER)
            // Content is called inside the bare box, with 0 as its change mask.
            this.content.invoke(composer, 0)
            composer.end(true)
        } else composer.skipToGroupEnd()
    }
    fun invoke_3(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // Case 3 is the same bare box as case 2, step for step.
            var boxMeasurePolicy: MeasurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
            var compositeKeyHash: Int = Updater.currentCompositeKeyHash(composer)
            var localMap: LocalMap = composer.currentLocalMap()
            var materialized: Modifier = ComposedModifiers.materialize(EmptyModifier.INSTANCE, composer)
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
            Updater.set(materialized, composer, NodeSetters.SET_MODIFIER)
            this.content.invoke(composer, 0)
            composer.end(true)
        } else composer.skipToGroupEnd()
    }
    fun invoke_4(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // Case 4 is also the same bare box as case 2, with an empty modifier and the policy
            // flag false.
            var boxMeasurePolicy: MeasurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
            var compositeKeyHash: Int = Updater.currentCompositeKeyHash(composer)
            var localMap: LocalMap = composer.currentLocalMap()
            var materialized: Modifier = ComposedModifiers.materialize(EmptyModifier.INSTANCE, composer)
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
            Updater.set(materialized, composer, NodeSetters.SET_MODIFIER)
            this.content.invoke(composer, 0)
            composer.end(true)
        } else composer.skipToGroupEnd()
    }
    fun invoke_5(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // Case 5 repeats the bare box of cases 2 to 4 unchanged.
            var boxMeasurePolicy: MeasurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
            var compositeKeyHash: Int = Updater.currentCompositeKeyHash(composer)
            var localMap: LocalMap = composer.currentLocalMap()
            var materialized: Modifier = ComposedModifiers.materialize(EmptyModifier.INSTANCE, composer)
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
            Updater.set(materialized, composer, NodeSetters.SET_MODIFIER)
            this.content.invoke(composer, 0)
            composer.end(true)
        } else composer.skipToGroupEnd()
    }
    fun invoke_6(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // Resolves the LABEL typography through the composer, copies it with TextStyles.copy,
            // and passes the copy and content to provideTextStyle. No node is started or ended
            // here.
            Texts.provideTextStyle(TextStyles.copy(TypographyResolver.resolve(TypographyKeys.LABEL, composer), 0L, 0L, null, null, 0L, null, 3, 0, 0L, null, null,
                16744447), this.content, composer, 0)
        } else composer.skipToGroupEnd()
    }
    fun invoke_7(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // Tags the box with the layout id "Container", so a parent layout can pick it out by
            // that id.
            var tagged: Modifier = LayoutIds.layoutId(EmptyModifier.INSTANCE, "Container")
            // The only case that passes true to the box policy.
            var boxMeasurePolicy: MeasurePolicy = Boxes.measurePolicy(Alignments.TOP_START, true)
            var compositeKeyHash: Int = Updater.currentCompositeKeyHash(composer)
            var localMap: LocalMap = composer.currentLocalMap()
            var materialized: Modifier = ComposedModifiers.materialize(tagged, composer)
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
            Updater.set(materialized, composer, NodeSetters.SET_MODIFIER)
            // content runs with change mask 0 inside the tagged box before end(true) closes it.
            this.content.invoke(composer, 0)
            composer.end(true)
        } else composer.skipToGroupEnd()
    }
}

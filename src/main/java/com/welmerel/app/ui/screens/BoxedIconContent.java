/*
 * Composable body that draws one icon centered in a box. invoke takes the composer and change
 * flags, emits a box node that centers its content, and places the icon inside with the size and
 * color fixed at construction. When the flags allow skipping, nothing is emitted.
 */
package com.welmerel.app.ui.screens;

import com.bumptech.glide.c_2;
import kotlin.Unit;
import functions.Lambda2;
import callbacks.BoxLayout;
import callbacks.SizeModifiers;
import material.IconComposable;
import callbacks.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetters;
import runtime.ComposeRuntime;
import app.coroutines2.CompositionLocalMap;
import runtime.UiComposer;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.ModifierCompanion;
import ui.UiModifier;

public final class BoxedIconContent implements Lambda2 {

    /**
     * Passed to SizeModifiers.size for the icon; color is a packed long passed as the color
     * argument of IconComposable.icon.
     */
    public final float size;
    public final long color;

    public BoxedIconContent(float f, long j) {
        this.size = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // Same skip test as the badge content: flags whose low two bits equal 2, such as 2 or 6,
        // make the second argument false.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            MeasurePolicy boxMeasurePolicyD = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMapL = composer.currentCompositionLocalMap();
            ModifierCompanion aVar = ModifierCompanion.INSTANCE;
            // The box gets only the empty companion modifier, and the size is applied to the icon
            // instead.
            UiModifier modifierC = ComposedModifiers.materialize(aVar, composer);
            NodeFactory composeNodeFactory = NodeSetters.CONSTRUCTOR;
            // The node is created while inserting and reused otherwise, and the setters below must
            // follow so they apply to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(boxMeasurePolicyD, composer, NodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(compositionLocalMapL, composer, NodeSetters.SET_LOCALS);
            ComposeRuntime.set(currentCompositeKeyHash, composer, NodeSetters.SET_KEY_HASH);
            ComposeRuntime.update(composer, NodeSetters.NODE_UPDATE);
            ComposeRuntime.set(modifierC, composer, NodeSetters.SET_MODIFIER);

            IconComposable.icon(c_2.t(), null, SizeModifiers.size(aVar, this.size), this.color, composer, 48, 0);
            // Closes the box, pairing with startReusableNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

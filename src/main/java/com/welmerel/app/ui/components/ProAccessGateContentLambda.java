/*
 * Emits one of thirty small pieces of a promotional screen: short texts, a badge label, and rows
 * or a column that pair an icon with a label. The piece is chosen by the integer given to the
 * constructor. Each instance is a two-argument function that takes a Composer and an Integer
 * change mask and always returns Unit. Most branches first ask the composer whether they need to
 * run, and skip to the group end if not. They then emit either a single Text or a layout node
 * holding an icon, a spacer and text. Eight branches pass the mask and composer on to methods of
 * ComposableSingletons$ProAccessGateKt instead of drawing anything here.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.R;
import kotlin.Unit;
import font.FontWeight;
import functions.Function2;
import graphics.Color2;
import graphics.ColorFactory;
import icons.IconsKt;
import callbacks.Arrangement;
import layout.ColumnKt;
import callbacks.ColumnMeasurePolicy;
import layout.LayoutKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import callbacks.SizeModifiers;
import material.IconKt;
import material.TextKt;
import node.ComposeUiNode;
import node.NodeFactory;
import resources.ResourcesKt;
import app.coroutines2.Composer;
import app.coroutines2.CompositionLocalMap;
import runtime.Updater;
import style.TextAlignmentHolder;
import theme.TextUnits;
import theme.VectorIcons;
import ui.Alignment;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import vector.ImageVector;

/**
 * A single class serves every piece, so which content appears depends entirely on the classId
 * passed in. Two instances built with the same id always render the same thing.
 */
public final class ProAccessGateContentLambda implements Function2 {
    /**
     * classId is the only state and never changes after construction. Every invoke call switches
     * on it, so a given instance cannot later render another branch.
     */
    public final int classId;

    /**
     * Any int is accepted here. Values 0 through 28 have their own branch, and every other value,
     * including negatives and 29 or more, falls through to the default branch at the end of the
     * switch.
     */
    public ProAccessGateContentLambda(int i) {
        this.classId = i;
    }

    /**
     * obj must be a Composer and obj2 an Integer. Any other type makes the casts throw
     * ClassCastException, and a null obj2 throws NullPointerException when it is unboxed. The
     * result is Unit.INSTANCE on every path, whether content was emitted or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // This is the shared empty modifier. Each branch builds padding, size or spacer modifiers
        // from it, so nothing set in one branch carries over into another.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // z is never reassigned. Every "? true : z" below therefore produces false whenever the
        // mask test fails, and true otherwise.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        // classId selects which composable block of the pro access gate is rendered
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt = ComposableSingletons$ProAccessGateKt.INSTANCE;
                // The skip check takes the mask's low bit plus whether its two low bits differ
                // from 2. A mask of 2 yields false for the second argument, while 0, 1 or 3 yield
                // true. When shouldExecute returns false, skipToGroupEnd keeps this group's
                // earlier output and the branch returns without emitting anything. Dropping that
                // call before returning would leave the composer positioned inside the group.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // "PRO" is a string literal rather than a resource, so it stays the same in every
                // locale. It uses padding values 4 and 1, the shared textColor, 8 sp and bold
                // weight. The trailing ints are passed to Text unchanged along with the composer.
                TextKt.Text("PRO", LayoutKt.padding(companion, 4, 1), Color2.textColor, TextUnits.spInt(8), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 262056);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt2 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // The label comes from resource pd_108 through the composer, so it follows the
                // current configuration. It has padding 10 and 4, a fixed colour, 11 sp and
                // semi-bold weight. Branches 17 and 23 use this same style with other strings.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_108, composer2), LayoutKt.padding(companion, 10, 4), ColorFactory.colorOf(4294959234L), TextUnits.spInt(11), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597872, 0, 262056);
                return unit;
            case 2:
                // The delegating branches pass the unboxed mask first and the composer second, the
                // reverse of invoke's own argument order. No shouldExecute check runs in this
                // class before the call.
                ComposableSingletons$ProAccessGateKt.ProAccessGateBadge(((Integer) obj2).intValue(), (Composer) obj);
                return unit;
            case 3:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt3 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2 ? true : z)) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // This sample paragraph is a literal with no modifier, so it has no padding. It
                // uses textColor at 0.9 alpha and 9.5 sp, plus a 13 sp value in the eleventh
                // argument slot. Its mask arguments differ from the single-line texts because more
                // optional parameters are supplied.
                TextKt.Text("Sara was a resilient learner with great courage. Through consistent practice, she accomplished her dream of speaking fluent English...", null, Color2.copyWithAlpha(0.9f, Color2.textColor), TextUnits.spDouble(9.5d), null, null, null, 0L, null, null, TextUnits.spInt(13), 0, false, 0, 0, null, null, composer3, 24966, 48, 260074);
                return unit;
            case 4:
                // This branch hands the whole block to ProAccessGateHero, with the same argument
                // order as branch 2.
                ComposableSingletons$ProAccessGateKt.ProAccessGateHero(((Integer) obj2).intValue(), (Composer) obj);
                return unit;
            case 5:
                // GradientPanel receives the mask and composer directly, with no skip check here
                // first.
                ComposableSingletons$ProAccessGateKt.GradientPanel(((Integer) obj2).intValue(), (Composer) obj);
                return unit;
            case 6:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt4 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2 ? true : z)) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                // The row gets padding 8 and 6 around its content. That padding becomes part of
                // the modifier materialized onto the node below.
                Modifier modifierPadding = LayoutKt.padding(companion, 8, 6);
                VerticalAlignment verticalAlignment = Alignment.CenterVertically;
                // The row places children from the start and centres them vertically. The trailing
                // 48 is passed to rowMeasurePolicy along with the composer.
                RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer4, 48);
                // The composer's long compound key hash is folded to an int with Long.hashCode and
                // stored on the node as its composite key.
                int iHashCode = Long.hashCode(composer4.compoundKeyHash);
                // The current composition locals are read before the node starts so that they can
                // be attached to it.
                CompositionLocalMap compositionLocalMap = composer4.currentCompositionLocalMap();
                // materialize resolves the padding modifier against this composer before it is set
                // on the node.
                Modifier modifierMaterialize = ComposedModifier.materialize(modifierPadding, composer4);
                NodeFactory nodeFactory = ComposeUiNode.Constructor;
                // The steps run in a fixed order: start the reusable node, create or reuse it, set
                // the measure policy, locals, key hash, run the update, set the modifier, emit the
                // children, then endNode(true). The setters need the started node, and the
                // children must be emitted between the setters and endNode so that they land
                // inside this row.
                composer4.startReusableNode();
                // inserting is true when this position has no node yet. In that case a new node is
                // built from ComposeUiNode.Constructor; otherwise useNode takes the existing node,
                // so recomposition does not recreate the row.
                if (composer4.inserting) {
                    composer4.createNode(nodeFactory);
                } else {
                    composer4.useNode();
                }
                Updater.set(rowMeasurePolicy, composer4, ComposeUiNode.SetMeasurePolicy);
                Updater.set(compositionLocalMap, composer4, ComposeUiNode.SetResolvedCompositionLocals);
                Updater.set(iHashCode, composer4, ComposeUiNode.SetCompositeKeyHash);
                Updater.update(composer4, ComposeUiNode.UpdateNode);
                Updater.set(modifierMaterialize, composer4, ComposeUiNode.SetModifier);
                ImageVector vector = com.bumptech.glide.f_2.k();
                long jColorOf = ColorFactory.colorOf(4292392190L);
                // The icon is 14 in size with a null content description and a fixed tint. The
                // trailing 3504 and 0 are passed to Icon as given.
                IconKt.Icon(vector, null, SizeModifiers.size(companion, 14), jColorOf, composer4, 3504, 0);
                // A spacer of size 5 separates the icon from the label. The same gap is used in
                // each icon-then-text row here.
                LayoutKt.spacer(SizeModifiers.spacerSize(companion, 5), composer4);
                // The row label comes from pd_243 at 10 sp, medium weight and a fixed colour, and
                // is placed after the icon and spacer.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_243, composer4), null, ColorFactory.colorOf(4293514751L), TextUnits.spInt(10), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 1597824, 0, 262058);
                // endNode(true) closes the row started above, so the icon, spacer and text all
                // become its children.
                composer4.endNode(true);
                return unit;
            case 7:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt5 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2 ? true : z)) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                // This has the same padding, size and weight as branch 1 but a different fixed
                // colour and the string pd_244.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_244, composer5), LayoutKt.padding(companion, 10, 4), ColorFactory.colorOf(4289197008L), TextUnits.spInt(11), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 1597872, 0, 262056);
                return unit;
            case 8:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt6 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2 ? true : z)) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                // The row's only padding is the vertical 4 from paddingVertical; no horizontal
                // padding is applied.
                Modifier modifierPaddingVertical = LayoutKt.paddingVertical(companion, 0.0f, 4, 1);
                // This row centres its children horizontally as well as vertically. Its mask value
                // is 54, where the start-aligned rows pass 48.
                RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer6, 54);
                int iHashCode2 = Long.hashCode(composer6.compoundKeyHash);
                CompositionLocalMap compositionLocalMap2 = composer6.currentCompositionLocalMap();
                Modifier modifierMaterialize2 = ComposedModifier.materialize(modifierPaddingVertical, composer6);
                NodeFactory nodeFactory2 = ComposeUiNode.Constructor;
                composer6.startReusableNode();
                if (composer6.inserting) {
                    composer6.createNode(nodeFactory2);
                } else {
                    composer6.useNode();
                }
                Updater.set(rowMeasurePolicy2, composer6, ComposeUiNode.SetMeasurePolicy);
                Updater.set(compositionLocalMap2, composer6, ComposeUiNode.SetResolvedCompositionLocals);
                Updater.set(iHashCode2, composer6, ComposeUiNode.SetCompositeKeyHash);
                Updater.update(composer6, ComposeUiNode.UpdateNode);
                Updater.set(modifierMaterialize2, composer6, ComposeUiNode.SetModifier);
                ImageVector vector2 = VectorIcons.accentIcon();
                // The same accentColor value tints both the icon and the label, so the two always
                // match.
                long j = Color2.accentColor;
                // The icon is 13 here, one smaller than the 14 used in the other icon rows.
                IconKt.Icon(vector2, null, SizeModifiers.size(companion, 13), j, composer6, 3504, 0);
                LayoutKt.spacer(SizeModifiers.spacerSize(companion, 5), composer6);
                // The label comes from pd_245 at 10 sp, bold, in the accent colour read above.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_245, composer6), null, j, TextUnits.spInt(10), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 1597824, 0, 262058);
                // This closes the centred row. The key hash and locals set earlier belong to this
                // node only.
                composer6.endNode(true);
                return unit;
            case 9:
                // The feature list is drawn entirely by ProAccessGateFeatureList using the mask
                // and composer given here.
                ComposableSingletons$ProAccessGateKt.ProAccessGateFeatureList(((Integer) obj2).intValue(), (Composer) obj);
                return unit;
            case 10:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt7 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2 ? true : z)) {
                    composer7.skipToGroupEnd();
                    return unit;
                }
                // This quoted literal includes its own escaped quote marks and uses a fixed colour
                // at 9.5 sp and medium weight. It has no modifier, so it takes no padding.
                TextKt.Text("\"He worked hard to accomplish his mission.\"", null, ColorFactory.colorOf(4286634239L), TextUnits.spDouble(9.5d), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 1597830, 0, 262058);
                return unit;
            case 11:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt8 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2 ? true : z)) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                // This small caption comes from pd_247 with vertical padding 4, textColor at 0.6
                // alpha and 9 sp. It also passes a TextAlignmentHolder built from 3, which
                // branches 12, 13, 14 and 18 use as well.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_247, composer8), LayoutKt.paddingVertical(companion, 0.0f, 4, 1), Color2.copyWithAlpha(0.6f, Color2.textColor), TextUnits.spInt(9), null, null, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0, null, null, composer8, 25008, 0, 261096);
                return unit;
            case 12:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt9 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2 ? true : z)) {
                    composer9.skipToGroupEnd();
                    return unit;
                }
                // fillFraction with 1.0 lets the quote take the full available width. It uses 12.5
                // sp and semi-bold weight along with the alignment value 3.
                TextKt.Text("\"AI is connecting our global community faster than ever.\"", SizeModifiers.fillFraction(companion, 1.0f), ColorFactory.colorOf(4286634239L), TextUnits.spDouble(12.5d), null, FontWeight.SemiBold, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0, null, null, composer9, 1597878, 0, 261032);
                return unit;
            case 13:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt10 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2 ? true : z)) {
                    composer10.skipToGroupEnd();
                    return unit;
                }
                // This has the same layout as branch 11 but with the fixed colour shared with
                // branches 7 and 16, semi-bold weight, and the string pd_248.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_248, composer10), LayoutKt.paddingVertical(companion, 0.0f, 4, 1), ColorFactory.colorOf(4289197008L), TextUnits.spInt(9), null, FontWeight.SemiBold, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0, null, null, composer10, 1597872, 0, 261032);
                return unit;
            case 14:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt11 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2 ? true : z)) {
                    composer11.skipToGroupEnd();
                    return unit;
                }
                // This matches branch 11 in every argument except the resource, which is pd_249.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_249, composer11), LayoutKt.paddingVertical(companion, 0.0f, 4, 1), Color2.copyWithAlpha(0.6f, Color2.textColor), TextUnits.spInt(9), null, null, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0, null, null, composer11, 25008, 0, 261096);
                return unit;
            case 15:
                // The support block is drawn by ProAccessGateSupport. The mask and composer arrive
                // unchanged.
                ComposableSingletons$ProAccessGateKt.ProAccessGateSupport(((Integer) obj2).intValue(), (Composer) obj);
                return unit;
            case 16:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt12 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2 ? true : z)) {
                    composer12.skipToGroupEnd();
                    return unit;
                }
                // This row is built the same way as branch 6: padding 8 and 6, start arrangement,
                // vertical centring and mask 48.
                Modifier modifierPadding2 = LayoutKt.padding(companion, 8, 6);
                VerticalAlignment verticalAlignment2 = Alignment.CenterVertically;
                RowMeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment2, composer12, 48);
                int iHashCode3 = Long.hashCode(composer12.compoundKeyHash);
                CompositionLocalMap compositionLocalMap3 = composer12.currentCompositionLocalMap();
                Modifier modifierMaterialize3 = ComposedModifier.materialize(modifierPadding2, composer12);
                NodeFactory nodeFactory3 = ComposeUiNode.Constructor;
                composer12.startReusableNode();
                if (composer12.inserting) {
                    composer12.createNode(nodeFactory3);
                } else {
                    composer12.useNode();
                }
                Updater.set(rowMeasurePolicy3, composer12, ComposeUiNode.SetMeasurePolicy);
                Updater.set(compositionLocalMap3, composer12, ComposeUiNode.SetResolvedCompositionLocals);
                Updater.set(iHashCode3, composer12, ComposeUiNode.SetCompositeKeyHash);
                Updater.update(composer12, ComposeUiNode.UpdateNode);
                Updater.set(modifierMaterialize3, composer12, ComposeUiNode.SetModifier);
                ImageVector vector3 = com.bumptech.glide.f_2.l();
                long jColorOf2 = ColorFactory.colorOf(4278249078L);
                // The icon here is tinted with a fixed colour, while the label below uses a
                // different fixed colour.
                IconKt.Icon(vector3, null, SizeModifiers.size(companion, 14), jColorOf2, composer12, 3504, 0);
                LayoutKt.spacer(SizeModifiers.spacerSize(companion, 5), composer12);
                // The label comes from pd_250 at 10 sp and medium weight, following the size-5
                // spacer.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_250, composer12), null, ColorFactory.colorOf(4289197008L), TextUnits.spInt(10), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 1597824, 0, 262058);
                // This closes the row so that later siblings emitted by the caller are not nested
                // inside it.
                composer12.endNode(true);
                return unit;
            case 17:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt13 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2 ? true : z)) {
                    composer13.skipToGroupEnd();
                    return unit;
                }
                // This has the same style as branches 1 and 23, with the string pd_251.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_251, composer13), LayoutKt.padding(companion, 10, 4), ColorFactory.colorOf(4294959234L), TextUnits.spInt(11), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 1597872, 0, 262056);
                return unit;
            case 18:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt14 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2 ? true : z)) {
                    composer14.skipToGroupEnd();
                    return unit;
                }
                // This branch builds a column rather than a row. It has start padding 12 only, top
                // arrangement and horizontal centring.
                Modifier modifierPaddingStart = LayoutKt.paddingStart(companion, 12);
                HorizontalAlignment horizontalAlignment = Alignment.CenterHorizontally;
                ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer14, 48);
                int iHashCode4 = Long.hashCode(composer14.compoundKeyHash);
                CompositionLocalMap compositionLocalMap4 = composer14.currentCompositionLocalMap();
                Modifier modifierMaterialize4 = ComposedModifier.materialize(modifierPaddingStart, composer14);
                NodeFactory nodeFactory4 = ComposeUiNode.Constructor;
                // The node emission follows the same order as the row branches. The only
                // difference is that a column measure policy is set instead of a row one.
                composer14.startReusableNode();
                if (composer14.inserting) {
                    composer14.createNode(nodeFactory4);
                } else {
                    composer14.useNode();
                }
                Updater.set(columnMeasurePolicy, composer14, ComposeUiNode.SetMeasurePolicy);
                Updater.set(compositionLocalMap4, composer14, ComposeUiNode.SetResolvedCompositionLocals);
                Updater.set(iHashCode4, composer14, ComposeUiNode.SetCompositeKeyHash);
                Updater.update(composer14, ComposeUiNode.UpdateNode);
                Updater.set(modifierMaterialize4, composer14, ComposeUiNode.SetModifier);
                ImageVector vector4 = IconsKt.headerIcon();
                long jColorOf3 = ColorFactory.colorOf(4294948864L);
                // The header icon is the largest in this class at 28 and is tinted with a fixed
                // colour.
                IconKt.Icon(vector4, null, SizeModifiers.size(companion, 28), jColorOf3, composer14, 3504, 0);
                // f5 is reused for both spacers, so the icon-to-title gap and the title-to-body
                // gap are always equal at 4.
                float f5 = 4;
                // spacerHeight is used here rather than the spacerSize of the rows, giving
                // vertical gaps between the column's children.
                LayoutKt.spacer(SizeModifiers.spacerHeight(companion, f5), composer14);
                String title = ResourcesKt.stringResource(R.string.pd_252, composer14);
                long textColor = Color2.textColor;
                // The title comes from pd_252 at 13 sp and bold, in the textColor read on the
                // previous line.
                TextKt.Text(title, null, textColor, TextUnits.spInt(13), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 1597824, 0, 262058);
                LayoutKt.spacer(SizeModifiers.spacerHeight(companion, f5), composer14);
                // The body text comes from pd_253 in that same textColor at 0.8 alpha and 10.5 sp,
                // with alignment 3 and a 15 sp value in the eleventh slot. The second mask value
                // is 48, as in branch 3.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_253, composer14), null, Color2.copyWithAlpha(0.8f, textColor), TextUnits.spDouble(10.5d), null, null, null, 0L, null, new TextAlignmentHolder(3), TextUnits.spInt(15), 0, false, 0, 0, null, null, composer14, 24960, 48, 259050);
                // endNode(true) closes the column after its five children: icon, spacer, title,
                // spacer and body.
                composer14.endNode(true);
                return unit;
            case 19:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt15 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2 ? true : z)) {
                    composer15.skipToGroupEnd();
                    return unit;
                }
                // This row has vertical padding 10, larger than the 4 used in branch 8.
                Modifier modifierPaddingVertical2 = LayoutKt.paddingVertical(companion, 0.0f, 10, 1);
                RowMeasurePolicy rowMeasurePolicy4 = RowKt.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer15, 54);
                int iHashCode5 = Long.hashCode(composer15.compoundKeyHash);
                CompositionLocalMap compositionLocalMap5 = composer15.currentCompositionLocalMap();
                Modifier modifierMaterialize5 = ComposedModifier.materialize(modifierPaddingVertical2, composer15);
                NodeFactory nodeFactory5 = ComposeUiNode.Constructor;
                composer15.startReusableNode();
                if (composer15.inserting) {
                    composer15.createNode(nodeFactory5);
                } else {
                    composer15.useNode();
                }
                Updater.set(rowMeasurePolicy4, composer15, ComposeUiNode.SetMeasurePolicy);
                Updater.set(compositionLocalMap5, composer15, ComposeUiNode.SetResolvedCompositionLocals);
                Updater.set(iHashCode5, composer15, ComposeUiNode.SetCompositeKeyHash);
                Updater.update(composer15, ComposeUiNode.UpdateNode);
                Updater.set(modifierMaterialize5, composer15, ComposeUiNode.SetModifier);
                String label = ResourcesKt.stringResource(R.string.pd_254, composer15);
                long j2 = Color2.accentColor;
                // In this row the label comes before the icon, the reverse of the other rows, and
                // there is no spacer between them.
                TextKt.Text(label, null, j2, TextUnits.spInt(12), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 1597824, 0, 262058);
                // The icon is 15 in size and uses the same accent value j2 as the label, so both
                // are tinted alike.
                IconKt.Icon(com.google.android.gms.internal.firebase_auth_api.m1_2.l(companion, 6, composer15), null, SizeModifiers.size(companion, 15), j2, composer15, 3504, 0);
                // This closes the label-then-icon row.
                composer15.endNode(true);
                return unit;
            case 20:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt16 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2 ? true : z)) {
                    composer16.skipToGroupEnd();
                    return unit;
                }
                // The label comes from pd_260 with padding 8 and 3, a fixed colour shared with
                // branches 10 and 12, 11 sp and semi-bold weight.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_260, composer16), LayoutKt.padding(companion, 8, 3), ColorFactory.colorOf(4286634239L), TextUnits.spInt(11), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 1597872, 0, 262056);
                return unit;
            case 21:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt17 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2 ? true : z)) {
                    composer17.skipToGroupEnd();
                    return unit;
                }
                // This text uses plain textColor at 11 sp with no modifier. It passes
                // TextAlignmentHolder built from 1, unlike the value 3 used elsewhere.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_28, composer17), null, Color2.textColor, TextUnits.spInt(11), null, null, null, 0L, null, new TextAlignmentHolder(1), 0L, 0, false, 0, 0, null, null, composer17, 24960, 0, 261098);
                return unit;
            case 22:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt18 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2 ? true : z)) {
                    composer18.skipToGroupEnd();
                    return unit;
                }
                // This has padding 6 and 3 and bold weight. Its fixed colour is the same one used
                // for the icon tint in branch 16.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_110, composer18), LayoutKt.padding(companion, 6, 3), ColorFactory.colorOf(4278249078L), TextUnits.spInt(11), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 1597872, 0, 262056);
                return unit;
            case 23:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt19 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer19.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2 ? true : z)) {
                    composer19.skipToGroupEnd();
                    return unit;
                }
                // This matches branch 17's style with the string pd_261.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_261, composer19), LayoutKt.padding(companion, 10, 4), ColorFactory.colorOf(4294959234L), TextUnits.spInt(11), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 1597872, 0, 262056);
                return unit;
            case 24:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt20 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer20.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2 ? true : z)) {
                    composer20.skipToGroupEnd();
                    return unit;
                }
                // The literal "resilience" is drawn at 11.5 sp and bold, with the same small
                // padding as branch 0.
                TextKt.Text("resilience", LayoutKt.padding(companion, 4, 1), ColorFactory.colorOf(4294948864L), TextUnits.spDouble(11.5d), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 1597878, 0, 262056);
                return unit;
            case 25:
                // The quote section is drawn by PressureQuoteSection, again with the mask first
                // and the composer second.
                ComposableSingletons$ProAccessGateKt.PressureQuoteSection(((Integer) obj2).intValue(), (Composer) obj);
                return unit;
            case 26:
                // The testimonial is drawn by ProAccessGateTestimonial. This class adds no skip
                // check or node of its own around it.
                ComposableSingletons$ProAccessGateKt.ProAccessGateTestimonial(((Integer) obj2).intValue(), (Composer) obj);
                return unit;
            case 27:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt21 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer21.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2 ? true : z)) {
                    composer21.skipToGroupEnd();
                    return unit;
                }
                // The faint footnote comes from pd_264 with padding 8 and 6, textColor at only 0.4
                // alpha and 10 sp, and default weight.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_264, composer21), LayoutKt.padding(companion, 8, 6), Color2.copyWithAlpha(0.4f, Color2.textColor), TextUnits.spInt(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 25008, 0, 262120);
                return unit;
            case 28:
                // The notice is drawn by ProAccessGateNotice. This is the last id with its own
                // case.
                ComposableSingletons$ProAccessGateKt.ProAccessGateNotice(((Integer) obj2).intValue(), (Composer) obj);
                return unit;
            default:
                // The default branch covers 29 and every unlisted id, so an out-of-range classId
                // renders this row instead of failing.
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt22 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (!composer22.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2 ? true : z)) {
                    composer22.skipToGroupEnd();
                    return unit;
                }
                // This is built the same way as branches 6 and 16: padding 8 and 6, start
                // arrangement, vertical centring and mask 48.
                Modifier modifierPadding3 = LayoutKt.padding(companion, 8, 6);
                VerticalAlignment verticalAlignment3 = Alignment.CenterVertically;
                RowMeasurePolicy rowMeasurePolicy5 = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment3, composer22, 48);
                int iHashCode6 = Long.hashCode(composer22.compoundKeyHash);
                CompositionLocalMap compositionLocalMap6 = composer22.currentCompositionLocalMap();
                Modifier modifierMaterialize6 = ComposedModifier.materialize(modifierPadding3, composer22);
                NodeFactory nodeFactory6 = ComposeUiNode.Constructor;
                composer22.startReusableNode();
                if (composer22.inserting) {
                    composer22.createNode(nodeFactory6);
                } else {
                    composer22.useNode();
                }
                Updater.set(rowMeasurePolicy5, composer22, ComposeUiNode.SetMeasurePolicy);
                Updater.set(compositionLocalMap6, composer22, ComposeUiNode.SetResolvedCompositionLocals);
                Updater.set(iHashCode6, composer22, ComposeUiNode.SetCompositeKeyHash);
                Updater.update(composer22, ComposeUiNode.UpdateNode);
                Updater.set(modifierMaterialize6, composer22, ComposeUiNode.SetModifier);
                ImageVector vector6 = ResourcesKt.badgeIcon();
                long jColorOf4 = ColorFactory.colorOf(4294948864L);
                // The icon is 14 in size and is tinted with the same fixed colour as branch 24's
                // text and branch 18's header icon.
                IconKt.Icon(vector6, null, SizeModifiers.size(companion, 14), jColorOf4, composer22, 3504, 0);
                LayoutKt.spacer(SizeModifiers.spacerSize(companion, 5), composer22);
                // The label comes from pd_265 at 10 sp and medium weight. Its colour matches the
                // one used by branches 1, 17 and 23.
                TextKt.Text(ResourcesKt.stringResource(R.string.pd_265, composer22), null, ColorFactory.colorOf(4294959234L), TextUnits.spInt(10), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 1597824, 0, 262058);
                // This closes the default row before Unit is returned, which keeps node starts and
                // ends balanced on every path that emits a node.
                composer22.endNode(true);
                return unit;
        }
    }
}

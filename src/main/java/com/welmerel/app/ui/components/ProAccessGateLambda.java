/*
 * Renders a set of small UI fragments, each chosen by an integer index fixed when the object is
 * built. invoke switches on that index and returns Unit for every case. Each case takes a composer
 * and an integer of change bits, emits text, icons, rows or a column into the composer, or calls
 * skipToGroupEnd instead. Most row-shaped cases repeat one node-building sequence: start a node,
 * create or reuse it, set its measure policy, locals, key hash and modifier, emit the children,
 * then end the node. Some cases hand the whole body to static methods on
 * ComposableSingletons$ProAccessGateKt, index 25 runs renderContent, and case 18 nests a new
 * instance with index 19 inside a left-to-right layout-direction provider.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.R;

import composable.ComposableLambdas;
import kotlin.Unit;
import functions.Function2;
import glyphs.GlyphIcons;
import graphics.Color2;
import graphics.ColorFactory;
import icons.FeatureIcons;
import layout.Arrangements;
import layout.ColumnLayout;
import callbacks.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.LayoutModifiers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import callbacks.SizeModifiers;
import callbacks.WeightElement;
import material.IconComposable;
import app.ui.compose2.TextComposable;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeInitializer;
import node.NodeSetter;
import platform.Locals;
import preconditions.PreconditionChecker;
import resources.ResourceUtils;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import style.TextAlignment;
import text.FontWeight;
import ui.Alignment2;
import ui.Alignments;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import unit.LayoutDirection;
import util.ExtraIcons;
import util.TextUnits;
import vector.VectorIcon;

// Composable lambda bodies of the pro access gate, selected by index.
public final class ProAccessGateLambda implements Function2 {

    /**
     * Read once at the top of invoke. The values 0 to 28 pick a named case. Any other value,
     * including negatives and 29 and above, falls to the default row, so an unexpected index still
     * renders something and does not throw.
     */
    public final int index;

    /**
     * No range check is made here. Any int is accepted, and an index outside 0 to 28 is only
     * handled later, when invoke falls to its default branch.
     */
    public ProAccessGateLambda(int index) {
        this.index = index;
    }

    /**
     * Body for index 25, kept out of the switch. It emits one column padded on all sides that
     * holds three full-width rows. Each row pairs an 11 sp regular label with a 10.5 sp emphasised
     * value, both taken from string resources. It returns Unit whether it emits or skips.
     */
    private final Object renderContent(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // changedObject must be an Integer. Any other type throws ClassCastException here, and a
        // null throws NullPointerException when it is unboxed, before anything is emitted.
        int changed = (Integer) changedObject;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        // Only the low two bits decide this. For changed 2, 2 & 3 is 2, so shouldRender is false.
        // For 6, 6 & 3 is also 2, so it is false too. For 0 or 3 the result is not 2, so it is
        // true. Bit 0 is passed separately as forceFlag.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        NodeApplier applier = composer.applier;
        // If shouldExecute returns false, the else branch calls skipToGroupEnd. Then none of the
        // column, rows or string lookups below run in this call.
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The 10 of padding belongs to the column node alone. Each row inside gets its own
            // width modifier, so changing this value moves all three rows together.
            Modifier2 columnModifier = LayoutModifiers.paddingAll(modifier, 10);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN,
                    Alignments.COLUMN_HORIZONTAL, composer, 0);
            // Long.hashCode folds the 64-bit compound key into an int as (int)(value ^ (value >>>
            // 32)). For example, a key of 0x1_0000_0002 gives 1 ^ 2 = 3. This int is stored on the
            // node further down.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            // The locals and the materialized modifier are read before startNode opens the column
            // node. They are applied only after the node exists.
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(columnModifier, composer);
            ComposeNodeFactory constructor = ComposeUiNode.CONSTRUCTOR;
            // startNode opens the column. Every node started before the matching endNode(true) at
            // the end of this branch becomes a child of the column.
            composer.startNode();
            // While the composer is inserting, a new node is built from the shared constructor.
            // Otherwise the node already at this position is reused through useNode. Either way
            // the setters below run against it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Applies measure policy, locals, key hash and modifier to the new node
            NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
            ComposerKt.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNode.SET_LOCALS;
            ComposerKt.set(localMap, composer, setLocals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = ComposeUiNode.SET_KEY_HASH;
            ComposerKt.set(boxedHash, composer, setKeyHash);
            // init runs after the measure policy, locals and key hash are set and before the
            // modifier is set. The row blocks below keep the same order.
            NodeInitializer initNode = ComposeUiNode.INIT_NODE;
            ComposerKt.init(composer, initNode);
            NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
            ComposerKt.set(materialized, composer, setModifier);
            // A fraction of 1.0 makes the first row take the full inner width of the column. Its
            // arrangement then spreads label and value across that width, not the text's natural
            // width.
            Modifier2 firstRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The first, second and third rows all reuse this arrangement and alignment, so the
            // three label/value pairs lay out in the same way.
            HorizontalArrangement rowArrangement = Arrangements.SPLIT_ROW;
            Alignment2 rowAlignment = Alignments.CENTER_VERTICAL;
            RowMeasurePolicy firstRowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 6);
            // Each row reads its own key hash, locals and materialized modifier after the
            // enclosing column has started. That way each row carries the values of its own
            // position.
            int firstRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 firstRowMaterialized = ModifierHelper.materialize(firstRowModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(firstRowPolicy, composer, setMeasurePolicy);
            ComposerKt.set(firstRowLocals, composer, setLocals);
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(firstRowHash, composer, setKeyHash, composer,
                    initNode);
            ComposerKt.set(firstRowMaterialized, composer, setModifier);
            // Strings are looked up through the composer each time this branch runs. The ids
            // pd_129 to pd_134 alternate label then value across the three rows.
            String firstLabel = ResourceUtils.stringResource(R.string.pd_129, composer);
            // labelColor and labelWeight are reused by the label texts of all three rows. Only the
            // first row reuses labelSize; the later rows build an equal 11 sp size again.
            long labelColor = Color2.onSurface;
            long labelSize = TextUnits.sp(11);
            FontWeight labelWeight = FontWeight.REGULAR;
            TextComposable.text(firstLabel, null, labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            String firstValue = ResourceUtils.stringResource(R.string.pd_130, composer);
            // The first row's value color constant is repeated for the third row's value. The
            // second row uses a different constant.
            long firstValueColor = ColorFactory.color(4278249078L);
            // The value size of 10.5 is fractional, so it goes through spDouble, while the
            // whole-number label size goes through sp.
            long valueSize = TextUnits.spDouble(10.5);
            // valueWeight is shared by the value texts of the first and second rows. The third
            // row's value takes valueWeight as well, so all three values share one weight.
            FontWeight valueWeight = FontWeight.EMPHASIS;
            TextComposable.text(firstValue, null, firstValueColor, valueSize, null, valueWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // Closes the first row. The next row node started afterwards is therefore a sibling
            // inside the column, not a child of this row.
            composer.endNode(true);
            // The same rowSpacing of 5 is passed to the call that builds the second row's modifier
            // and to the call made right after that row's two texts.
            float rowSpacing = 5;
            Modifier2 secondRowModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier,
                    rowSpacing, composer, modifier, 1.0F);
            // The second row builds its own measure policy from the shared arrangement and
            // alignment. It does not reuse firstRowPolicy.
            RowMeasurePolicy secondRowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 6);
            int secondRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 secondRowMaterialized = ModifierHelper.materialize(secondRowModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(secondRowPolicy, composer, setMeasurePolicy);
            ComposerKt.set(secondRowLocals, composer, setLocals);
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(secondRowHash, composer, setKeyHash, composer,
                    initNode);
            ComposerKt.set(secondRowMaterialized, composer, setModifier);
            // The second row's label keeps labelColor and labelWeight, so it matches the first
            // row's label. Its resource id is pd_131.
            TextComposable.text(ResourceUtils.stringResource(R.string.pd_131, composer), null, labelColor,
                    TextUnits.sp(11), null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597824, 0, 262058);
            // This value color constant appears only in the second row. The first and third row
            // values share a different one.
            TextComposable.text(ResourceUtils.stringResource(R.string.pd_132, composer), null,
                    ColorFactory.color(4294937216L), TextUnits.spDouble(10.5), null, valueWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            com.google.android.gms.internal.firebase_auth_api.m1_2.v(composer, true, modifier, rowSpacing, composer);
            // The third row goes back to a plain full-width modifier, as the first row did.
            Modifier2 thirdRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy thirdRowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 6);
            int thirdRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap thirdRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 thirdRowMaterialized = ModifierHelper.materialize(thirdRowModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(thirdRowPolicy, composer, setMeasurePolicy);
            ComposerKt.set(thirdRowLocals, composer, setLocals);
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(thirdRowHash, composer, setKeyHash, composer,
                    initNode);
            ComposerKt.set(thirdRowMaterialized, composer, setModifier);
            // The third label keeps the same color, size and weight as the other two labels and
            // reads pd_133.
            TextComposable.text(ResourceUtils.stringResource(R.string.pd_133, composer), null, labelColor,
                    TextUnits.sp(11), null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597824, 0, 262058);
            TextComposable.text(ResourceUtils.stringResource(R.string.pd_134, composer), null,
                    ColorFactory.color(4278249078L), TextUnits.spDouble(10.5), null, valueWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // Closes the third row.
            composer.endNode(true);
            // Closes the column opened by the first startNode in this method. Nothing in this
            // method emits after it.
            composer.endNode(true);
        } else {
            // Skipping leaves this call emitting nothing. Control goes straight to the Unit
            // return.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on index. Each case casts composerObject to Composer and changedObject to Integer
     * itself, so a wrong argument type fails inside the chosen case. Every case yields Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.index;
        // This companion is the base value that every case chains padding, size, width or spacer
        // modifiers from. The same value is reused across all cases.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        return switch (index) {
            case 0 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                // This is the same change test as in renderContent. For changed 2 it skips; for 0
                // or 3 it emits the text.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 0 is the only case that passes a TextAlignment and a 19 sp line height
                    // together with a 13.5 sp emphasised title. The title text is written
                    // literally, not read from a resource.
                    TextComposable.text("AI Breakthroughs: How New Technology Is Transforming Daily Life", null,
                            Color2.onSurface, TextUnits.spDouble(13.5), null, FontWeight.EMPHASIS, null, 0L, null,
                            new TextAlignment(3), TextUnits.sp(19), 0, false, 0, 0, null, null, composer, 1597830, 48,
                            258986);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 1 -> {
                Composer composer = (Composer) composerObject;
                // Case 1 makes no change check of its own. It passes the change bits first and the
                // composer second to articleMeta, the reverse of invoke's argument order.
                ComposableSingletons$ProAccessGateKt.articleMeta((Integer) changedObject, composer);
                yield unit;
            }
            case 2 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The spacing of 4 is used twice: as the second padding value of the row and
                    // as the width of the spacer between icon and text. Changing it moves both.
                    float spacing = 4;
                    Modifier2 rowModifier = LayoutModifiers.paddingSymmetric(modifier, 8, spacing);
                    Alignment2 alignment = Alignments.ICON_ROW_VERTICAL;
                    // Icon rows use the ICON_ROW arrangement with ICON_ROW_VERTICAL alignment, not
                    // the split arrangement of renderContent. Cases 2, 8, 15, 16, 18, 22 and 27
                    // and the default branch all do this.
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ICON_ROW, alignment, composer,
                            48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 materialized = ModifierHelper.materialize(rowModifier, composer);
                    ComposeNodeFactory constructor = ComposeUiNode.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(rowPolicy, composer, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.set(localMap, composer, ComposeUiNode.SET_LOCALS);
                    // keyHash is autoboxed here, where renderContent boxes it into a named Integer
                    // first. The value passed to the setter is the same.
                    ComposerKt.set(keyHash, composer, ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.init(composer, ComposeUiNode.INIT_NODE);
                    ComposerKt.set(materialized, composer, ComposeUiNode.SET_MODIFIER);
                    // Case 2's row has three children in order: a badge icon of size 13, a spacer,
                    // then an 11 sp label text read from pd_99.
                    VectorIcon icon = GlyphIcons.badgeIcon();
                    long tint = ColorFactory.color(4294948864L);
                    // The icon's second argument is null. Its modifier fixes the icon at 13 in
                    // both directions.
                    IconComposable.icon(icon, null, SizeModifiers.size(modifier, 13), tint, composer, 3504, 0);
                    // The spacer width reuses spacing, so the gap between icon and text always
                    // equals the row's second padding value.
                    LayoutModifiers.spacer(SizeModifiers.width(modifier, spacing), composer);
                    TextComposable.text(ResourceUtils.stringResource(R.string.pd_99, composer), null,
                            ColorFactory.color(4294959234L), TextUnits.sp(11), null, FontWeight.LABEL, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    // Closes case 2's row after its three children. Nothing else is attached to
                    // it.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 3 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 3 emits a single padded text with no row node. The padding rides on the
                    // text's own modifier, in the second argument.
                    String label = ResourceUtils.stringResource(R.string.pd_100, composer);
                    long color = ColorFactory.color(4278249078L);
                    long size = TextUnits.sp(11);
                    FontWeight weight = FontWeight.LABEL;
                    // Case 24 repeats this case exactly in padding, color, size and weight. The
                    // two differ only in their string resource, pd_100 here and pd_128 there.
                    TextComposable.text(label, LayoutModifiers.paddingSymmetric(modifier, 8, 4), color, size, null,
                            weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                            262056);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 4 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 4 renders a literal sentence at 12.5 sp with a 19 sp line height. That
                    // is the same line height as case 0's title, but without an explicit
                    // alignment.
                    TextComposable.text("Artificial intelligence is advancing rapidly, allowing people across the world to communicate and learn languages with great efficiency.",
                            null, Color2.onSurface, TextUnits.spDouble(12.5), null, FontWeight.BODY, null, 0L, null,
                            null, TextUnits.sp(19), 0, false, 0, 0, null, null, composer, 1597830, 48, 260010);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 5 -> {
                Composer composer = (Composer) composerObject;
                // Case 5 hands the change bits and composer to articleFooter and makes no check of
                // its own.
                ComposableSingletons$ProAccessGateKt.articleFooter((Integer) changedObject, composer);
                yield unit;
            }
            case 6 -> {
                Composer composer = (Composer) composerObject;
                // Case 6 delegates to translationPanel in the same argument order as the other
                // delegating cases.
                ComposableSingletons$ProAccessGateKt.translationPanel((Integer) changedObject, composer);
                yield unit;
            }
            case 7 -> {
                Composer composer = (Composer) composerObject;
                // Case 7 delegates to voicePanel and returns Unit whatever that method does.
                ComposableSingletons$ProAccessGateKt.voicePanel((Integer) changedObject, composer);
                yield unit;
            }
            case 8 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 8's row has padding 8 and 6, a 14-size icon, a spacer of 5 and a 10 sp
                    // body text. Case 22 copies this row exactly except for the string id.
                    Modifier2 rowModifier = LayoutModifiers.paddingSymmetric(modifier, 8, 6);
                    Alignment2 alignment = Alignments.ICON_ROW_VERTICAL;
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ICON_ROW, alignment, composer,
                            48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 materialized = ModifierHelper.materialize(rowModifier, composer);
                    ComposeNodeFactory constructor = ComposeUiNode.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(rowPolicy, composer, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.set(localMap, composer, ComposeUiNode.SET_LOCALS);
                    ComposerKt.set(keyHash, composer, ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.init(composer, ComposeUiNode.INIT_NODE);
                    ComposerKt.set(materialized, composer, ComposeUiNode.SET_MODIFIER);
                    VectorIcon icon = com.bumptech.glide.c_2.t();
                    long tint = ColorFactory.color(4278248959L);
                    IconComposable.icon(icon, null, SizeModifiers.size(modifier, 14), tint, composer, 3504, 0);
                    LayoutModifiers.spacer(SizeModifiers.width(modifier, 5), composer);
                    // The text reads pd_101. Its color constant is also used as the text color of
                    // cases 9 and 22.
                    TextComposable.text(ResourceUtils.stringResource(R.string.pd_101, composer), null,
                            ColorFactory.color(4286634239L), TextUnits.sp(10), null, FontWeight.BODY, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 9 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String label = ResourceUtils.stringResource(R.string.pd_102, composer);
                    long color = ColorFactory.color(4286634239L);
                    long size = TextUnits.sp(11);
                    FontWeight weight = FontWeight.LABEL;
                    // Case 9 is a padded label like case 3, but with a wider first padding value
                    // of 10. It reuses case 8's text color.
                    TextComposable.text(label, LayoutModifiers.paddingSymmetric(modifier, 10, 4), color, size, null,
                            weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                            262056);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 10 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 10 passes null for the weight argument and a 17 sp line height at a 12
                    // sp size. Its trailing flag values differ from the other plain texts.
                    TextComposable.text("Scientists made a major breakthrough in speech synthesis...", null,
                            Color2.onSurface, TextUnits.sp(12), null, null, null, 0L, null, null, TextUnits.sp(17), 0,
                            false, 0, 0, null, null, composer, 24966, 48, 260074);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 11 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 11 renders a single literal word at 13 sp with emphasis. It has no
                    // modifier and no line height.
                    TextComposable.text("breakthrough", null, ColorFactory.color(4294948864L), TextUnits.sp(13), null,
                            FontWeight.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597830, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 12 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String label = ResourceUtils.stringResource(R.string.pd_104, composer);
                    long color = ColorFactory.color(4294948864L);
                    long size = TextUnits.sp(10);
                    FontWeight weight = FontWeight.LABEL;
                    // Case 12 uses the smallest padding of the padded-label cases, 6 and 3, at 10
                    // sp. Its color matches case 2's icon tint.
                    TextComposable.text(label, LayoutModifiers.paddingSymmetric(modifier, 6, 3), color, size, null,
                            weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                            262056);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 13 -> {
                Composer composer = (Composer) composerObject;
                // Case 13 delegates to wordDetails with the change bits first.
                ComposableSingletons$ProAccessGateKt.wordDetails((Integer) changedObject, composer);
                yield unit;
            }
            case 14 -> {
                Composer composer = (Composer) composerObject;
                // Case 14 delegates to wordExample in the same way.
                ComposableSingletons$ProAccessGateKt.wordExample((Integer) changedObject, composer);
                yield unit;
            }
            case 15 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 15 has the same shape as case 8: padding 8 and 6, a 14-size icon, a
                    // spacer of 5 and a 10 sp body text. Its icon comes from FeatureIcons, and its
                    // tint and text colors differ.
                    Modifier2 rowModifier = LayoutModifiers.paddingSymmetric(modifier, 8, 6);
                    Alignment2 alignment = Alignments.ICON_ROW_VERTICAL;
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ICON_ROW, alignment, composer,
                            48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 materialized = ModifierHelper.materialize(rowModifier, composer);
                    ComposeNodeFactory constructor = ComposeUiNode.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(rowPolicy, composer, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.set(localMap, composer, ComposeUiNode.SET_LOCALS);
                    ComposerKt.set(keyHash, composer, ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.init(composer, ComposeUiNode.INIT_NODE);
                    ComposerKt.set(materialized, composer, ComposeUiNode.SET_MODIFIER);
                    VectorIcon icon = FeatureIcons.featureIcon();
                    long tint = ColorFactory.color(4278249078L);
                    IconComposable.icon(icon, null, SizeModifiers.size(modifier, 14), tint, composer, 3504, 0);
                    LayoutModifiers.spacer(SizeModifiers.width(modifier, 5), composer);
                    TextComposable.text(ResourceUtils.stringResource(R.string.pd_105, composer), null,
                            ColorFactory.color(4289197008L), TextUnits.sp(10), null, FontWeight.BODY, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 16 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 16 follows case 2's shape. One spacing value of 4 feeds both the row
                    // padding and the spacer, and the icon is 13 with an 11 sp label.
                    float spacing = 4;
                    Modifier2 rowModifier = LayoutModifiers.paddingSymmetric(modifier, 8, spacing);
                    Alignment2 alignment = Alignments.ICON_ROW_VERTICAL;
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ICON_ROW, alignment, composer,
                            48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 materialized = ModifierHelper.materialize(rowModifier, composer);
                    ComposeNodeFactory constructor = ComposeUiNode.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(rowPolicy, composer, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.set(localMap, composer, ComposeUiNode.SET_LOCALS);
                    ComposerKt.set(keyHash, composer, ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.init(composer, ComposeUiNode.INIT_NODE);
                    ComposerKt.set(materialized, composer, ComposeUiNode.SET_MODIFIER);
                    VectorIcon icon = ExtraIcons.extraIcon();
                    long tint = ColorFactory.color(4289956095L);
                    IconComposable.icon(icon, null, SizeModifiers.size(modifier, 13), tint, composer, 3504, 0);
                    LayoutModifiers.spacer(SizeModifiers.width(modifier, spacing), composer);
                    TextComposable.text(ResourceUtils.stringResource(R.string.pd_106, composer), null,
                            ColorFactory.color(4291937513L), TextUnits.sp(11), null, FontWeight.LABEL, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 17 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long color = ColorFactory.color(4278249078L);
                    long size = TextUnits.sp(10);
                    FontWeight weight = FontWeight.EMPHASIS;
                    // Case 17 renders the literal "Live Voice" with emphasis at 10 sp, padded 6
                    // and 2, as a bare text with no row.
                    TextComposable.text("Live Voice", LayoutModifiers.paddingSymmetric(modifier, 6, 2), color, size,
                            null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597878, 0,
                            262056);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 18 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 18's row has no text of its own. Its children are the block of index
                    // 19, rendered under a provided layout direction, followed by a 13-size icon,
                    // with no spacer between them.
                    Modifier2 rowModifier = LayoutModifiers.paddingSymmetric(modifier, 8, 4);
                    Alignment2 alignment = Alignments.ICON_ROW_VERTICAL;
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ICON_ROW, alignment, composer,
                            48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 materialized = ModifierHelper.materialize(rowModifier, composer);
                    ComposeNodeFactory constructor = ComposeUiNode.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(rowPolicy, composer, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.set(localMap, composer, ComposeUiNode.SET_LOCALS);
                    ComposerKt.set(keyHash, composer, ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.init(composer, ComposeUiNode.INIT_NODE);
                    ComposerKt.set(materialized, composer, ComposeUiNode.SET_MODIFIER);
                    // Renders the content of lambda 19 with a left-to-right layout direction
                    ComposerKt.provideLocal(Locals.LAYOUT_DIRECTION.provides(LayoutDirection.Ltr),
                            ComposableLambdas.rememberLambda(-454685438, new ProAccessGateLambda(19), composer),
                            composer, 56);
                    VectorIcon icon = com.bumptech.glide.f_2.l();
                    long tint = ColorFactory.color(4278249078L);
                    // The layout-direction override wraps only the index 19 content. This icon
                    // comes after it in child order and is laid out under whatever direction the
                    // row itself inherits.
                    IconComposable.icon(icon, null, SizeModifiers.size(modifier, 13), tint, composer, 3504, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 19 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 19 renders the literal option text at 10.5 sp in label weight. It is
                    // meant to run as the content nested by case 18.
                    long color = ColorFactory.color(4289197008L);
                    long size = TextUnits.spDouble(10.5);
                    FontWeight weight = FontWeight.LABEL;
                    // A row weight must be greater than zero. With the literal 1.0F this test
                    // passes and fail is not reached. If the literal were changed to 0 or a
                    // negative number, fail would be called with this message before the
                    // WeightElement is built.
                    if (!(1.0F > 0.0)) {
                        PreconditionChecker.fail("invalid weight; must be greater than zero");
                    }
                    // The text's modifier is a WeightElement of 1.0 rather than padding. This lets
                    // it take a weighted share of the row that case 18 builds around it.
                    TextComposable.text("B) had known", new WeightElement(1.0F, true), color, size, null, weight, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 20 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long color = ColorFactory.color(4289197008L);
                    long size = TextUnits.spDouble(10.5);
                    FontWeight weight = FontWeight.LABEL;
                    if (!(1.0F > 0.0)) {
                        PreconditionChecker.fail("invalid weight; must be greater than zero");
                    }
                    // Case 20 uses the same styling and weight check as case 19, with a different
                    // literal option text.
                    TextComposable.text("B) Making global communication easier", new WeightElement(1.0F, true), color,
                            size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597830, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 21 -> {
                Composer composer = (Composer) composerObject;
                // Case 21 delegates to quizOptions with the change bits first.
                ComposableSingletons$ProAccessGateKt.quizOptions((Integer) changedObject, composer);
                yield unit;
            }
            case 22 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 22 matches case 8 in padding, icon, tint, sizes and colors. Only the
                    // string id, pd_126, differs.
                    Modifier2 rowModifier = LayoutModifiers.paddingSymmetric(modifier, 8, 6);
                    Alignment2 alignment = Alignments.ICON_ROW_VERTICAL;
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ICON_ROW, alignment, composer,
                            48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 materialized = ModifierHelper.materialize(rowModifier, composer);
                    ComposeNodeFactory constructor = ComposeUiNode.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(rowPolicy, composer, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.set(localMap, composer, ComposeUiNode.SET_LOCALS);
                    ComposerKt.set(keyHash, composer, ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.init(composer, ComposeUiNode.INIT_NODE);
                    ComposerKt.set(materialized, composer, ComposeUiNode.SET_MODIFIER);
                    VectorIcon icon = com.bumptech.glide.c_2.t();
                    long tint = ColorFactory.color(4278248959L);
                    IconComposable.icon(icon, null, SizeModifiers.size(modifier, 14), tint, composer, 3504, 0);
                    LayoutModifiers.spacer(SizeModifiers.width(modifier, 5), composer);
                    TextComposable.text(ResourceUtils.stringResource(R.string.pd_126, composer), null,
                            ColorFactory.color(4286634239L), TextUnits.sp(10), null, FontWeight.BODY, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 23 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 23 is a padded label whose color constant matches the text color of
                    // case 2's row.
                    String label = ResourceUtils.stringResource(R.string.pd_127, composer);
                    long color = ColorFactory.color(4294959234L);
                    long size = TextUnits.sp(11);
                    FontWeight weight = FontWeight.LABEL;
                    TextComposable.text(label, LayoutModifiers.paddingSymmetric(modifier, 8, 4), color, size, null,
                            weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                            262056);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 24 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 24 has the same padding, size, weight and color as case 3 and reads
                    // pd_128.
                    String label = ResourceUtils.stringResource(R.string.pd_128, composer);
                    long color = ColorFactory.color(4278249078L);
                    long size = TextUnits.sp(11);
                    FontWeight weight = FontWeight.LABEL;
                    TextComposable.text(label, LayoutModifiers.paddingSymmetric(modifier, 8, 4), color, size, null,
                            weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                            262056);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            // Index 25 is the only case that calls a method of this class. The value renderContent
            // returns, which is Unit, becomes the switch result directly.
            case 25 -> renderContent(composerObject, changedObject);
            case 26 -> {
                Composer composer = (Composer) composerObject;
                // Case 26 delegates to statsFooter.
                ComposableSingletons$ProAccessGateKt.statsFooter((Integer) changedObject, composer);
                yield unit;
            }
            case 27 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier2 rowModifier = LayoutModifiers.paddingSymmetric(modifier, 8, 6);
                    Alignment2 alignment = Alignments.ICON_ROW_VERTICAL;
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ICON_ROW, alignment, composer,
                            48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 materialized = ModifierHelper.materialize(rowModifier, composer);
                    ComposeNodeFactory constructor = ComposeUiNode.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(rowPolicy, composer, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.set(localMap, composer, ComposeUiNode.SET_LOCALS);
                    ComposerKt.set(keyHash, composer, ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.init(composer, ComposeUiNode.INIT_NODE);
                    ComposerKt.set(materialized, composer, ComposeUiNode.SET_MODIFIER);
                    // Case 27's icon tint constant is reused as the color of the second text in
                    // the default branch.
                    VectorIcon icon = ResourceUtils.noticeIcon();
                    long tint = ColorFactory.color(4294945600L);
                    IconComposable.icon(icon, null, SizeModifiers.size(modifier, 14), tint, composer, 3504, 0);
                    LayoutModifiers.spacer(SizeModifiers.width(modifier, 5), composer);
                    // The 10 sp body text reads pd_135.
                    TextComposable.text(ResourceUtils.stringResource(R.string.pd_135, composer), null,
                            ColorFactory.color(4294954112L), TextUnits.sp(10), null, FontWeight.BODY, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 28 -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String label = ResourceUtils.stringResource(R.string.pd_136, composer);
                    long color = ColorFactory.color(4289197008L);
                    long size = TextUnits.sp(11);
                    FontWeight weight = FontWeight.LABEL;
                    // Case 28 is a padded label with the wider 10 and 4 padding also used by case
                    // 9.
                    TextComposable.text(label, LayoutModifiers.paddingSymmetric(modifier, 10, 4), color, size, null,
                            weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                            262056);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            // Reached for any index outside 0 to 28. It builds a row padded 8 and 5 with no icon,
            // holding two texts.
            default -> {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier2 rowModifier = LayoutModifiers.paddingSymmetric(modifier, 8, 5);
                    Alignment2 alignment = Alignments.ICON_ROW_VERTICAL;
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ICON_ROW, alignment, composer,
                            48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 materialized = ModifierHelper.materialize(rowModifier, composer);
                    ComposeNodeFactory constructor = ComposeUiNode.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(rowPolicy, composer, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.set(localMap, composer, ComposeUiNode.SET_LOCALS);
                    ComposerKt.set(keyHash, composer, ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.init(composer, ComposeUiNode.INIT_NODE);
                    ComposerKt.set(materialized, composer, ComposeUiNode.SET_MODIFIER);
                    // The first text reads pd_137 at 10.5 sp.
                    String label = ResourceUtils.stringResource(R.string.pd_137, composer);
                    long color = ColorFactory.color(4294954112L);
                    long size = TextUnits.spDouble(10.5);
                    FontWeight weight = FontWeight.LABEL;
                    // The same weight rule as in case 19 applies here. The literal 1.0F passes, so
                    // the first text gets a WeightElement.
                    if (!(1.0F > 0.0)) {
                        PreconditionChecker.fail("invalid weight; must be greater than zero");
                    }
                    // The weighted first text is emitted before the unweighted one. It therefore
                    // precedes the second text inside the row.
                    TextComposable.text(label, new WeightElement(1.0F, true), color, size, null, weight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                    // The second text reuses the LABEL weight variable from the first text, at the
                    // smaller 9.5 sp size. It has no modifier of its own.
                    TextComposable.text(ResourceUtils.stringResource(R.string.pd_138, composer), null,
                            ColorFactory.color(4294945600L), TextUnits.spDouble(9.5), null, weight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    // Closes the default row after its two texts.
                    composer.endNode(true);
                } else {
                    // Skipping here also skips both string lookups for pd_137 and pd_138.
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
        };
    }
}

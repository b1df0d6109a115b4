/*
 * Renders one of twenty-nine small pieces of UI content each time the object is called as a
 * two-argument function with a composer and a change mask. A fixed integer given at construction
 * chooses the piece. Every branch first uses the mask to decide whether to emit its content or
 * skip its group. Most branches then emit a single text or icon call. Three branches (5, 22 and
 * 24) instead build a layout node step by step and emit children inside it. The index is the only
 * state and never changes after construction, so a given instance always takes the same branch,
 * and every call returns the Kotlin unit value.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import app.ui.compose2.HorizontalDividerComposable;
import app.ui.compose2.TextComposable;
import favorites.FavoriteIcons;
import ui.AlignmentHolder;
import ui.Alignment2;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import ui.Modifier2;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import callbacks.Arrangement;
import callbacks.BoxLayout;
import callbacks.BoxLayoutFactory;
import callbacks.BoxMeasurePolicyFactory;
import callbacks.AlignmentVerticalHolder;
import callbacks.ColumnMeasurePolicy;
import callbacks.MeasurePolicy;
import callbacks.SizeModifiers;
import com.welmerel.app.ui.theme.ColorKt;
import graphics.Color2;
import icons.PreviousLabelProvider;
import filled.IconsFilled;
import shape.DpFactory;
import vector.ContentDescriptor;
import iconsource.IconSource;
import text.FontWeight;
import functions.Function2;
import outlined.IconsOutlined;
import units.DimensStrings;
import measure.BoxMeasurePolicy;
import draw.BoxWithConstraintsFactory;
import kotlin.Unit;

/**
 * Instances differ only by their index, so this one class covers all twenty-nine content bodies.
 * Adding a body means adding a case here and constructing an instance with the new index.
 */
public final class ScreenSectionContent3 implements Function2 {
    /**
     * Values 0 through 28 select their own case. Any other value, including a negative one, falls
     * to the default branch, which draws the same back icon as cases 19, 21, 23, 25 and 28.
     */
    public final int sectionIndex;

    /**
     * The index is stored without a range check, because out-of-range values are still handled by
     * the default branch.
     */
    public ScreenSectionContent3(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    /**
     * Each branch casts the first argument to Composer and unboxes the second as an int. A first
     * argument that is not a Composer, or a second that is not an Integer, throws
     * ClassCastException. A null second argument throws NullPointerException during unboxing.
     * Every branch returns Unit.INSTANCE, whether it emitted content or skipped.
     */
    @Override
    public final Object invoke(Object composer, Object changedObject) {
        // Each index selects one composable body of the screens.
        switch (this.sectionIndex) {
            // Case 0 is a single text label in the light text colour, with every other text option
            // left at zero or null.
            case 0: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                // The low two bits of the mask drive the skip decision. For example, changed = 2
                // passes (0, false), changed = 3 passes (1, true) and changed = 0 passes (0,
                // true). When shouldExecute returns false, the else path runs instead and nothing
                // in this body executes on that pass.
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Cases 0, 2, 6, 8, 9 and 10 pass only a string, a colour and the composer,
                    // and all share the literals 6, 0, 262138. Cases that also pass a size and
                    // bold weight use other literals, so copy a case with the same set of
                    // arguments when adding a label.
                    TextComposable.Text("فيديو توضيحي", null, ColorKt.getTextLight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 262138);
                } else {
                    // Reached only when shouldExecute returned false; the emitting call above is
                    // not run on this pass.
                    currentComposer.skipToGroupEnd();
                }
                // The same value is returned on both the execute path and the skip path.
                return Unit.INSTANCE;
            }
            // Case 1 is an icon taken from a_2.t(), tinted with the primary colour, with no
            // content description and no modifier.
            case 1: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(android.support.v4.media.session.a_2.t(), null, null, ColorKt.getPrimary(), currentComposer, 48, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 2 is the same default-styled light text as case 0; only the string differs.
            case 2: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.Text("ملف PDF", null, ColorKt.getTextLight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 262138);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 3 is a label in the light colour with size DimensStrings.textSize(18) and bold
            // weight. Its literals 1597446, 0, 262058 differ from those of the plain-text cases.
            case 3: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.Text("سجل البلاغات", null, ColorKt.getTextLight(), DimensStrings.textSize(18), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 1597446, 0, 262058);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 4 is the back icon in the primary colour, identical to cases 7 and 14. Each
            // case is written out separately, so editing one leaves the others unchanged.
            case 4: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, ColorKt.getPrimary(), currentComposer, 48, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 5 builds a layout node containing a small coloured box, a spacer and a bold
            // text, all in the success colour.
            case 5: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The top-start alignment is passed to createLayout as its second argument,
                    // alongside the top vertical alignment.
                    Alignment2 alignment = AlignmentHolder.topStart;
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    // The padded modifier is applied only to the node itself, through materialize
                    // below. The children are built from the bare companion instance, so they do
                    // not receive this padding.
                    Modifier2 modifierPadded = Arrangement.padded(modifierCompanion, 10, 5);
                    // The measure policy is built before the node is opened, so it is ready to be
                    // set on the node right after creation.
                    ColumnMeasurePolicy boxLayoutWithBasePadding = BoxLayout.createLayout(AlignmentVerticalHolder.top, alignment, currentComposer, 48);
                    // Long.hashCode folds the 64-bit key into an int as value ^ (value >>> 32). A
                    // key of 7 with zero upper bits gives 7; any set upper bits change the result.
                    int compositeKeyHash = Long.hashCode(currentComposer.compoundKeyHash);
                    // This composition-local map is stored on the node by the setLocalMap call
                    // below.
                    CompositionLocalMap compositionLocalMapBuildContext = currentComposer.getCompositionLocalMap();
                    // The padded modifier is materialized against the composer before the node
                    // opens, and the result is what setModifier stores.
                    Modifier2 modifierMaterialize = ModifierHelper.materialize(modifierPadded, currentComposer);
                    ComposeNodeFactory nodeFactory = ComposeUiNode.constructor;
                    // This call is paired with endNode(true) below. The three child calls between
                    // them come after the node's properties are set.
                    currentComposer.startReusableNode();
                    // When inserting is true, a new node is built from the factory. Otherwise the
                    // node already at this position is reused, and it receives the same setter
                    // calls below.
                    if (currentComposer.inserting) {
                        currentComposer.createNode(nodeFactory);
                    } else {
                        currentComposer.useNode();
                    }
                    // The setters run in this order: measure policy, local map, key hash,
                    // applyInit, then modifier. All three hand-built nodes in this class (cases 5,
                    // 22 and 24) use this order.
                    ComposerKt.set(boxLayoutWithBasePadding, currentComposer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(compositionLocalMapBuildContext, currentComposer, ComposeUiNode.setLocalMap);
                    ComposerKt.set(compositeKeyHash, currentComposer, ComposeUiNode.setCompositeKeyHash);
                    // Init is applied after the key hash and before the modifier; keep that
                    // position when editing any of the three node-building cases.
                    ComposerKt.applyInit(currentComposer, ComposeUiNode.init);
                    ComposerKt.set(modifierMaterialize, currentComposer, ComposeUiNode.setModifier);
                    // The first child is a box of size 6 with a success-coloured background in
                    // DpFactory.DefaultShape.
                    BoxLayoutFactory.Box(BoxWithConstraintsFactory.background(SizeModifiers.size(modifierCompanion, 6), ColorKt.getSuccess(), DpFactory.DefaultShape), currentComposer, 0);
                    // A spacer of height 6 separates the box from the text.
                    Arrangement.Spacer(SizeModifiers.height(modifierCompanion, 6), currentComposer);
                    // The text is bold at size 11, in the same success colour as the box, so both
                    // follow getSuccess together.
                    TextComposable.Text("رد جديد من الدعم", null, ColorKt.getSuccess(), DimensStrings.textSize(11), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 1597446, 0, 262058);
                    // This closes the node opened above. It runs only on the execute path, so the
                    // skip path neither opens nor closes a node.
                    currentComposer.endNode(true);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 6 is another plain light text with default styling.
            case 6: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.Text("اختبار الكلمات المحفوظة", null, ColorKt.getTextLight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 262138);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 7 is the same primary-coloured back icon as cases 4 and 14.
            case 7: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, ColorKt.getPrimary(), currentComposer, 48, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 8 is plain light text, styled the same way as cases 0, 2 and 6.
            case 8: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.Text("كلماتي المحفوظة", null, ColorKt.getTextLight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 262138);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 9 uses the gray text colour instead of the light one; case 10 matches it except
            // for the string.
            case 9: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.Text("ادخل الكلمة الإنجليزية", null, ColorKt.getTextGray(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 262138);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.Text("ادخل المعنى بالعربية", null, ColorKt.getTextGray(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 262138);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 11 uses the icon from c_2.z() in the primary colour, with an Arabic content
            // description and no size modifier. Cases 13 and 17 use the same icon source with
            // explicit sizes instead.
            case 11: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(com.bumptech.glide.c_2.z(), "نطق", null, ColorKt.getPrimary(), currentComposer, 48, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 12 is the delete icon with a content description, tinted with the danger colour
            // at 0.7 alpha. Case 20 uses the same icon and alpha over Color2.Surface instead.
            case 12: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // withAlpha takes the alpha first and the base colour second, so 0.7f gives
                    // the danger colour at 70 percent opacity.
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getDeleteIcon(), "حذف", null, Color2.withAlpha(0.7f, ColorKt.getDanger()), currentComposer, 48, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 13 uses the same icon source as case 11, with no description and a size of 16.
            // Its trailing literals 432, 0 differ from the 48, 4 used by the unsized primary
            // icons.
            case 13: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The icon and colour are read into locals first; this does not change the
                    // arguments the Icon call receives.
                    ContentDescriptor iconVectorFromResource2 = com.bumptech.glide.c_2.z();
                    long primary = ColorKt.getPrimary();
                    HorizontalDividerComposable.Icon(iconVectorFromResource2, null, SizeModifiers.size(ModifierCompanion.instance, 16), primary, currentComposer, 432, 0);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 14 is the primary-coloured back icon again, matching cases 4 and 7.
            case 14: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, ColorKt.getPrimary(), currentComposer, 48, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 15 is the outlined add icon with an Arabic content description, tinted with the
            // primary colour.
            case 15: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(IconsOutlined.getAddIcon(), "إضافة كلمة", null, ColorKt.getPrimary(), currentComposer, 48, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 16 is the filled icon in the gray text colour, with no description and no
            // modifier.
            case 16: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(IconsFilled.getIcon(), null, null, ColorKt.getTextGray(), currentComposer, 48, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 17 matches case 13 except that the icon is sized 20 instead of 16.
            case 17: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ContentDescriptor iconVectorFromResource = com.bumptech.glide.c_2.z();
                    long primary2 = ColorKt.getPrimary();
                    HorizontalDividerComposable.Icon(iconVectorFromResource, null, SizeModifiers.size(ModifierCompanion.instance, 20), primary2, currentComposer, 432, 0);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 18 is bold text in Color2.Default with no explicit size. Its literals 1573254,
            // 0, 262074 differ from both the plain and the sized-bold cases, so copy this case
            // when adding an unsized bold label.
            case 18: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.Text("الجمل المحفوظة", null, Color2.Default, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 1573254, 0, 262074);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 19 is the back icon in Color2.Default with literals 3120, 4. Every icon drawn
            // in cases 19 through 28 uses Color2.Default or Color2.Surface rather than a theme
            // colour from ColorKt.
            case 19: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, Color2.Default, currentComposer, 3120, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 20 is the delete icon at 70 percent of Color2.Surface, with a content
            // description.
            case 20: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getDeleteIcon(), "حذف", null, Color2.withAlpha(0.7f, Color2.Surface), currentComposer, 3120, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 21 is the default-coloured back icon, the same as cases 19, 23, 25 and 28.
            case 21: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, Color2.Default, currentComposer, 3120, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 22 builds a node that holds one centred icon.
            case 22: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The box policy uses center alignment and false. Unlike cases 5 and 24, this
                    // policy is made without passing the composer.
                    BoxMeasurePolicy boxLayout = BoxLayoutFactory.create(AlignmentHolder.center, false);
                    int compositeKeyHash = Long.hashCode(currentComposer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapBuildContext2 = currentComposer.getCompositionLocalMap();
                    // The node uses the bare companion modifier, so it carries no padding or size
                    // of its own.
                    Modifier2 modifierMaterialize2 = ModifierHelper.materialize(ModifierCompanion.instance, currentComposer);
                    ComposeNodeFactory nodeFactory = ComposeUiNode.constructor;
                    // This call is paired with endNode(true) after the single icon child.
                    currentComposer.startReusableNode();
                    if (currentComposer.inserting) {
                        currentComposer.createNode(nodeFactory);
                    } else {
                        currentComposer.useNode();
                    }
                    ComposerKt.set(boxLayout, currentComposer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(compositionLocalMapBuildContext2, currentComposer, ComposeUiNode.setLocalMap);
                    ComposerKt.set(compositeKeyHash, currentComposer, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.applyInit(currentComposer, ComposeUiNode.init);
                    ComposerKt.set(modifierMaterialize2, currentComposer, ComposeUiNode.setModifier);
                    // The child icon comes from IconSource.getIcon(), sized 22 in the default
                    // colour, with literals 3504, 0.
                    ContentDescriptor navIcon = IconSource.getIcon();
                    long defaultColor = Color2.Default;
                    HorizontalDividerComposable.Icon(navIcon, null, SizeModifiers.size(ModifierCompanion.instance, 22), defaultColor, currentComposer, 3504, 0);
                    // This closes the node opened in this case, after its single child.
                    currentComposer.endNode(true);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 23 is the default-coloured back icon.
            case 23: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, Color2.Default, currentComposer, 3120, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 24 builds a node that holds a title and a subtitle.
            case 24: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The measure policy combines the center vertical alignment with top-center
                    // and receives the composer and 0.
                    MeasurePolicy boxLayoutWithPadding = BoxMeasurePolicyFactory.create(AlignmentVerticalHolder.center, AlignmentHolder.topCenter, currentComposer, 0);
                    int compositeKeyHash = Long.hashCode(currentComposer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapBuildContext3 = currentComposer.getCompositionLocalMap();
                    Modifier2 modifierMaterialize3 = ModifierHelper.materialize(ModifierCompanion.instance, currentComposer);
                    ComposeNodeFactory nodeFactory = ComposeUiNode.constructor;
                    currentComposer.startReusableNode();
                    if (currentComposer.inserting) {
                        currentComposer.createNode(nodeFactory);
                    } else {
                        currentComposer.useNode();
                    }
                    ComposerKt.set(boxLayoutWithPadding, currentComposer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(compositionLocalMapBuildContext3, currentComposer, ComposeUiNode.setLocalMap);
                    ComposerKt.set(compositeKeyHash, currentComposer, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.applyInit(currentComposer, ComposeUiNode.init);
                    ComposerKt.set(modifierMaterialize3, currentComposer, ComposeUiNode.setModifier);
                    // Title and subtitle share one colour value, so the subtitle always stays a
                    // faded form of the title colour.
                    long defaultColor = Color2.Default;
                    // The title is bold at size 20, with literals 1597830, 0, 262058.
                    TextComposable.Text("تعلم من خلال جملة", null, defaultColor, DimensStrings.textSize(20), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 1597830, 0, 262058);
                    // The subtitle is size 12 at 0.7 alpha of the title colour, with no weight
                    // set.
                    TextComposable.Text("اختر المستوى المناسب لك", null, Color2.withAlpha(0.7f, defaultColor), DimensStrings.textSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 24966, 0, 262122);
                    // This closes the node after both texts have been emitted inside it.
                    currentComposer.endNode(true);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 25 is the default-coloured back icon.
            case 25: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, Color2.Default, currentComposer, 3120, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 26 is the icon from FavoriteIcons with an Arabic content description, in the
            // default colour.
            case 26: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(FavoriteIcons.getIcon(), "الجمل المفضلة", null, Color2.Default, currentComposer, 3120, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 27 is the icon from o0_2.n() with an Arabic content description, in the default
            // colour.
            case 27: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(androidx.room.o0_2.n(), "إعدادات الإشعارات", null, Color2.Default, currentComposer, 3120, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 28 is the default-coloured back icon.
            case 28: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, Color2.Default, currentComposer, 3120, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any index outside 0 to 28 draws the default-coloured back icon, with the same
            // arguments as case 28.
            default: {
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedObject).intValue();
                if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, Color2.Default, currentComposer, 3120, 4);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

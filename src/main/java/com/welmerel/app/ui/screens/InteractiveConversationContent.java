/*
 * Builds the input area of the conversation screen: a padded box that holds a speech-engine
 * download banner, then a full-width row with a text field, a mic button and a send button. The
 * field shows inputState and edits it through a remembered callback. selectedState sets the mic
 * button's colour, while micEnabledState and speakingState feed both the banner and the record
 * action. Click handlers live in the composer's remembered slots and are rebuilt only when the
 * values they capture change. The two startNode calls must be matched by two endNode calls, with
 * the row closed before the box.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;

import com.welmerel.app.ui.components.AsrEngineDownloadBannerKt;
import com.welmerel.app.ui.theme.AppTheme;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.ChatViewModel;

import app.ui.DismissHandler;
import checks.Preconditions;
import kotlin.Unit;
import foundation.BoxWithConstraintsFactory;
import functions.Function0;
import functions.Function2;
import graphics.Color2;
import kotlin.jvm.functions.Function1;
import lambda.ComposableLambdaFactory;
import callbacks.AlignmentVerticalHolder;
import callbacks.BoxLayout;
import callbacks.BoxMeasurePolicyFactory;
import layout.LayoutHelpers;
import callbacks.MeasurePolicy;
import layout.RowMeasurePolicy;
import callbacks.SizeModifiers;
import callbacks.WeightElement;
import app.ui.compose2.ButtonKt;
import app.ui.compose2.ColorScheme;
import app.ui.compose2.ColorSchemeKey;
import material.IconButtonComposable;
import material.OutlinedTextFieldComposable;
import material.TextFieldColors;
import material.TextFieldDefaults;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import node.NodeAction;
import node.NodeApplier;
import node.NodeSetter;
import app.coroutines2.Composer;
import app.coroutines2.ComposerEmpty;
import app.coroutines2.ComposerEmptyType;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import app.coroutines2.MutableState;
import shape.DpFactory;
import shape.Shape;
import app.parse.TextStyle;
import ui.AlignmentHolder;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import ui.VerticalAlignment;

public final class InteractiveConversationContent implements Function2 {

    public final MutableState micEnabledState;

    public final MutableState speakingState;

    public final MutableState selectedState;

    public final ChatViewModel viewModel;

    public final String conversationId;

    public final String userId;

    public final Context context;

    public final boolean isRecording;

    public final DismissHandler launcher;

    public final boolean showHints;

    public final MutableState inputState;

    public final MutableState messageState;

    public InteractiveConversationContent(MutableState micEnabledState, MutableState speakingState, MutableState selectedState, ChatViewModel viewModel, String conversationId, String userId, Context context, boolean isRecording, DismissHandler launcher, boolean showHints, MutableState inputState, MutableState messageState) {
        this.micEnabledState = micEnabledState;
        this.speakingState = speakingState;
        this.selectedState = selectedState;
        this.viewModel = viewModel;
        this.conversationId = conversationId;
        this.userId = userId;
        this.context = context;
        this.isRecording = isRecording;
        this.launcher = launcher;
        this.showHints = showHints;
        this.inputState = inputState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changedFlags = ((Integer) $changed).intValue();
        // shouldRun is false only when the low two bits of the mask equal 2. For example, mask 6
        // (binary 110) gives 2 and false, while mask 7 gives 3 and true. Both shouldRun and bit 0
        // go to shouldExecute; when it says no, the whole body is replaced by skipToGroupEnd.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceBit = changedFlags & 1;
        NodeApplier applier = composer.applier;
        if (composer.shouldExecute(forceBit, shouldRun)) {
            AppTheme.INSTANCE.getClass();
            float screenPadding = AppTheme.getAppDimensions(composer).getScreenPadding();
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier modifier = LayoutHelpers.padding(companion, screenPadding);
            MeasurePolicy localMeasurePolicy = BoxMeasurePolicyFactory.createMeasurePolicy(AlignmentVerticalHolder.verticalCenter, AlignmentHolder.boxAlignment, composer, 0);
            // The 64-bit composite key hash is narrowed with Long.hashCode, so it can be stored on
            // the node as an Integer.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materialize(modifier, composer);
            ComposeNodeCompanion companion2 = ComposeUiNode.Companion;
            companion2.getClass();
            ComposeNodeFactory constructor = ComposeNodeCompanion.Constructor;
            // Opens the outer box node. While the composer is inserting a new tree, the node is
            // created from the shared constructor; otherwise the node already at this position is
            // reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The box node receives its measure policy, composition locals, key hash, density and
            // modifier in this order. The setters are kept in locals so the row node below can
            // reuse the same ones.
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy;
            ComposerKt.setNodeValue(localMeasurePolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeCompanion.SetResolvedCompositionLocals;
            ComposerKt.setNodeValue(localMap, composer, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
            ComposerKt.setNodeValue(keyHashValue, composer, setCompositeKeyHash);
            NodeAction setDensity = ComposeNodeCompanion.SetDensity;
            ComposerKt.runNodeAction(composer, setDensity);
            NodeSetter setModifier = ComposeNodeCompanion.SetModifier;
            ComposerKt.setNodeValue(materialized, composer, setModifier);
            MutableState micEnabled = this.micEnabledState;
            Boolean micValue = (Boolean) micEnabled.getValue();
            MutableState speaking = this.speakingState;
            // Both states are read during composition. speakingState must hold a Number, because
            // its value is cast and narrowed to an int for the banner, and micEnabledState must
            // hold a Boolean.
            AsrEngineDownloadBannerKt.AsrEngineDownloadBanner(null, micValue, "يمكنك التحدث مع المدرّب بالرسائل النصية الآن", true, ((Number) speaking.getValue()).intValue(), composer, 3456, 1);
            // The row spans the full width, and heightIn receives 56 as its height bound. This
            // matches the size of the mic and send buttons placed in it.
            Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0f), 56, 0.0f, 2);
            VerticalAlignment rowAlignment = AlignmentHolder.rowAlignment;
            RowMeasurePolicy rowPolicy = BoxLayout.createRowPolicy(AlignmentVerticalHolder.verticalTop, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierHelper.materialize(rowModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(rowPolicy, composer, setMeasurePolicy);
            ComposerKt.setNodeValue(rowLocalMap, composer, setLocals);
            // A single helper stores the row's key hash and runs the density action. These are the
            // same two steps the box performs separately above.
            com.google.android.gms.internal.firebase_auth_api.ComposeSupport.setKeyHashAndApply(rowKeyHash, composer, setCompositeKeyHash, composer, setDensity);
            ComposerKt.setNodeValue(rowMaterialized, composer, setModifier);
            MutableState input = this.inputState;
            String inputText = (String) input.getValue();
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 lets the text field take the width that remains after the two
            // fixed-size buttons and the two 12-unit gaps.
            WeightElement weight = new WeightElement(1.0f, true);
            TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
            long baseColor = Color2.BASE;
            TextFieldColors textFieldColors = TextFieldDefaults.colors(baseColor, baseColor, 0L, 0L, 0L,
                    ColorKt.getPrimary(), 0L, 0L, 0L, composer, 2147481596);
            Shape fieldShape = DpFactory.cornerRadius(28);
            TextStyle bodyStyle = TextStyle.create(((ColorScheme) composer.consume(ColorSchemeKey.INSTANCE)).bodyStyle, 0L, 0L, null, null, 0L, null, 0, 5, 0L, null, null, 16711679);
            // The value-change callback is built only on the first composition, when the slot
            // still holds the empty marker, and is reused from then on. It captures only
            // inputState, which stays the same object, so no change check is needed before reusing
            // it.
            Object cachedUpdater = composer.rememberedValue();
            ComposerEmptyType empty = ComposerEmpty.INSTANCE;
            if (cachedUpdater == empty) {
                cachedUpdater = new StateUpdater(input, 6);
                composer.updateRememberedValue(cachedUpdater);
            }
            Function1 onValueChange = (Function1) cachedUpdater;
            ComposableSingletons$InteractiveConversationScreenKt.INSTANCE.getClass();
            // The placeholder content comes from a shared singleton. The trailing slot wraps
            // InputIconContent over messageState under a fixed key, so the composer can match it
            // across recompositions.
            OutlinedTextFieldComposable.OutlinedTextField(inputText, onValueChange, weight, false, bodyStyle, null, ComposableSingletons$InteractiveConversationScreenKt.getInputPlaceholderContent(),
                    ComposableLambdaFactory.composableLambda(-132678942, new InputIconContent(this.messageState, 6), composer), null, null,
                    false, null, null, null, false, 3, 0, fieldShape, textFieldColors,
                    composer, 113246256, 100663296, 1834584);
            float gap = 12;
            LayoutHelpers.Spacer(SizeModifiers.width(companion, gap), composer);
            MutableState recording = this.selectedState;
            // Seven captured values are compared with changed or changedInstance, and the results
            // are joined with the non-short-circuit | operator. This means every check always
            // runs, keeping the number and order of comparisons the same on each composition, and
            // any single difference triggers a rebuild.
            boolean recordingChanged = composer.changed(recording);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = recordingChanged | composer.changedInstance(model);
            String id = this.conversationId;
            boolean idChanged = modelChanged | composer.changed(id);
            String user = this.userId;
            boolean userChanged = idChanged | composer.changed(user);
            Context ctx = this.context;
            boolean contextChanged = userChanged | composer.changedInstance(ctx);
            boolean recordingFlag = this.isRecording;
            boolean flagChanged = contextChanged | composer.changed(recordingFlag);
            DismissHandler launcherLocal = this.launcher;
            boolean anyChanged = flagChanged | composer.changedInstance(launcherLocal);
            Object cachedRecordAction = composer.rememberedValue();
            // The record action is rebuilt either when any checked value changed or on the first
            // composition, when the slot holds the empty marker. In every other case the stored
            // instance is reused.
            if (anyChanged || cachedRecordAction == empty) {
                cachedRecordAction = new RecordPermissionAction(model, id, user, ctx, micEnabled, speaking, recordingFlag, launcherLocal, recording);
                composer.updateRememberedValue(cachedRecordAction);
            }
            Function0 recordAction = (Function0) cachedRecordAction;
            boolean hints = this.showHints;
            // The mic button is 48 units when showHints is true and 52 otherwise.
            Modifier micModifier = SizeModifiers.size(companion, hints ? (float) 48 : 52);
            long tint;
            float alpha;
            // If selectedState holds true, the mic background is the accent tint at alpha 0.2;
            // otherwise it is the primary colour at alpha 0.1. The value is unboxed, so a null in
            // selectedState would throw here.
            if ((Boolean) recording.getValue()) {
                tint = Color2.ACCENT;
                alpha = 0.2f;
            } else {
                tint = ColorKt.getPrimary();
                alpha = 0.1f;
            }
            long micBackground = Color2.withAlpha(alpha, tint);
            Shape circle = DpFactory.circleShape;
            // The elevated mic button runs the remembered record action and draws the tinted
            // circle behind it. Its content lambda receives showHints and selectedState, so the
            // icon can follow the same two values.
            ButtonKt.ElevatedButton(recordAction, BoxWithConstraintsFactory.background(micModifier, micBackground, circle), false, null, null,
                    ComposableLambdaFactory.composableLambda(1927034280, new ComposeContentLambda(hints, recording, 2), composer), composer, 1572864, 60);
            LayoutHelpers.Spacer(SizeModifiers.width(companion, gap), composer);
            long primary = ColorKt.getPrimary();
            long backgroundDark = ColorKt.getBackgroundDark();
            Modifier sendModifier = SizeModifiers.size(companion, 52);
            // The send action depends only on the model, the conversation id and the user id. All
            // three checks still run every time because of |; inputState is captured as well, but
            // it is never replaced.
            boolean sendChanged = composer.changedInstance(model) | composer.changed(id) | composer.changed(user);
            Object cachedSend = composer.rememberedValue();
            if (sendChanged || cachedSend == empty) {
                ScreenActionLambda sendAction = new ScreenActionLambda(model, id, user, input, 9);
                composer.updateRememberedValue(sendAction);
                cachedSend = sendAction;
            }
            // The send button is a 52-unit circle that uses the primary and dark background
            // colours and shows content taken from the shared singleton.
            IconButtonComposable.clickable((Function0) cachedSend, sendModifier, circle, primary, backgroundDark, null, ComposableSingletons$InteractiveConversationScreenKt.getSendButtonContent(), composer, 12582960, 96);
            // The first endNode closes the row and the second closes the outer box, matching the
            // two startNode calls in reverse order.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            // When shouldExecute declines, nothing is emitted and the composer jumps past this
            // whole group, keeping the previous box and row in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

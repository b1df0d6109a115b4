package com.welmerel.app.ui.components;

import android.net.Uri;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.utils.AppUpdateInfo;
import com.welmerel.app.viewmodel.ShadowingViewModel;

import callbacks.SizeModifiers;
import composables.ComposableLambdaFactory;
import core.Unit;
import functions.Function0;
import functions.Function2;
import graphics.Color2;
import app.ui.compose2.ButtonStyle;
import material.FormStateUpdater;
import app.ui.compose2.TextComposable;
import material.TextFieldDefaults;
import app.coroutines2.Composer;
import app.coroutines2.ComposerEmpty;
import app.coroutines2.ComposerKt;
import app.coroutines2.MutableState;
import shapes.DpFactory;
import shapes.Shape;
import app.parse.TextStyle;
import ui.Modifier;
import ui.ModifierCompanion;
import units.DimensStrings;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * Five composable bodies share first, second and third. The types stored must match the casts of
 * the chosen variant, or invoke throws ClassCastException.
 */
public final class DialogContentLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor for variants 1 to 3. The caller supplies the variant and objects in the
     * order that branch casts them.
     */
    public DialogContentLambda(int flags, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (variant) {
            case 0:
                {
                    DeletionGuidance guidance = (DeletionGuidance) first;
                    MutableState state = (MutableState) second;
                    String placeholder = (String) third;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // When the low two bits of changed equal 2, the body may be skipped and the
                    // earlier output kept.
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        String value = (String) state.getValue();
                        Modifier modifier = SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F);
                        TextStyle baseStyle = (TextStyle) composer.consume(TextComposable.LOCAL_TEXT_STYLE);
                        long fontSize = DimensStrings.sp(13);
                        // Only the text colour and a 13 sp font size replace values from the style
                        // currently provided through the composition.
                        TextStyle style = TextStyle.copy(baseStyle, ColorKt.getTextLight(), fontSize, null, null, 0L, null, 0, 0, 0L, null, null,
                                16777212);
                        Shape shape = DpFactory.rounded(10);
                        long tint = guidance.getTint();
                        long borderColor = Color2.withAlpha(0.4F, ColorKt.getTextGray());
                        // The guidance tint fills two neighbouring colour slots. The border is the
                        // theme gray at 40% alpha.
                        ButtonStyle colors = TextFieldDefaults.colors(0L, 0L, 0L, 0L, guidance.getTint(), tint, borderColor, 0L, 0L, composer, 2147477247);
                        boolean stateChanged = composer.changedInstance(state);
                        Object remembered = composer.rememberedValue();
                        // The setter callback is rebuilt only when a different state instance
                        // arrives or the slot is still empty. This keeps one callback per state.
                        if (stateChanged || remembered == ComposerEmpty.VALUE) {
                            remembered = new SetStateCallback(state, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        // The placeholder is its own composable lambda built from the third field.
                        // Its fixed key keeps the lambda identity stable between recompositions.
                        FormStateUpdater.textField(value, (Function1) remembered, modifier, false, style, null,
                                ComposableLambdaFactory.create(-514540760, new TextContentLambda(placeholder, 2), composer),
                                null, null, null, false, null, null, null, false, 3, 0, shape, colors, composer, 12583296,
                                100663296, 1834840);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    AppUpdateInfo info = (AppUpdateInfo) first;
                    Function0 onUpdate = (Function0) second;
                    Function0 onDismiss = (Function0) third;
                    Composer composer = (Composer) o1;
                    // Variants 1 to 4 pass fixed flag values instead of a stored changed mask.
                    AppUpdateOverlayKt.AppUpdateOverlay(info, onUpdate, onDismiss, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    Uri uri = (Uri) first;
                    Function1 onCropped = (Function1) second;
                    Function0 onDismiss = (Function0) third;
                    Composer composer = (Composer) o1;
                    AvatarCropDialogKt.AvatarCropDialog(uri, onCropped, onDismiss, composer, ComposerKt.updateChangedFlags(385));
                    return unit;
                }
            case 3:
                {
                    File file = (File) first;
                    Modifier modifier = (Modifier) second;
                    String label = (String) third;
                    Composer composer = (Composer) o1;
                    EngineAudioPlaybackButtonKt.EngineAudioPlaybackButton(file, modifier, label, composer, ComposerKt.updateChangedFlags(49));
                    return unit;
                }
            // Variant 4 and any unknown variant end up here.
            default:
                {
                    String text = (String) third;
                    ShadowingViewModel model = (ShadowingViewModel) first;
                    Function0 onClose = (Function0) second;
                    Composer composer = (Composer) o1;
                    ShadowingPracticeDialogKt.ShadowingDialog(text, model, onClose, composer, ComposerKt.updateChangedFlags(385));
                    return unit;
                }
        }
    }

    public DialogContentLambda(DeletionGuidance guidance, MutableState state, String placeholder) {
        variant = 0;
        first = guidance;
        second = state;
        third = placeholder;
    }

    /**
     * Variant 4 constructor. text goes to third and the model to first, matching the casts in the
     * default branch.
     */
    public DialogContentLambda(String text, ShadowingViewModel model, Function0 onClose, int flags) {
        variant = 4;
        third = text;
        first = model;
        second = onClose;
    }
}

/*
 * Replays one of four composables from three captured arguments: variant 1 shows the app-update
 * overlay, 2 the avatar crop dialog, 3 the engine audio playback button, and any other value the
 * shadowing practice dialog. invoke casts its first argument to a Composer and ignores the second.
 * Each branch sends its own fixed changed mask through updateChangedFlags and returns Unit.
 */
package com.welmerel.app.ui.components;

import android.net.Uri;

import com.welmerel.app.utils.AppUpdateInfo;
import com.welmerel.app.viewmodel.ShadowingViewModel;

import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import ui.Modifier;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * Four composable bodies share first, second and third. The types stored must match the casts of
 * the chosen variant, or invoke throws ClassCastException.
 */
public final class DialogContentLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor: variant comes from the caller, and only 1, 2 and 3 reach their own
     * branches; 0, 4 or any other value falls to the shadowing dialog branch.
     */
    public DialogContentLambda(int flags, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The fields are copied to locals once, and each branch reads only the three it needs.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (variant) {
            case 1:
                {
                    AppUpdateInfo info = (AppUpdateInfo) first;
                    Function0 onUpdate = (Function0) second;
                    Function0 onDismiss = (Function0) third;
                    Composer composer = (Composer) o1;
                    AppUpdateOverlayKt.AppUpdateOverlay(info, onUpdate, onDismiss, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    // For the crop dialog, first must be a Uri, second a one-argument result
                    // callback and third the dismiss callback.
                    Uri uri = (Uri) first;
                    Function1 onCropped = (Function1) second;
                    Function0 onDismiss = (Function0) third;
                    Composer composer = (Composer) o1;
                    AvatarCropDialogKt.AvatarCropDialog(uri, onCropped, onDismiss, composer, ComposerKt.updateChangedFlags(385));
                    return unit;
                }
            case 3:
                {
                    // For the playback button, first must be a File, second a Modifier and third
                    // the label String.
                    File file = (File) first;
                    Modifier modifier = (Modifier) second;
                    String label = (String) third;
                    Composer composer = (Composer) o1;
                    EngineAudioPlaybackButtonKt.EngineAudioPlaybackButton(file, modifier, label, composer, ComposerKt.updateChangedFlags(49));
                    return unit;
                }
            default:
                {
                    // The default branch reads text from third and the model from first, in the
                    // layout the variant-4 constructor writes.
                    String text = (String) third;
                    ShadowingViewModel model = (ShadowingViewModel) first;
                    Function0 onClose = (Function0) second;
                    Composer composer = (Composer) o1;
                    ShadowingPracticeDialogKt.ShadowingPracticeDialog(text, model, onClose, composer, ComposerKt.updateChangedFlags(385));
                    return unit;
                }
        }
    }

    /**
     * Sets variant 4, which has no case of its own and so takes the default shadowing dialog
     * branch; each value lands in the slot that branch casts it from.
     */
    public DialogContentLambda(String text, ShadowingViewModel model, Function0 onClose, int flags) {
        variant = 4;
        third = text;
        first = model;
        second = onClose;
    }
}

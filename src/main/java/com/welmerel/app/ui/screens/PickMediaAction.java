/*
 * A no-argument callback whose effect is picked by kind. Kind 0 reads a Boolean from
 * mediaTypeState and either sets visibleState to true or passes the record-audio permission string
 * to permissionLauncher.a. Every other kind writes a media label into mediaTypeState, passes the
 * matching MIME pattern to permissionLauncher.a, then sets visibleState to false. Each branch
 * returns Unit.INSTANCE.
 */
package com.welmerel.app.ui.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickMediaAction implements Function0 {
    /**
     * Values 1 and 4 give the image branch, 2 and 5 the video branch, and 3 or any unlisted value
     * the PDF branch, so 4, 5 and the default repeat 1, 2 and 3 step for step.
     */
    public final int kind;
    public final d.l permissionLauncher;
    /**
     * Its value type depends on kind: kind 0 reads it as a Boolean, while every other kind
     * overwrites it with a String label.
     */
    public final MutableState mediaTypeState;
    public final MutableState visibleState;

    public PickMediaAction(d.l permissionLauncher, MutableState mediaTypeState, MutableState visibleState, int kind) {
        this.kind = kind;
        this.permissionLauncher = permissionLauncher;
        this.mediaTypeState = mediaTypeState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        MutableState<String> mutableState;
        d.l dismissHandler;
        switch (this.kind) {
            case 0:
                // The cast needs a Boolean here; a String left by another kind, or null, throws
                // when this branch runs.
                if (((Boolean)this.mediaTypeState.getValue()).booleanValue()) {
                    this.visibleState.setValue(Boolean.TRUE);
                } else {
                    this.permissionLauncher.a("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
            case 1:
                mutableState = this.mediaTypeState;
                // The label is stored before permissionLauncher.a is called, and visibleState is
                // cleared last, so kind 1 leaves "image" in mediaTypeState and false in
                // visibleState.
                mutableState.setValue("image");
                dismissHandler = this.permissionLauncher;
                dismissHandler.a("image/*");
                this.visibleState.setValue(false);
                return Unit.INSTANCE;
            case 2:
                mutableState = this.mediaTypeState;
                mutableState.setValue("video");
                dismissHandler = this.permissionLauncher;
                dismissHandler.a("video/*");
                this.visibleState.setValue(false);
                return Unit.INSTANCE;
            case 3:
                mutableState = this.mediaTypeState;
                mutableState.setValue("pdf");
                dismissHandler = this.permissionLauncher;
                dismissHandler.a("application/pdf");
                this.visibleState.setValue(false);
                return Unit.INSTANCE;
            case 4:
                mutableState = this.mediaTypeState;
                mutableState.setValue("image");
                dismissHandler = this.permissionLauncher;
                dismissHandler.a("image/*");
                this.visibleState.setValue(false);
                return Unit.INSTANCE;
            case 5:
                mutableState = this.mediaTypeState;
                mutableState.setValue("video");
                dismissHandler = this.permissionLauncher;
                dismissHandler.a("video/*");
                this.visibleState.setValue(false);
                return Unit.INSTANCE;
            default:
                mutableState = this.mediaTypeState;
                mutableState.setValue("pdf");
                dismissHandler = this.permissionLauncher;
                dismissHandler.a("application/pdf");
                this.visibleState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}

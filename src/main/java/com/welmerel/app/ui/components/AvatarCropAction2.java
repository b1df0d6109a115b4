/*
 * Handles a click on the avatar crop action. It runs only when a bitmap is loaded, no crop is
 * already saving and the crop size is positive. In that case it sets the saving flag to true and
 * launches a coroutine in the supplied scope. That job receives the bitmap, crop size, container
 * size, the size, scale and offset states, the saving flag and the `onCropped` callback.
 */
package com.welmerel.app.ui.components;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class AvatarCropAction2 implements pq.a_2 {
    public final float cropSize;
    public final br.e0_2 scope;
    public final k1.z0_2 bitmapState;
    public final k1.z0_2 savingState;
    public final Function1 onCropped;
    public final Context context;
    public final float containerWidth;
    public final float containerHeight;
    public final k1.x0_2 sizeState;
    public final k1.w0_2 scaleState;
    public final k1.z0_2 offsetState;

    public AvatarCropAction2(float cropSize, br.e0_2 coroutineScope, k1.z0_2 bitmapState, k1.z0_2 savingState, Function1 function1, Context context, float containerWidth, float containerHeight, k1.x0_2 sizeState, k1.w0_2 scaleState, k1.z0_2 offsetState) {
        this.cropSize = cropSize;
        this.scope = coroutineScope;
        this.bitmapState = bitmapState;
        this.savingState = savingState;
        this.onCropped = function1;
        this.context = context;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.sizeState = sizeState;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke() {
        // A null bitmap, meaning nothing has been loaded yet, makes the click do nothing.
        Bitmap bitmap = (Bitmap) this.bitmapState.getValue();
        if (bitmap != null) {
            k1.z0_2 saving = this.savingState;
            // Ignore repeated clicks while a crop is already running
            if (!(Boolean) saving.getValue()) {
                float size = this.cropSize;
                // A crop size of 0.0 or any negative value skips the launch, so the click has no
                // effect.
                if (!(size <= 0.0F)) {
                    // The flag is set before the job is launched, so a second click arriving
                    // before the job runs is already rejected; the same `saving` state object is
                    // handed to the job.
                    saving.setValue(Boolean.TRUE);
                    AvatarCropDialogKt$AvatarCropDialog$5$1$1$3$3$1$1 cropJob = new AvatarCropDialogKt$AvatarCropDialog$5$1$1$3$3$1$1(this.onCropped, this.context, bitmap, size, this.containerWidth, this.containerHeight, this.sizeState, this.scaleState, this.offsetState, saving, null);
                    // The null and the mask 3 leave the launch context and start mode at their
                    // defaults.
                    br.h0_2.C(this.scope, null, cropJob, 3);
                }
            }
        }
        return zp.f0_2.a;
    }
}

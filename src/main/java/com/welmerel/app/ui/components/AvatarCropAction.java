/*
 * Resets or rotates an avatar crop whose values live in shared state objects, and the constructor
 * that built it fixes which one. Mode 0 sets rotation to 0, sets zoom to minScaleFor(bitmap,
 * scale) and sets the offset to g2.b_2(0L). Mode 1 adds 90 to rotation modulo 360, then passes the
 * current offset through clampPan. Both modes leave every state untouched while bitmapState holds
 * null.
 */
package com.welmerel.app.ui.components;

import android.graphics.Bitmap;

public final class AvatarCropAction implements pq.a_2 {
    public final int mode;
    public final k1.z0_2 bitmapState;
    public final float scale;
    public final k1.x0_2 rotation;
    public final k1.w0_2 zoomState;
    public final k1.z0_2 offset;

    public AvatarCropAction(k1.z0_2 bitmapState, float scale, k1.x0_2 rotation, k1.w0_2 zoomState, k1.z0_2 offset) {
        this.mode = 0;
        this.bitmapState = bitmapState;
        this.scale = scale;
        this.rotation = rotation;
        this.zoomState = zoomState;
        this.offset = offset;
    }

    /**
     * Takes the same values as the mode-0 constructor, with offset and zoomState swapped in order.
     * That parameter order alone selects the rotate mode.
     */
    public AvatarCropAction(k1.z0_2 bitmapState, float scale, k1.x0_2 rotation, k1.z0_2 offset, k1.w0_2 zoomState) {
        this.mode = 1;
        this.bitmapState = bitmapState;
        this.scale = scale;
        this.rotation = rotation;
        this.offset = offset;
        this.zoomState = zoomState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    Bitmap bitmap = (Bitmap) this.bitmapState.getValue();
                    if (bitmap != null) {
                        ((k1.f1_2) this.rotation).i(0);
                        float f = AvatarCropDialogKt.minScaleFor(bitmap, this.scale);
                        ((k1.e1) this.zoomState).i(f);
                        g2.b_2 zeroOffset = new g2.b_2(0L);
                        this.offset.setValue(zeroOffset);
                    }
                    return zp.f0_2.a;
                }
            default:
                {
                    Bitmap bitmap2 = (Bitmap) this.bitmapState.getValue();
                    if (bitmap2 != null) {
                        k1.f1_2 intState = (k1.f1_2) this.rotation;
                        // The angle wraps, so 270 becomes 0. It is written before clampPan runs,
                        // so the clamp reads the new angle back through h().
                        intState.i((intState.h() + 90) % 360);
                        k1.z0_2 mutableState = this.offset;
                        long clampedOffset = AvatarCropDialogKt.clampPan(((g2.b_2) mutableState.getValue()).a,
                                bitmap2, intState.h(), ((k1.e1) this.zoomState).h(), this.scale);
                        mutableState.setValue(new g2.b_2(clampedOffset));
                    }
                    return zp.f0_2.a;
                }
        }
    }
}

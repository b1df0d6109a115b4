/*
 * Handles one transform gesture on the avatar crop view by updating the shared scale and offset
 * state for the loaded bitmap. Each call reads the current bitmap, scale, offset and rotation,
 * then derives a new scale from the zoom factor. It shifts the offset so the bitmap point under
 * the gesture centroid stays put, adds the pan, and stores the result after
 * AvatarCropDialogKt.clampPan. Offsets and positions are packed longs, with the float bits of x in
 * the high 32 bits and of y in the low 32 bits.
 */
package com.welmerel.app.ui.components;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class AvatarCropGesture implements pq.f_2 {
    public final float cropSize;
    public final float viewWidth;
    public final float viewHeight;
    public final k1.z0_2 bitmapState;
    public final k1.w0_2 scaleState;
    public final k1.z0_2 offsetState;
    public final k1.x0_2 rotationState;

    public AvatarCropGesture(float cropSize, float viewWidth, float viewHeight, k1.z0_2 bitmapState, k1.w0_2 scaleState, k1.z0_2 offsetState, k1.x0_2 rotationState) {
        this.cropSize = cropSize;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.bitmapState = bitmapState;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
        this.rotationState = rotationState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        g2.b_2 centroid = (g2.b_2) o;
        g2.b_2 pan = (g2.b_2) o1;
        float zoom = (Float) o2;
        ((Float) o3).getClass();
        Bitmap bitmap = (Bitmap) this.bitmapState.getValue();
        // Without a bitmap, or with a cropSize of zero or less, the gesture changes nothing.
        if (bitmap != null) {
            float cropSize = this.cropSize;
            if (!(cropSize <= 0.0F)) {
                float minScale = AvatarCropDialogKt.minScaleFor(bitmap, cropSize);
                k1.e1 scale = (k1.e1) this.scaleState;
                // The product of the current scale and zoom is passed along with minScale and six
                // times minScale. The upper figure therefore grows with whatever minScaleFor
                // returns for this bitmap and crop size.
                float newScale = rq.a_2.o(scale.h() * zoom, minScale, 6.0F * minScale);
                k1.z0_2 offsetState = this.offsetState;
                long offset = ((g2.b_2) offsetState.getValue()).a;
                k1.x0_2 rotation = rotationState;
                // A zoom of exactly 1 skips the correction, so only the pan moves the offset.
                if (zoom != 1.0F) {
                    // Keep the bitmap point under the gesture centroid in place while zooming
                    k1.f1_2 rotationValue = (k1.f1_2) rotation;
                    Matrix matrix = AvatarCropDialogKt.buildMatrix(bitmap, rotationValue.h(), scale.h(), ((g2.b_2) offsetState.getValue()).a, this.viewWidth,
                            this.viewHeight);
                    Matrix inverse = new Matrix();
                    matrix.invert(inverse);
                    float[] point = {Float.intBitsToFloat((int) (centroid.a >> 32)),
                            Float.intBitsToFloat((int) (centroid.a & 0xffffffffL))};
                    inverse.mapPoints(point);
                    float dx = point[0] - bitmap.getWidth() / 2.0F;
                    float dy = point[1] - bitmap.getHeight() / 2.0F;
                    // Worked example with rotation 0: a centroid that maps to 20 px right of the
                    // bitmap centre, with scale going from 1 to 1.5, gives scaleDelta -0.5. The
                    // offset x then shifts by 20 × -0.5 = -10.
                    float scaleDelta = scale.h() - newScale;
                    double radians = Math.toRadians(rotationValue.h());
                    float cos = (float) Math.cos(radians);
                    float sin = (float) Math.sin(radians);
                    float x = (dx * cos - dy * sin) * scaleDelta + Float.intBitsToFloat((int) (offset >> 32));
                    float y = (dy * cos + dx * sin) * scaleDelta + Float.intBitsToFloat((int) (offset & 0xffffffffL));
                    // Masking the low half with 0xffffffffL keeps a negative y's sign-extended
                    // bits from overwriting x in the high half.
                    offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                }
                scale.i(newScale);
                float offsetX = Float.intBitsToFloat((int) (offset >> 32));
                float newX = Float.intBitsToFloat((int) (pan.a >> 32)) + offsetX;
                float offsetY = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                float newY = Float.intBitsToFloat((int) (pan.a & 0xffffffffL)) + offsetY;
                // The pan is added after the zoom correction. The sum is then clamped using the
                // new scale and the current rotation, so the stored offset never skips
                // clampPan.
                long clampedOffset = AvatarCropDialogKt.clampPan((long) Float.floatToRawIntBits(newX) << 32
                        | Float.floatToRawIntBits(newY) & 0xffffffffL, bitmap, ((k1.f1_2) rotation).h(), newScale, cropSize);
                offsetState.setValue(new g2.b_2(clampedOffset));
            }
        }
        return zp.f0_2.a;
    }
}

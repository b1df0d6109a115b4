/*
 * Builds the avatar crop dialog as one composable lambda with two branches. With index 0, invoke
 * lays out a full-size column holding a header (title and close button), a hint line, a crop box
 * and an action row. With any other index, it places a new index-0 instance inside a full-size
 * surface in the dark background color. The body only reads the state holders it is given, to
 * decide what is shown or enabled, and hands them on to the size callback, pointer handler, drawer
 * and action lambdas it creates. Those objects are cached in the composer and rebuilt only when
 * the values they are keyed on change.
 */
package com.welmerel.app.ui.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;

import app.ui.compose2.da_2;
import app.ui.compose2.n6_2;
import app.ui.compose2.q8;

import kotlin.jvm.functions.Function1;

/**
 * Composable lambda of the avatar crop dialog: index 0 draws the dialog body
 * (header, crop area, action row), any other index wraps that body in a surface.
 */
public final class AvatarCropDialogContent implements pq.d_2 {
    public final int switchIndex;
    public final pq.a_2 onDismiss;
    /**
     * When this holder's value is true, the close, cancel, leading, trailing and confirm buttons
     * are all passed as disabled, and the confirm button's content receives this holder too.
     */
    public final k1.z0_2 showCropperState;
    /**
     * initialScale, initialOffsetX and initialOffsetY are read as plain keys, not live state. A
     * change in initialScale rebuilds the pointer handler, the drawer and all three actions, while
     * a change in either offset rebuilds only the pointer handler and the confirm action.
     */
    public final float initialScale;
    public final float initialOffsetX;
    public final float initialOffsetY;
    /**
     * Handed to the drawer; when $composer.h(cropPaint) reports a change, the drawer is built
     * again with the new paint.
     */
    public final Paint paint;
    /**
     * Only given to the SetStateCallback created once for the crop canvas; the body itself never
     * reads it.
     */
    public final k1.z0_2 offsetXState;
    /**
     * Null while no bitmap is present. In that state the spinner shows unless loading failed, and
     * the leading, trailing and confirm buttons are passed as disabled.
     */
    public final k1.z0_2 bitmapState;
    public final k1.w0_2 scaleState;
    public final k1.z0_2 offsetYState;
    public final k1.x0_2 rotationState;
    /**
     * A true value adds the error column inside the crop box, suppresses the spinner and disables
     * the confirm button.
     */
    public final k1.z0_2 loadFailedState;
    /**
     * Passed only to the confirm action, together with context and onResult; a change reported for
     * any of the three rebuilds that action.
     */
    public final br.e0_2 cropperFlow;
    public final Context context;
    public final Function1 onResult;

    /**
     * switchIndex comes last in the parameters, and every holder is stored as given. The wrapper
     * branch therefore passes the very same holders to the body it builds, and both read one
     * shared state.
     */
    public AvatarCropDialogContent(pq.a_2 onDismiss, k1.z0_2 showCropperState, float initialScale, float initialOffsetX,
            float initialOffsetY, Paint paint, k1.z0_2 offsetXState, k1.z0_2 bitmapState, k1.w0_2 scaleState,
            k1.z0_2 offsetYState, k1.x0_2 rotationState, k1.z0_2 loadFailedState, br.e0_2 cropperFlow,
            Context context, Function1 onResult, int switchIndex) {
        this.switchIndex = switchIndex;
        this.onDismiss = onDismiss;
        this.showCropperState = showCropperState;
        this.initialScale = initialScale;
        this.initialOffsetX = initialOffsetX;
        this.initialOffsetY = initialOffsetY;
        this.paint = paint;
        this.offsetXState = offsetXState;
        this.bitmapState = bitmapState;
        this.scaleState = scaleState;
        this.offsetYState = offsetYState;
        this.rotationState = rotationState;
        this.loadFailedState = loadFailedState;
        this.cropperFlow = cropperFlow;
        this.context = context;
        this.onResult = onResult;
    }

    /**
     * p1 is the composer and p2 the changed-flags Integer. Both branches return the shared
     * zp.f0_2.a value whether or not they emitted anything.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int switchIndex = this.switchIndex;
        zp.f0_2 _unit = zp.f0_2.a;
        a2.o_2 _companion = a2.o_2.a;
        boolean _dontSkip = false;
        switch (switchIndex) {
            case 0:
                {
                    k1.f0_2 $composer = (k1.f0_2) p1;
                    int $changed = (Integer) p2;
                    // Only the low two bits are tested. For example, $changed 2 gives false, while
                    // 0, 1 or 3 give true; bit 0 is passed on separately as forceBit.
                    boolean shouldCompose = ($changed & 3) != 2;
                    int forceBit = $changed & 1;
                    a3.q2_2 applier = $composer.a;
                    // All the layout below is emitted only when S accepts these two flags;
                    // otherwise V() is called and nothing is built.
                    if ($composer.S(forceBit, shouldCompose)) {
                        // Outer column
                        a2.r_2 columnModifier = f0.j2_2.d(_companion, 1.0F);
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, $composer, 0);
                        int columnHash = Long.hashCode($composer.T);
                        k1.m1_2 columnLocals = $composer.l();
                        a2.r_2 columnMaterialized = a2.a_2.c(columnModifier, $composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        // The same sequence repeats for every layout node below: f0, then
                        // k(nodeFactory) or p0 depending on the S field, then the policy, locals,
                        // hash and modifier setters. Each node is closed by its own p(true), and
                        // the header, box, error column and action row reuse the setter objects
                        // fetched here.
                        $composer.f0();
                        if ($composer.S) {
                            $composer.k(nodeFactory);
                        } else {
                            $composer.p0();
                        }
                        a3.f_2 setMeasurePolicy = a3.h_2.f;
                        k1.f_2.H(columnPolicy, $composer, setMeasurePolicy);
                        a3.f_2 setLocals = a3.h_2.e;
                        k1.f_2.H(columnLocals, $composer, setLocals);
                        Integer columnHashBoxed = columnHash;
                        a3.f_2 setHash = a3.h_2.g;
                        k1.f_2.H(columnHashBoxed, $composer, setHash);
                        a3.e_2 updateHash = a3.h_2.h;
                        k1.f_2.D($composer, updateHash);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(columnMaterialized, $composer, setModifier);

                        // Header row: title and close button
                        a2.r_2 headerModifier = f0.d_2.D(f0.j2_2.f(_companion, 1.0F), 16, 10);
                        a2.h_2 centerVertically = a2.b_2.F;
                        f0.v_2 startArrangement = f0.j_2.a;
                        f0.f2_2 headerPolicy = f0.e2_2.a(startArrangement, centerVertically, $composer, 48);
                        int headerHash = Long.hashCode($composer.T);
                        k1.m1_2 headerLocals = $composer.l();
                        a2.r_2 headerMaterialized = a2.a_2.c(headerModifier, $composer);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.k(nodeFactory);
                        } else {
                            $composer.p0();
                        }
                        k1.f_2.H(headerPolicy, $composer, setMeasurePolicy);
                        k1.f_2.H(headerLocals, $composer, setLocals);
                        // This helper call stands in for the separate hash setter and
                        // D(updateHash) calls used for the outer column, and takes the same
                        // arguments.
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(headerHash, $composer, setHash, $composer,
                                updateHash);
                        k1.f_2.H(headerMaterialized, $composer, setModifier);
                        String title = dt.a_2.J(R.string.crop_photo_title, $composer);
                        long titleColor = ColorKt.getTextLight();
                        long titleSize = td.b_2.q(18);
                        p3.s_2 titleWeight = p3.s_2.D;
                        f0.h2_2 rowScope = f0.h2_2.a;
                        // rowScope.a(_companion, 1.0F, true) is the same modifier later used for
                        // the two spacers in the action row; here it lets the title share the
                        // header row with the close button.
                        da_2.b(title, rowScope.a(_companion, 1.0F, true), titleColor, titleSize, null, titleWeight, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 262056);
                        k1.z0_2 showCropper = showCropperState;
                        // Example: while the cropper flag is true, closeEnabled is false, so the
                        // header close button cannot dismiss the dialog.
                        boolean closeEnabled = !(Boolean) showCropper.getValue();
                        ComposableSingletons$AvatarCropDialogKt.INSTANCE.getClass();
                        pq.d_2 closeIcon = ComposableSingletons$AvatarCropDialogKt.closeIconContent();
                        pq.a_2 dismiss = this.onDismiss;
                        h1.u_2.h(dismiss, null, closeEnabled, null, null, closeIcon, $composer, 1572864, 58);
                        $composer.p(true);

                        String hint = dt.a_2.J(R.string.crop_photo_hint, $composer);
                        long hintColor = ColorKt.getTextGray();
                        long hintSize = td.b_2.q(11);
                        da_2.b(hint, f0.d_2.G(f0.j2_2.f(_companion, 1.0F), 0.0F, 0.0F, 0.0F, 8, 7), hintColor,
                                hintSize, null, null, null, 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null, null,
                                $composer, 24624, 0, 261096);

                        // Crop area box
                        a2.r_2 cropAreaBase = f0.j2_2.f(_companion, 1.0F);
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The same 1.0 value checked just above is passed, with true, into f0.l1_2
                        // and chained onto the full-width base of the crop box.
                        a2.r_2 cropAreaModifier = cropAreaBase.f(new f0.l1_2(1.0F, true));
                        y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                        int boxHash = Long.hashCode($composer.T);
                        k1.m1_2 boxLocals = $composer.l();
                        a2.r_2 boxMaterialized = a2.a_2.c(cropAreaModifier, $composer);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.k(nodeFactory);
                        } else {
                            $composer.p0();
                        }
                        k1.f_2.H(boxPolicy, $composer, setMeasurePolicy);
                        k1.f_2.H(boxLocals, $composer, setLocals);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxHash, $composer, setHash, $composer,
                                updateHash);
                        k1.f_2.H(boxMaterialized, $composer, setModifier);
                        a2.r_2 canvasBase = f0.j2_2.d(_companion, 1.0F);
                        Object sizeCallback = $composer.P();
                        k1.c_2 empty = k1.k.a;
                        // No key is compared here, so the size callback is created only when P()
                        // returns the shared k1.k.a object. After that the stored callback is
                        // reused on every pass.
                        if (sizeCallback == empty) {
                            sizeCallback = new SetStateCallback(offsetXState, 0);
                            $composer.m0(sizeCallback);
                        }
                        a2.r_2 sizedModifier = y2.x_2.o(canvasBase, (Function1) sizeCallback);
                        k1.z0_2 bitmap = bitmapState;
                        Bitmap currentBitmap = (Bitmap) bitmap.getValue();
                        float scale = this.initialScale;
                        Float scaleKey = scale;
                        boolean scaleChanged = $composer.c(scale);
                        float offsetX = initialOffsetX;
                        boolean offsetXChanged = scaleChanged | $composer.c(offsetX);
                        float offsetY = initialOffsetY;
                        // These use | rather than ||, so every $composer.c call runs on each pass
                        // even after an earlier key has already reported a change.
                        boolean gestureKeysChanged = offsetXChanged | $composer.c(offsetY);
                        Object pointerHandler = $composer.P();
                        k1.w0_2 scaleValue = scaleState;
                        k1.z0_2 offsetYValue = offsetYState;
                        k1.x0_2 rotation = rotationState;
                        // A new pointer handler is built and stored through m0 only when one of
                        // the three initial values changed or nothing was stored yet; otherwise
                        // the earlier handler is reused.
                        if (gestureKeysChanged || pointerHandler == empty) {
                            pointerHandler = new AvatarCropDialogKt$AvatarCropDialog$5$1$1$2$2$1(scale, offsetX, offsetY,
                                    bitmap, scaleValue, offsetYValue, rotation);
                            $composer.m0(pointerHandler);
                        }
                        PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
                        u2.l pointerDefaults = u2.g0_2.a;
                        // The bitmap read on this pass and the boxed scale go into u2.f0_2
                        // together with the handler, so a new bitmap yields a different modifier
                        // even if the handler is reused.
                        a2.r_2 canvasModifier = sizedModifier.f(new u2.f0_2(currentBitmap, scaleKey, null, handler, 4));
                        boolean drawScaleChanged = $composer.c(scale);
                        Paint cropPaint = paint;
                        boolean drawKeysChanged = drawScaleChanged | $composer.h(cropPaint);
                        Object drawCallback = $composer.P();
                        // The drawer is keyed only on scale and paint. The bitmap, rotation, scale
                        // and offset holders it receives are the same objects across passes, so
                        // changing their values does not rebuild it.
                        if (drawKeysChanged || drawCallback == empty) {
                            drawCallback = new AvatarCropDrawer(scale, bitmap, cropPaint, rotation, scaleValue,
                                    offsetYValue);
                            $composer.m0(drawCallback);
                        }
                        z.n_2.b(0, canvasModifier, $composer, (Function1) drawCallback);
                        Bitmap loadedBitmap = (Bitmap) bitmap.getValue();
                        k1.q2_2 loadFailed = loadFailedState;
                        // Example: a null bitmap with loadFailed false shows the primary-colored
                        // spinner. A null bitmap with loadFailed true shows no spinner, and the
                        // error column below appears instead.
                        if (loadedBitmap == null && !(Boolean) loadFailed.getValue()) {
                            // Each branch calls b0 with its own integer, and the p(false) after
                            // the if/else runs for either one, so the two calls stay paired.
                            $composer.b0(-587660938);
                            n6_2.a(null, ColorKt.getPrimary(), 3, 0L, 0, 0.0F, $composer, 384, 57);
                        } else {
                            $composer.b0(-602387612);
                        }
                        $composer.p(false);
                        // This is checked on its own, not as an else of the spinner test, so once
                        // loading has failed the error column appears whatever the bitmap holder
                        // contains.
                        if ((Boolean) loadFailed.getValue()) {
                            // Load error: icon, message and close button
                            $composer.b0(-587409032);
                            a2.g_2 centerHorizontally = a2.b_2.I;
                            float spacing = 12;
                            f0.a0_2 errorPolicy = f0.y_2.a(f0.j_2.j(spacing), centerHorizontally, $composer, 54);
                            int errorHash = Long.hashCode($composer.T);
                            k1.m1_2 errorLocals = $composer.l();
                            a2.r_2 errorMaterialized = a2.a_2.c(_companion, $composer);
                            $composer.f0();
                            if ($composer.S) {
                                $composer.k(nodeFactory);
                            } else {
                                $composer.p0();
                            }
                            k1.f_2.H(errorPolicy, $composer, setMeasurePolicy);
                            k1.f_2.H(errorLocals, $composer, setLocals);
                            com.google.android.gms.internal.firebase_auth_api.m1_2.p(errorHash, $composer, setHash,
                                    $composer, updateHash);
                            k1.f_2.H(errorMaterialized, $composer, setModifier);
                            n2.f_2 errorIcon = ok.q_2.D();
                            long iconTint = ColorKt.getPrimary();
                            h1.g3_2.b(errorIcon, null, f0.j2_2.n(_companion, 40), iconTint, $composer, 432, 0);
                            da_2.b(dt.a_2.J(R.string.crop_photo_load_failed, $composer), null, ColorKt.getTextLight(),
                                    td.b_2.q(14), null, null, null, 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null,
                                    null, $composer, 24576, 0, 261098);
                            f0.z1_2 errorButtonPadding = h1.a0_2.a;
                            h1.z_2 errorButtonColors = h1.a0_2.a(ColorKt.getPrimary(), ColorKt.getBackgroundDark(), 0L,
                                    0L, $composer, 12);
                            h1.u_2.b(dismiss, null, false, n0.e_2.b(spacing), errorButtonColors, null, null, null,
                                    ComposableSingletons$AvatarCropDialogKt.dismissContent(), $composer, 805306368, 486);
                            $composer.p(true);
                        } else {
                            $composer.b0(-602387612);
                        }
                        // The first p(false) pairs with the b0 of the error branch. The p(true)
                        // after it closes the crop box opened above, before the action row starts
                        // as a sibling inside the column.
                        $composer.p(false);
                        $composer.p(true);

                        // Action row
                        a2.r_2 actionsModifier = f0.d_2.D(f0.j2_2.f(_companion, 1.0F), 20, 14);
                        f0.f2_2 actionsPolicy = f0.e2_2.a(startArrangement, centerVertically, $composer, 48);
                        int actionsHash = Long.hashCode($composer.T);
                        k1.m1_2 actionsLocals = $composer.l();
                        a2.r_2 actionsMaterialized = a2.a_2.c(actionsModifier, $composer);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.k(nodeFactory);
                        } else {
                            $composer.p0();
                        }
                        k1.f_2.H(actionsPolicy, $composer, setMeasurePolicy);
                        k1.f_2.H(actionsLocals, $composer, setLocals);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(actionsHash, $composer, setHash,
                                $composer, updateHash);
                        k1.f_2.H(actionsMaterialized, $composer, setModifier);
                        // Cancel uses the same rule as the header close button: it is enabled
                        // exactly when the cropper flag is false.
                        h1.u_2.q(dismiss, null, !(Boolean) showCropper.getValue(), null, null, null,
                                ComposableSingletons$AvatarCropDialogKt.cancelContent(), $composer, 805306368, 506);
                        // This spacer and the one after the trailing button use the same weighted
                        // modifier, so the leading and trailing buttons sit between them.
                        f0.d_2.h(rowScope.a(_companion, 1.0F, true), $composer);
                        boolean leadingKeyChanged = $composer.c(scale);
                        Object leadingAction = $composer.P();
                        if (leadingKeyChanged || leadingAction == empty) {
                            // The leading and trailing actions are the same CropActionLambda
                            // class. They differ only in whether scaleValue or offsetYValue comes
                            // fourth, and each is rebuilt only when scale changes.
                            leadingAction = new CropActionLambda(bitmap, scale, rotation, scaleValue, offsetYValue);
                            $composer.m0(leadingAction);
                        }
                        h1.u_2.h((pq.a_2) leadingAction, null,
                                (Bitmap) bitmap.getValue() != null && !(Boolean) showCropper.getValue(), null, null,
                                ComposableSingletons$AvatarCropDialogKt.leadingActionContent(), $composer, 1572864, 58);
                        boolean trailingKeyChanged = $composer.c(scale);
                        Object trailingAction = $composer.P();
                        if (trailingKeyChanged || trailingAction == empty) {
                            trailingAction = new CropActionLambda(bitmap, scale, rotation, offsetYValue, scaleValue);
                            $composer.m0(trailingAction);
                        }
                        h1.u_2.h((pq.a_2) trailingAction, null,
                                (Bitmap) bitmap.getValue() != null && !(Boolean) showCropper.getValue(), null, null,
                                ComposableSingletons$AvatarCropDialogKt.trailingActionContent(), $composer, 1572864, 58);
                        f0.d_2.h(rowScope.a(_companion, 1.0F, true), $composer);
                        // Example: with a loaded bitmap, a false cropper flag and no load failure,
                        // the button is enabled; if loadFailed or the cropper flag turns true, or
                        // the bitmap is null, it is disabled.
                        boolean confirmEnabled = (Bitmap) bitmap.getValue() != null && !(Boolean) showCropper.getValue()
                                && !(Boolean) loadFailed.getValue();
                        f0.z1_2 confirmPadding = h1.a0_2.a;
                        h1.z_2 confirmColors = h1.a0_2.a(ColorKt.getPrimary(), ColorKt.getBackgroundDark(),
                                h2.v_2.c(0.4F, ColorKt.getPrimary()), ColorKt.getBackgroundDark(), $composer, 0);
                        n0.d_2 confirmShape = n0.e_2.b(12);
                        boolean confirmScaleChanged = $composer.c(scale);
                        br.e0_2 scope = cropperFlow;
                        // These keys gather scale, cropperFlow, both offsets, the context and
                        // onResult. Any reported change replaces the stored confirm action with
                        // one that captures the new values.
                        boolean confirmKeys = confirmScaleChanged | $composer.h(scope) | $composer.c(offsetX)
                                | $composer.c(offsetY);
                        Context ctx = this.context;
                        boolean confirmKeysWithContext = confirmKeys | $composer.h(ctx);
                        Function1 resultCallback = onResult;
                        boolean confirmKeysChanged = confirmKeysWithContext | $composer.f(resultCallback);
                        Object confirmAction = $composer.P();
                        if (confirmKeysChanged || confirmAction == empty) {
                            confirmAction = new AvatarCropAction2(scale, scope, bitmap, showCropper, resultCallback, ctx,
                                    offsetX, offsetY, rotation, scaleValue, offsetYValue);
                            $composer.m0(confirmAction);
                        }
                        // The confirm button's content is a ButtonRowContent given the cropper
                        // flag holder, so the label side can react to the same flag that disables
                        // the button.
                        h1.u_2.b((pq.a_2) confirmAction, null, confirmEnabled, confirmShape, confirmColors, null, null,
                                null, u1.e_2.e(-1530982685, new ButtonRowContent(showCropper, 0), $composer), $composer,
                                805306368, 482);
                        // The first p(true) closes the action row and the second closes the outer
                        // column opened at the top of this branch.
                        $composer.p(true);
                        $composer.p(true);
                    } else {
                        $composer.V();
                    }
                    return _unit;
                }
            default:
                {
                    k1.f0_2 $composer = (k1.f0_2) p1;
                    int $changed = (Integer) p2;
                    // _dontSkip is false, so this is the same test as in branch 0: flags whose low
                    // two bits equal 2 give false.
                    if ($composer.S($changed & 1, ($changed & 3) != 2 ? true : _dontSkip)) {
                        // A new index-0 instance, copying every field of this one, is built on
                        // each pass and wrapped by u1.e_2.e, then given as content to a full-size
                        // q8.a surface with the dark background color.
                        q8.a(f0.j2_2.d(_companion, 1.0F), null, ColorKt.getBackgroundDark(), 0L, 0.0F, 0.0F, null,
                                u1.e_2.e(1170514274, new AvatarCropDialogContent(this.onDismiss, showCropperState,
                                        this.initialScale, initialOffsetX, initialOffsetY, paint, offsetXState,
                                        bitmapState, scaleState, offsetYState, rotationState, loadFailedState,
                                        cropperFlow, context, onResult, 0),
                                        $composer),
                                $composer, 12582918, 122);
                    } else {
                        $composer.V();
                    }
                    return _unit;
                }
        }
    }
}

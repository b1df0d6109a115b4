/*
 * Bundles the guidance, the delete flag, four state holders and four callbacks, and replays one
 * DeletionReasonContent call with the composer on each invoke. Nothing is computed here. The
 * fields go out in constructor order, so reordering either side can silently swap values of the
 * same type, such as the four callbacks or the three MutableState holders.
 */
package com.welmerel.app.ui.components;

/**
 * Passes every captured field to DeletionReasonContent. The constructor's
 * layoutDirection parameter is stored in state.
 */
public final class DeletionDialogContent2 implements pq.d_2 {
    public final DeletionGuidance guidance;
    public final boolean canDelete;
    public final x3.m_2 state;
    public final k1.z0_2 reasonState;
    public final k1.z0_2 detailsState;
    public final pq.a_2 onDismiss;
    public final pq.a_2 onConfirm;
    public final pq.a_2 onCancel;
    public final pq.a_2 onAction;
    public final k1.z0_2 visibleState;

    public DeletionDialogContent2(DeletionGuidance guidance, boolean canDelete, x3.m_2 layoutDirection,
            k1.z0_2 reasonState, k1.z0_2 detailsState, pq.a_2 onDismiss, pq.a_2 onConfirm, pq.a_2 onCancel,
            pq.a_2 onAction, k1.z0_2 visibilityState) {
        this.guidance = guidance;
        this.canDelete = canDelete;
        this.state = layoutDirection;
        this.reasonState = reasonState;
        this.detailsState = detailsState;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onAction = onAction;
        this.visibleState = visibilityState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        k1.f0_2 composer = (k1.f0_2) o;
        // Unlike the other wrappers, the incoming Integer is passed straight through as the last
        // argument rather than rebuilt. A null o2 throws on unboxing.
        int intValue = (Integer) o2;
        // Each state holder goes through stubrt.B.u and each callback through stubrt.B.fn. Each
        // result is then cast to the Compose or Kotlin type that DeletionReasonContent takes, so a
        // conversion that yields another type fails here with ClassCastException.
        DeletionReasonDialogKt.DeletionReasonContent(this.guidance, this.canDelete, (androidx.compose.ui.unit.LayoutDirection) stubrt.B.u(this.state),
                (androidx.compose.runtime.MutableState) stubrt.B.u(this.reasonState), (androidx.compose.runtime.MutableState) stubrt.B.u(this.detailsState), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onDismiss), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onConfirm), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onCancel), (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onAction),
                (androidx.compose.runtime.MutableState) stubrt.B.u(this.visibleState), composer, intValue);
        return zp.f0_2.a;
    }
}

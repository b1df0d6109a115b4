/*
 * Submits the chosen deletion reason and an optional detail text through onSubmit, reading both
 * from the shared state objects at the moment of the call.
 */
package com.welmerel.app.ui.components;

public final class DeletionReasonSubmit implements pq.a_2 {
    public final boolean includeDetail;
    public final DeletionGuidance guidance;
    public final pq.d_2 onSubmit;
    public final k1.z0_2 reasonState;
    public final k1.z0_2 detailState;

    public DeletionReasonSubmit(boolean includeDetail, DeletionGuidance guidance, pq.d_2 onSubmit, k1.z0_2 reasonState, k1.z0_2 detailState) {
        this.includeDetail = includeDetail;
        this.guidance = guidance;
        this.onSubmit = onSubmit;
        this.reasonState = reasonState;
        this.detailState = detailState;
    }

    @Override
    public final Object invoke() {
        String reason = (String) this.reasonState.getValue();
        // An empty reason submits nothing, so onSubmit is never called without one.
        if (reason.length() != 0) {
            // The detail text is only sent when it is enabled or the guidance offers a note
            String detail = (this.includeDetail || (this.guidance != null ? this.guidance.getInputPlaceholder() : null) != null) ? yq.k.Z0((String) this.detailState.getValue()).toString() : "";
            // When the detail is not included, an empty string is sent in its place rather than
            // null.
            this.onSubmit.invoke(reason, detail);
        }
        return zp.f0_2.a;
    }
}

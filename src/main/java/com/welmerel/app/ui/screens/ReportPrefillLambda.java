/*
 * Produces the initial value of one report-form state holder from an optional ReportPrefill, with
 * the variant choosing the field: starting step, page, part, media URI, media type, media-present
 * flag, or, for any other variant, description. Every branch wraps its value with k1.f_2.z.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.utils.ReportPrefill;

public final class ReportPrefillLambda implements pq.a_2 {
    public final int variant;
    public final ReportPrefill prefill;

    /**
     * The prefill comes before the variant here, the reverse of the field order.
     */
    public ReportPrefillLambda(ReportPrefill reportPrefill, int variant) {
        this.variant = variant;
        this.prefill = reportPrefill;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ReportPrefill prefill = this.prefill;
        switch (variant) {
            case 0:
                boolean hasPrefill = prefill != null;
                // A prefill of any content starts at DETAILS; a null one starts at SELECT_PAGE.
                return k1.f_2.z(hasPrefill ? ReportStep.DETAILS : ReportStep.SELECT_PAGE);
            case 1:
                String page = prefill == null ? null : prefill.getPage();
                // Page, part and description fall back to "" so their holders never start as null,
                // while media URI and type stay nullable.
                if (page == null) {
                    page = "";
                }
                return k1.f_2.z(page);
            case 2:
                String part = prefill == null ? null : prefill.getPart();
                if (part == null) {
                    part = "";
                }
                return k1.f_2.z(part);
            case 3:
                android.net.Uri mediaUri = prefill == null ? null : prefill.getMediaUri();
                return k1.f_2.z(mediaUri);
            case 4:
                String type = prefill == null ? null : prefill.getMediaType();
                return k1.f_2.z(type);
            case 5:
                android.net.Uri value = prefill == null ? null : prefill.getMediaUri();
                // Presence depends only on the URI, so a prefill with a media type but no URI
                // yields false.
                return k1.f_2.z(Boolean.valueOf(value != null));
            default:
                String description = prefill == null ? null : prefill.getDescription();
                if (description == null) {
                    description = "";
                }
                return k1.f_2.z(description);
        }
    }
}

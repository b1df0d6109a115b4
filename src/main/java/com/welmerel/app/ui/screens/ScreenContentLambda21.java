/*
 * Draws a label-and-icon row for one of five screens, choosing the composable by variant. Variant
 * 0 gives the certificate info row, 1 the subscription feature row, 2 the path info row and 3 the
 * story info row. Any other value gives the writing assistant section header. Before each call the
 * icon is passed through stubrt.B.u and cast to ImageVector.
 */
package com.welmerel.app.ui.screens;

public final class ScreenContentLambda21 implements pq.d_2 {
    public final int variant;
    public final String label;
    public final n2.f_2 icon;

    public ScreenContentLambda21(String label, n2.f_2 icon, int unused, int variant) {
        this.variant = variant;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        k1.f0_2 composer = (k1.f0_2) first;
        Integer changed = (Integer) second;
        switch (variant) {
            case 0:
                CertificatesScreenKt.CertificateInfoRow(this.label, (androidx.compose.ui.graphics.vector.ImageVector) stubrt.B.u(this.icon), composer, k1.f_2.J(49));
                break;
            case 1:
                // Only this case forwards the caller's changed value unchanged; every other case
                // passes J applied to a fixed constant.
                ProSubscriptionSheetKt.featureRowContent(this.label, (androidx.compose.ui.graphics.vector.ImageVector) stubrt.B.u(this.icon), composer, changed);
                break;
            case 2:
                SmartPathScreenKt.PathInfoRow(this.label, (androidx.compose.ui.graphics.vector.ImageVector) stubrt.B.u(this.icon), composer, k1.f_2.J(1));
                break;
            case 3:
                StoriesScreenKt.StoryInfoRow(this.label, (androidx.compose.ui.graphics.vector.ImageVector) stubrt.B.u(this.icon), composer, k1.f_2.J(1));
                break;
            default:
                WritingAssistantScreenKt.SectionHeader(this.label, (androidx.compose.ui.graphics.vector.ImageVector) stubrt.B.u(this.icon), composer, k1.f_2.J(7));
                break;
        }
        return zp.f0_2.a;
    }

    /**
     * This constructor always sets variant 1, the subscription feature row.
     */
    public ScreenContentLambda21(n2.f_2 icon, String label) {
        this.variant = 1;
        this.icon = icon;
        this.label = label;
    }

    /**
     * Stores the same fields as the first constructor, with the label and icon arguments swapped,
     * and ignores the unused int.
     */
    public ScreenContentLambda21(n2.f_2 icon, String label, int unused, int variant) {
        this.variant = variant;
        this.icon = icon;
        this.label = label;
    }
}

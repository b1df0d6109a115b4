/*
 * Forwards a call to GuideMeScreenKt.certificateSection: the constructor captures eight values,
 * and each invoke casts its three arguments, passes them after those values, and returns
 * zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import java.util.List;

public final class GuideMeScreenWrapper implements pq.e_2 {
    public final String $subtitle;
    public final boolean $badge;
    public final Object $progress;
    public final int $userId;
    public final int $showAlert;
    public final k1.q2_2 $trailingContent;
    public final int $thumbColor;
    public final x.d0_2 params;

    public GuideMeScreenWrapper(x.d0_2 params, String subtitle, boolean badge, List progress, int userId, int showAlert, k1.q2_2 trailingContent, int thumbColor) {
        this.params = params;
        this.$subtitle = subtitle;
        this.$badge = badge;
        // Stored as Object, but the constructor only accepts a List, so the cast back to List in
        // invoke holds.
        this.$progress = progress;
        this.$userId = userId;
        this.$showAlert = showAlert;
        this.$trailingContent = trailingContent;
        this.$thumbColor = thumbColor;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        f0.x_2 columnScope = (f0.x_2) scope;
        k1.f0_2 composer = (k1.f0_2) composerObject;
        // Any Number is accepted for the mask; a long or double value would be narrowed by
        // intValue().
        int intValue = ((Number) changed).intValue();
        GuideMeScreenKt.certificateSection(this.params, this.$subtitle, this.$badge, (List) this.$progress, this.$userId, this.$showAlert, this.$trailingContent, this.$thumbColor, columnScope, composer, intValue);
        return zp.f0_2.a;
    }
}

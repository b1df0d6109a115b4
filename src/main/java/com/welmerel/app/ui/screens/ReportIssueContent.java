/*
 * Bundles the values of one issue report and hands them to ReviewStep each time it is invoked: the
 * text fields, the attachment Uri, the device and version strings, the sending and sent flags, and
 * a submit callback. It keeps no variant, so instances differ only in their stored values.
 */
package com.welmerel.app.ui.screens;

import android.net.Uri;

public final class ReportIssueContent implements pq.d_2 {
    public final String subject;
    public final String description;
    public final String email;
    public final String category;
    public final Uri attachmentUri;
    public final String deviceModel;
    public final String appVersion;
    public final String osVersion;
    public final boolean isSending;
    public final boolean isSent;
    public final pq.a_2 onSubmit;

    public ReportIssueContent(String str, String str2, String str3, String str4, Uri uri, String str5, String str6, String str7, boolean z, boolean z2, pq.a_2 function0, int i) {
        this.subject = str;
        this.description = str2;
        this.email = str3;
        this.category = str4;
        this.attachmentUri = uri;
        this.deviceModel = str5;
        this.appVersion = str6;
        this.osVersion = str7;
        // Both flags are stored as given; nothing here keeps them consistent, so both can be true
        // at once.
        this.isSending = z;
        this.isSent = z2;
        this.onSubmit = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        ((Integer) obj2).intValue();
        // A fixed flag value of 1 is passed (and 0 for the eleventh parameter). The argument order must match ReviewStep's
        // parameter list, because several adjacent String parameters would not be caught if
        // swapped.
        int changedFlags = k1.f_2.J(1);
        // onSubmit goes through stubrt.B.fn and a Function0 cast, which throws ClassCastException
        // if the result is not a Function0.
        ReportIssueScreenKt.ReviewStep(this.subject, this.description, this.email, this.category, this.attachmentUri, this.deviceModel, this.appVersion, this.osVersion, this.isSending, this.isSent, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onSubmit), composer, changedFlags, 0);
        return zp.f0_2.a;
    }
}

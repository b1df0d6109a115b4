package com.welmerel.app.updates.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;


import zp.f0_2;

// Screen actions: navigate back, or open the unknown-sources settings.
public final class UpdateActionHandler implements pq.a_2 {
    public final int kind;
    public final Object target;

    public UpdateActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        f0_2 unit = f0_2.a;
        Object target = this.target;
        // The target's type depends on kind: 1 is an o8.l controller, and any other kind is a
        // Context. A mismatch throws ClassCastException.
        switch (kind) {
            case 1:
                o8.l targetNavController = (o8.l)target;
                targetNavController.d();
                return unit;
            default:
                Context targetContext = (Context)target;
                try {
                    // The "package:" URI limits the settings screen to this app's own package
                    // name.
                    Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + targetContext.getPackageName()));
                    targetContext.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(targetContext, "\u062a\u0639\u0630\u0631 \u0641\u062a\u062d \u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u062a\u062b\u0628\u064a\u062a", 0).show();
                }
                return unit;
        }
    }
}

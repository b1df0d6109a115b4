/*
 * Runs one of two click actions chosen by mode, using the captured context and string.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Mode 0 opens the uri in a viewer app, any other mode hands context and text to the writing assistant.
public final class OpenFileAction implements Function0 {

    public final int mode;
    public final Context context;
    public final String uri;

    /**
     * Context comes first and mode last. With mode 0 the string must be something Uri.parse
     * accepts.
     */
    public OpenFileAction(Context context, String uri, int mode) {
        this.mode = mode;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        if (mode == 0) {
            Context context = this.context;
            String uri = this.uri;
            // Any exception from startActivity, such as no app handling the VIEW intent, is caught
            // and shown as a short toast rather than propagating.
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
            } catch (Exception e) {
                // A duration of 0 equals Toast.LENGTH_SHORT.
                Toast.makeText(context,
                        "\u0644\u0627 \u064a\u0648\u062c\u062f \u062a\u0637\u0628\u064a\u0642 \u064a\u0641\u062a\u062d \u0647\u0630\u0627 \u0627\u0644\u0645\u0644\u0641",
                        0).show();
            }
            return Unit.INSTANCE;
        }
        // The string is passed as it stands; this path does no parsing.
        WritingAssistantScreenKt.copyToClipboard(this.context, this.uri);
        return Unit.INSTANCE;
    }
}

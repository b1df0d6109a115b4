/*
 * Checked exception whose getMessage always returns one fixed message string, so every instance
 * reports identical text whatever message a caller might supply; it adds no instance fields.
 */
package com.welmerel.app.data.repository;

public final class AiProRequiredException extends java.lang.Exception {
    public static final int $stable = 8;
    
    @java.lang.Override()
    public final java.lang.String getMessage() {
        return "\u0645\u064a\u0632\u0627\u062a \u0627\u0644\u0630\u0643\u0627\u0621 \u0627\u0644\u0627\u0635\u0637\u0646\u0627\u0639\u064a \u0645\u062a\u0627\u062d\u0629 \u0644\u0645\u0634\u062a\u0631\u0643\u064a PRO \u0641\u0642\u0637. \u0627\u0634\u062a\u0631\u0643 \u0641\u064a PRO \u0644\u062a\u0641\u0639\u064a\u0644\u0647\u0627.";
    }
}

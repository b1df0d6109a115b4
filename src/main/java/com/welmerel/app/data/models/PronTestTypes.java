/*
 * Singleton holding three fixed test-type code strings; code that compares or stores these codes
 * depends on the exact values, so renaming one changes every match.
 */
package com.welmerel.app.data.models;

public final class PronTestTypes {
    public static final com.welmerel.app.data.models.PronTestTypes INSTANCE = new PronTestTypes();
    public static final int $stable = 0;
    public static final java.lang.String MCQ = "MCQTEST";
    public static final java.lang.String WORDS = "WORDTEST";
    public static final java.lang.String FLUENCY = "FLUENCYTEST";
    
    private PronTestTypes() {
        super();
    }
}

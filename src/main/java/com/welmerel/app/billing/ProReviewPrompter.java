/*
 * Exposes only a shared INSTANCE and a $stable constant set to 0.
 */
package com.welmerel.app.billing;

public final class ProReviewPrompter {

    public static final int $stable = 0;
    public static final ProReviewPrompter INSTANCE = new ProReviewPrompter();
}

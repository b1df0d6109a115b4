/*
 * Fixes a thread count once at class load: the processor count held between 2 and 4, so 1 core
 * gives 2 and 8 cores give 4.
 */
package com.welmerel.app.utils.audio;

public final class InferenceThreads {
    public static final int $stable = 0;
    public static final InferenceThreads INSTANCE = new InferenceThreads();
    public static final int inferenceThreads = Math.min(4, Math.max(2, Runtime.getRuntime().availableProcessors()));

    public static int getInferenceThreads() {
        return inferenceThreads;
    }
}

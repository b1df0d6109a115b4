/*
 * Declares only a shared INSTANCE and a $stable constant of zero.
 */
package com.welmerel.app.data.downloads;

public final class LessonBundles {
    public static final int $stable = 0;
    public static final LessonBundles INSTANCE = new LessonBundles();
}

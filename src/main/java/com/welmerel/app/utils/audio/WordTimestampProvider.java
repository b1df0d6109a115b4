/*
 * Declares only a $stable constant of 0 and no other members.
 */
package com.welmerel.app.utils.audio;

public final class WordTimestampProvider {
    public static final int $stable = 0;
}

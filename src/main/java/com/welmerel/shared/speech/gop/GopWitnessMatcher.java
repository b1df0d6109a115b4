/*
 * Exposes one shared INSTANCE of a class that has no other members.
 */
package com.welmerel.shared.speech.gop;

public final class GopWitnessMatcher {
    public static final int $stable = 0;
    public static final GopWitnessMatcher INSTANCE = new GopWitnessMatcher();
}

/*
 * Declares an empty final class with no members or behaviour.
 */
package com.welmerel.shared.core;

public final class Time_androidKt {
}

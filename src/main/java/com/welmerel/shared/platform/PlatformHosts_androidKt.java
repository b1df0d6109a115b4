/*
 * Declares an empty final class that has no members or state.
 */
package com.welmerel.shared.platform;

public final class PlatformHosts_androidKt {
}

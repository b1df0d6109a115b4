/*
 * Declares an empty final class with no members, fields or state.
 */
package com.welmerel.app.updates;

public final class UpdaterEditionKt {
}

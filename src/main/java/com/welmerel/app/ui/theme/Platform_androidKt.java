/*
 * Declares an empty final class with no fields, methods or initializer.
 */
package com.welmerel.app.ui.theme;

public final class Platform_androidKt {
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.welmerel.app.data.local;

public final class AppDatabaseKt {
}

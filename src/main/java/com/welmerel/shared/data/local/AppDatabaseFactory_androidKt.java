/*
 * Declares an empty final class with no members.
 */
package com.welmerel.shared.data.local;

public final class AppDatabaseFactory_androidKt {
}

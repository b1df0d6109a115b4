/*
 * Declares an empty final class with no fields or methods.
 */
package com.welmerel.app.utils;

public final class ReadingMarkupParserKt {

}

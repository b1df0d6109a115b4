/*
 * Provides the CR LF terminator as UTF-8 bytes, encoded once when the class loads.
 */
package app.util;

import encoding.IconProvider;

import text.Charsets;

public abstract class LineEndings {

    public static final byte[] crlf = IconProvider.toBytes("\r\n", Charsets.UTF_8);
}

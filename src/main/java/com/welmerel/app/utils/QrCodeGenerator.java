/*
 * Holds only a $stable int and a singleton instance, with no methods.
 */
package com.welmerel.app.utils;

public final class QrCodeGenerator {

    public static final int $stable = 0;

    public static final QrCodeGenerator INSTANCE = new QrCodeGenerator();
}

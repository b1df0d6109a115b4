/*
 * Holds one public string constant, OPEN_UPDATES_EXTRA, and no behavior.
 */
package com.welmerel.app.utils;

public final class FcmServiceKt {

  public static final String OPEN_UPDATES_EXTRA = "open_updates";
}

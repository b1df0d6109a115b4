/*
 * Declares no methods, so it only names a type that implementations can share.
 */
package com.welmerel.shared.notifications;

public interface BootReceiver {
}

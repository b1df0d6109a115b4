/*
 * Declares an interface with no methods, so an implementation need supply nothing.
 */
package com.welmerel.shared.crash;

public interface DeviceInfoPort {
}

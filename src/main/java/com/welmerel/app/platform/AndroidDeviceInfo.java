/*
 * Holds the given Context and declares no methods beyond its constructor for DeviceInfoPort.
 */
package com.welmerel.app.platform;

import android.content.Context;

import com.welmerel.shared.crash.DeviceInfoPort;

public final class AndroidDeviceInfo implements DeviceInfoPort {
    private final Context context;

    public AndroidDeviceInfo(Context context) {
        this.context = context;
    }
}

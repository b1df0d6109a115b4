package com.welmerel.app.platform;

import android.content.Context;

import com.welmerel.shared.notifications.BootReceiver;

/**
 * BootReceiver for Android; this class holds only a Context field.
 */
public final class AndroidBootReceiver implements BootReceiver {
    private Context context;
}

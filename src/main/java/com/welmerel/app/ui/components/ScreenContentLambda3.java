/*
 * Holds a stat card's icon, title, text, value, click callback, modifier and changed mask. On
 * invoke it draws StatCard again with them through the given Composer. The second invoke argument
 * is ignored and Unit is returned.
 */
package com.welmerel.app.ui.components;

import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import ui.Modifier;
import vector.ContentDescriptor;

/**
 * Calls StatCard again with the arguments captured at construction (variant 0, the only one built).
 */
public final class ScreenContentLambda3 implements Function2 {
    public final int variant;
    /**
     * Holds the icon as a plain Object; extra holds the modifier and argument the click callback,
     * all cast back in invoke.
     */
    public final Object subject;
    public final long value;
    public final String title;
    public final Object extra;
    public final String text;
    public final Object argument;
    /**
     * Saved changed mask; a stored 0 reaches updateChangedFlags as 1.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    ContentDescriptor icon = (ContentDescriptor) subject;
                    Function0 onClick = (Function0) argument;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    // The low bit is set on the saved flags before they go to updateChangedFlags.
                    int flags = ComposerKt.updateChangedFlags(changedFlags | 1);
                    // value, a long, is StatCard's fourth argument, and the trailing default mask
                    // is always 0.
                    StatCardKt.StatCard((androidx.compose.ui.graphics.vector.ImageVector) stubrt.B.u(icon), this.title, text, value, (kotlin.jvm.functions.Function0) stubrt.B.fn(onClick), stubrt.B.m(modifier), composer, flags, 0);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The icon goes to subject, onClick to argument and the modifier to extra, matching the casts
     * in case 0.
     */
    public ScreenContentLambda3(ContentDescriptor icon, String title, String text, long value, Function0 onClick, Modifier modifier, int changedFlags) {
        variant = 0;
        subject = icon;
        this.title = title;
        this.text = text;
        this.value = value;
        argument = onClick;
        extra = modifier;
        this.changedFlags = changedFlags;
    }
}

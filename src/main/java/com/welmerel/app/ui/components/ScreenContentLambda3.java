package com.welmerel.app.ui.components;

import android.content.Context;

import com.welmerel.app.ui.screens.CertificateItem;
import com.welmerel.app.ui.screens.CertificatesScreenKt;
import com.welmerel.app.ui.screens.WritingAssistantScreenKt;

import core.Unit;
import functions.Function0;
import functions.Function2;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import ui.Modifier;
import vector.ContentDescriptor;

import java.util.ArrayList;

/**
 * Calls one of three screen composables again with the arguments captured at construction. Which
 * one depends on variant.
 */
public final class ScreenContentLambda3 implements Function2 {
    public final int variant;
    public final Object subject;
    public final long value;
    public final String title;
    public final Object extra;
    public final String text;
    public final Object argument;
    public final int changedFlags;

    /**
     * Variant 1 (CertificateCard). argument holds the click callback and extra holds the list.
     */
    public ScreenContentLambda3(CertificateItem item, long value, String title, ArrayList list, String text, Function0 onClick, int changedFlags) {
        variant = 1;
        subject = item;
        this.value = value;
        this.title = title;
        extra = list;
        this.text = text;
        argument = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    ContentDescriptor icon = (ContentDescriptor) subject;
                    Function0 onClick = (Function0) argument;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    // The low bit is set on the saved flags before they go to updateChangedFlags,
                    // and the same happens in every branch.
                    int flags = ComposerKt.updateChangedFlags(changedFlags | 1);
                    StatCardKt.StatCard(icon, this.title, text, value, onClick, modifier, composer, flags);
                    break;
                }
            case 1:
                {
                    CertificateItem item = (CertificateItem) subject;
                    ArrayList list = (ArrayList) extra;
                    Function0 onClick = (Function0) argument;
                    Composer composer = (Composer) o;
                    int flags = ComposerKt.updateChangedFlags(changedFlags | 1);
                    CertificatesScreenKt.CertificateCard(item, value, this.title, list, text, onClick, composer, flags);
                    break;
                }
            default:
                {
                    // In variant 2, argument holds a content string rather than a callback, and
                    // extra holds a Context.
                    String content = (String) argument;
                    ContentDescriptor icon = (ContentDescriptor) subject;
                    Context context = (Context) extra;
                    Composer composer = (Composer) o;
                    int flags = ComposerKt.updateChangedFlags(changedFlags | 1);
                    WritingAssistantScreenKt.ResultSection(this.title, text, content, icon, value, context, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 2 (ResultSection). Fields are assigned to the slots that the default branch of
     * invoke reads.
     */
    public ScreenContentLambda3(String title, String text, String content, ContentDescriptor icon, long value, Context context, int changedFlags) {
        variant = 2;
        this.title = title;
        this.text = text;
        argument = content;
        subject = icon;
        this.value = value;
        extra = context;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 0 (StatCard). extra is the modifier and argument the click callback.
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

/*
 * Holds the values for one picture card and, when invoked with a k1.f0_2 and an integer flag word,
 * passes h1.u_2.c a modifier that draws the Picture through a PictureCacheDrawer, along with a
 * content lambda built by ContextWrapper2 from every other field. The drawer is kept across calls
 * through P and m0 and is replaced only for a different picture. The remaining fields are handed
 * on without being read here.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Picture;

import kotlin.jvm.functions.Function1;

/**
 * Every field is final and set once in the constructor, so a new instance is needed for any
 * changed value.
 */
public final class PictureCardContent implements pq.d_2 {
    public final Picture picture;
    public final boolean highlighted;
    public final String title;
    public final Bitmap bitmap;

    public final k1.z0_2 leftState;
    public final k1.z0_2 rightState;
    public final br.e0_2 shape;
    public final String subtitle;
    public final String caption;
    public final k1.z0_2 alphaState;
    public final k1.z0_2 scaleState;
    public final long backgroundColor;
    public final float strokeWidth;
    public final long shadowColor;
    public final Context context;
    public final k1.z0_2 visibleState;
    public final String labelA;
    public final String labelB;
    public final String labelC;
    public final String labelD;

    public final String labelE;

    /**
     * Arguments are stored by position: the five k1.z0_2 values go to leftState, rightState,
     * alphaState, scaleState and visibleState, and the br.e0_2 value goes to shape, so call sites
     * must keep this exact order.
     */
    public PictureCardContent(Picture picture, boolean z, String str, Bitmap bitmap, k1.z0_2 mutableState,
            k1.z0_2 mutableState2, br.e0_2 coroutineScope, String str2, String str3, k1.z0_2 mutableState3,
            k1.z0_2 mutableState4, long j, float f, long j2, Context context, k1.z0_2 mutableState5, String str4,
            String str5, String str6, String str7, String str8) {
        this.picture = picture;
        this.highlighted = z;
        this.title = str;
        this.bitmap = bitmap;
        this.leftState = mutableState;
        this.rightState = mutableState2;
        this.shape = coroutineScope;
        this.subtitle = str2;
        this.caption = str3;
        this.alphaState = mutableState3;
        this.scaleState = mutableState4;
        this.backgroundColor = j;
        this.strokeWidth = f;
        this.shadowColor = j2;
        this.context = context;
        this.visibleState = mutableState5;
        this.labelA = str4;
        this.labelB = str5;
        this.labelC = str6;
        this.labelD = str7;

        this.labelE = str8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        // obj must be a k1.f0_2 or the cast throws ClassCastException, and a null obj2 throws
        // NullPointerException on unboxing.
        int i = (Integer) obj2;
        int cardIndex = CertificatesScreenKt.CertificateCardIndex;
        // S gets bit 0 of i and whether the low two bits differ from 2; for example i = 2 gives
        // (0, false) and i = 3 gives (1, true). The layout is built only when S returns true, and
        // V is called otherwise.
        if (composer.S(i & 1, (i & 3) != 2)) {
            a2.r_2 fillModifier = f0.j2_2.d(a2.o_2.a, 1.0F);
            final Picture picture = this.picture;
            // A PictureCacheDrawer is built only when picture changed or P() returned k1.k.a. Otherwise
            // the stored draw block is reused.
            boolean changed = composer.h(picture);
            Object drawBlock = composer.P();
            if (changed || drawBlock == k1.k.a) {
                drawBlock = new PictureCacheDrawer(picture, 0);
                composer.m0(drawBlock);
            }
            // The kept or new drawer is cast to Function1 and passed with fillModifier to
            // e2.h_2.f, so the picture drawing sits on that modifier chain.
            a2.r_2 drawModifier = e2.h_2.f(fillModifier, (Function1) drawBlock);
            // The same 8 goes to n0.e_2.b and is the second argument of h1.u_2.s, so changing it
            // affects both.
            float f = 8;
            // ContextWrapper2 receives every field except picture, in declared order, and u1.e_2.e
            // wraps it under a fixed key; 196608 and 16 are passed through unchanged.
            h1.u_2.c(drawModifier, n0.e_2.b(f), h1.u_2.r(h2.v_2.f, 0L, composer, 6, 14), h1.u_2.s(62, f), null,
                    u1.e_2.e(-1936857577, new ContextWrapper2(this.highlighted, this.title, this.bitmap,
                            this.leftState, this.rightState, this.shape, this.subtitle, this.caption, this.alphaState,
                            this.scaleState, this.backgroundColor, this.strokeWidth, this.shadowColor, this.context,
                            this.visibleState, this.labelA, this.labelB, this.labelC, this.labelD, this.labelE),
                            composer),
                    composer, 196608, 16);
        } else {
            composer.V();
        }
        // zp.f0_2.a is returned on both branches.
        return zp.f0_2.a;
    }
}

/*
 * A two-argument composable lambda that emits an outer row holding an inner row of dots, one per
 * entry in items, then a spacer and a line of text. Each dot's only varying input is the float
 * value of its holder, read on each invocation. When composer.S rejects the flags, the body is
 * replaced by composer.V().
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

import java.util.ArrayList;

/**
 * The lesson-preparing line: a row of dots whose alpha follows the states in items, then the text.
 */
public final class LessonPreparingContent implements pq.d_2 {
   public final int kind;
   /**
    * Holders whose getValue() returns a Number. Each becomes one dot in list order, so the list
    * size fixes the dot count.
    */
   public final ArrayList items;

   @Override
   public final Object invoke(Object first, Object second) {
      zp.f0_2 unit = zp.f0_2.a;
      switch (kind) {
         default: {
            k1.f0_2 composer = (k1.f0_2)first;
            int changed = (Integer)second;
            // shouldRender is false only when the low two bits of changed equal 2, so changed 6
            // gives false and 7 gives true. Both flags go to composer.S together.
            boolean shouldRender = (changed & 3) != 2;
            int force = changed & 1;
            a3.q2_2 applier = composer.a;
            if (composer.S(force, shouldRender)) {
               // spacing serves twice: as the row's second padding argument and as the width of
               // the spacer before the text.
               float spacing = 10;
               a2.o_2 modifier = a2.o_2.a;
               a2.r_2 rowModifier = f0.d_2.D(modifier, 16, spacing);
               a2.h_2 verticalAlignment = a2.b_2.F;
               f0.v_2 arrangement = f0.j_2.a;
               // The outer row uses alignment a2.b_2.F with flag 48, while the inner dot row uses
               // a2.b_2.E with 0.
               f0.f2_2 rowPolicy = f0.e2_2.a(arrangement, verticalAlignment, composer, 48);
               int compositeKey = Long.hashCode(composer.T);
               k1.m1_2 localMap = composer.l();
               a2.r_2 materialized = a2.a_2.c(rowModifier, composer);
               a3.i_2.g.getClass();
               a3.g_2 nodeFactory = a3.h_2.b;
               // Both rows are built by the same sequence: f0(), then k(nodeFactory) or p0()
               // depending on composer.S, then the policy, local map, key and modifier setters in
               // that order.
               composer.f0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.p0();
               }

               a3.f_2 setPolicy = a3.h_2.f;
               k1.f_2.H(rowPolicy, composer, setPolicy);
               a3.f_2 setLocalMap = a3.h_2.e;
               k1.f_2.H(localMap, composer, setLocalMap);
               Integer keyHash = compositeKey;
               a3.f_2 setKey = a3.h_2.g;
               k1.f_2.H(keyHash, composer, setKey);
               a3.e_2 applyKey = a3.h_2.h;
               k1.f_2.D(composer, applyKey);
               a3.f_2 setModifier = a3.h_2.d;
               k1.f_2.H(materialized, composer, setModifier);
               f0.f2_2 dotsPolicy = f0.e2_2.a(arrangement, a2.b_2.E, composer, 0);
               int dotsKey = Long.hashCode(composer.T);
               k1.m1_2 dotsLocalMap = composer.l();
               a2.r_2 dotsModifier = a2.a_2.c(modifier, composer);
               composer.f0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.p0();
               }

               k1.f_2.H(dotsPolicy, composer, setPolicy);
               k1.f_2.H(dotsLocalMap, composer, setLocalMap);
               com.google.android.gms.internal.firebase_auth_api.m1_2.p(dotsKey, composer, setKey, composer, applyKey);
               k1.f_2.H(dotsModifier, composer, setModifier);
               // The dot loop is preceded by b0 with a fixed key and followed by p(false). Each of
               // the two rows is then followed by one p(true).
               composer.b0(-492885565);
               int size = items.size();
               int index = 0;
               // The loop walks indexes up to a size read once. Three items give three dots, each
               // followed by a 4-unit spacer, so the last dot also has a trailing gap.
               while (index < size) {
                  Object item = items.get(index);
                  index++;
                  k1.q2_2 offset = (k1.q2_2)item;
                  // Apart from the holder's float, passed as the fourth float argument of
                  // h2.c0_2.x, every argument is the same for each dot.
                  f0.r_2.a(h2.c0_2.x(z.n_2.g(e2.h_2.c(f0.j2_2.n(modifier, 7), n0.e_2.a), ColorKt.getAccentColor(), h2.c0_2.b),
                        0.0F, 0.0F, ((Number)offset.getValue()).floatValue(), 0.0F, null, 524283), composer, 0);
                  f0.d_2.h(f0.j2_2.r(modifier, 4), composer);
               }

               composer.p(false);
               composer.p(true);
               f0.d_2.h(f0.j2_2.r(modifier, spacing), composer);
               // The text is drawn in the muted text color, with td.b_2.q(13) and p3.s_2.B as
               // styling arguments.
               h1.da_2.b("\u0627\u0644\u0645\u0639\u0644\u0645 \u064a\u062c\u0647\u0651\u0632 \u062f\u0631\u0633\u0643...",
                     null, ColorKt.getMutedTextColor(), td.b_2.q(13), null, p3.s_2.B, null, 0L, null, null, 0L, 0, false, 0,
                     0, null, null, composer, 1597446, 0, 262058);
               composer.p(true);
            } else {
               composer.V();
            }

            return unit;
         }
      }
   }

   /**
    * kind is always 0, and invoke has only a default branch, so that branch always runs.
    */
   public LessonPreparingContent(ArrayList items) {
      kind = 0;
      this.items = items;
   }
}

/*
 * Draws small pieces of several screens from one stored number. These are four level titles and a
 * sentence label, each made from a fixed text plus $totalSeconds, and an mm:ss time text. They
 * also include a node that nests this class with case 2 for its text, a badge with a cached offer
 * icon and a string resource, and a progress bar fed by a remembered PercentFraction. Each body
 * first checks composer.S on the changed flags and calls only composer.V when that check fails.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * One class backs nine composable bodies, chosen by $caseIndex. $totalSeconds is the only
 * captured value and is the single number each body shows or formats.
 */
public final class ScreenContentLambda30 implements pq.d_2 {
   /**
    * Cases 0 to 5, 8 and 9 have their own branch. Cases 6 and 7, and any other value, reach the
    * default, showPronunciationLevelTitle.
    */
   public final int $caseIndex;
   public final int $totalSeconds;

   /**
    * The byte parameter's value is never read.
    */
   public ScreenContentLambda30(final int totalSeconds, int caseIndex, final byte marker) {
      this.$caseIndex = caseIndex;
      this.$totalSeconds = totalSeconds;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      final int caseIndex = this.$caseIndex;
      final zp.f0_2 unit = zp.f0_2.a;
      // Every case unboxes changedArg as Integer, so a null there throws NullPointerException.
      switch (caseIndex) {
         case 0:
            this.showFluencyLevelTitle((k1.f0_2)composerArg, (Integer)changedArg);
            return unit;
         case 1:
            this.showTimerRow((k1.f0_2)composerArg, (Integer)changedArg);
            return unit;
         case 2:
            this.showElapsedTime((k1.f0_2)composerArg, (Integer)changedArg);
            return unit;
         case 3:
            this.showProgressBar((k1.f0_2)composerArg, (Integer)changedArg);
            return unit;
         case 4:
            this.showVoiceSimulationLevelTitle((k1.f0_2)composerArg, (Integer)changedArg);
            return unit;
         case 5:
            this.showSaveNowBadge((k1.f0_2)composerArg, (Integer)changedArg);
            return unit;
         case 8:
            this.showLessonsLevelTitle((k1.f0_2)composerArg, (Integer)changedArg);
            return unit;
         case 9:
            this.showSentenceNumber((k1.f0_2)composerArg, (Integer)changedArg);
            return unit;
         default:
            this.showPronunciationLevelTitle((k1.f0_2)composerArg, (Integer)changedArg);
            return unit;
      }
   }

   private final void showSentenceNumber(final k1.f0_2 composer, final int changed) {
      // The guard passes changed & 1 and whether the two low bits differ from 2. For changed = 2
      // the call is S(0, false), and for changed = 1 it is S(1, true).
      if (!composer.S(changed & 1, (changed & 3) != 2)) {
         composer.V();
      } else {
         final String label = a0.m_2.c($totalSeconds, "\u0627\u0644\u062c\u0645\u0644\u0629 \u0631\u0642\u0645 ");
         final long color = ColorKt.getPrimary();
         final long fontSize = td.b_2.q(13);
         final a2.r_2 padding = f0.d_2.D(a2.o_2.a, 12, 6);
         // Only this text call passes a modifier and an explicit font size of 13, so its trailing
         // ints differ from those in the level-title calls.
         h1.da_2.b(label, padding, color, fontSize, null, p3.s_2.D, GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180400, 0, 261928);
      }
   }

   /**
    * Also serves as the default branch, so an unlisted $caseIndex draws this title rather than
    * nothing.
    */
   private final void showPronunciationLevelTitle(final k1.f0_2 composer, final int changed) {
      if (!composer.S(changed & 1, (changed & 3) != 2)) {
         composer.V();
      } else {
         // The four level-title bodies differ only in the fixed text handed to a0.m_2.c. Color,
         // font family and trailing ints are the same in each.
         final String title = a0.m_2.c($totalSeconds, "\u0646\u0637\u0642 \u0627\u0644\u0643\u0644\u0645\u0627\u062a \u2014 \u0627\u0644\u0645\u0633\u062a\u0648\u0649 ");
         final long color = ColorKt.getTextLight();
         final p3.i_2 fontFamily = GuideMeScreenKt.getArabicFontFamily();
         h1.da_2.b(title, null, color, 0L, null, p3.s_2.D, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14155776, 0, 261946);
      }
   }

   private final void showVoiceSimulationLevelTitle(final k1.f0_2 composer, final int changed) {
      if (!composer.S(changed & 1, (changed & 3) != 2)) {
         composer.V();
      } else {
         final String title = a0.m_2.c($totalSeconds, "\u0627\u0644\u0645\u062d\u0627\u0643\u0627\u0629 \u0627\u0644\u0635\u0648\u062a\u064a\u0629 \u2014 \u0627\u0644\u0645\u0633\u062a\u0648\u0649 ");
         final long color = ColorKt.getTextLight();
         final p3.i_2 fontFamily = GuideMeScreenKt.getArabicFontFamily();
         h1.da_2.b(title, null, color, 0L, null, p3.s_2.D, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14155776, 0, 261946);
      }
   }

   private final void showLessonsLevelTitle(final k1.f0_2 composer, final int changed) {
      if (!composer.S(changed & 1, (changed & 3) != 2)) {
         composer.V();
      } else {
         final String title = a0.m_2.c($totalSeconds, "\u062f\u0631\u0648\u0633 \u0627\u0644\u0645\u0633\u062a\u0648\u0649 ");
         final long color = ColorKt.getTextLight();
         final p3.i_2 fontFamily = GuideMeScreenKt.getArabicFontFamily();
         h1.da_2.b(title, null, color, 0L, null, p3.s_2.D, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14155776, 0, 261946);
      }
   }

   private final void showFluencyLevelTitle(final k1.f0_2 composer, final int changed) {
      if (!composer.S(changed & 1, (changed & 3) != 2)) {
         composer.V();
      } else {
         final String title = a0.m_2.c($totalSeconds, "\u0627\u0644\u0637\u0644\u0627\u0642\u0629 \u2014 \u0627\u0644\u0645\u0633\u062a\u0648\u0649 ");
         final long color = ColorKt.getTextLight();
         final p3.i_2 fontFamily = GuideMeScreenKt.getArabicFontFamily();
         h1.da_2.b(title, null, color, 0L, null, p3.s_2.D, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14155776, 0, 261946);
      }
   }

   private final void showElapsedTime(final k1.f0_2 composer, final int changed) {
      // Same guard as the other bodies, written with the branches in the opposite order.
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         final Object[] parts = new Object[2];
         final int seconds = $totalSeconds;
         // Gives whole minutes and leftover seconds: 125 yields 2 and 5, shown as 02:05. Minutes
         // are not capped, so 3600 shows 60:00.
         parts[0] = Integer.valueOf(seconds / 60);
         parts[1] = Integer.valueOf(seconds % 60);
         // Locale.US keeps the digits fixed whatever the device locale is. Arrays.copyOf returns a
         // same-length copy of parts.
         final String time = String.format(Locale.US, "%02d:%02d", Arrays.copyOf(parts, 2));
         final long color = h2.c0_2.d(4287033260L);
         final long fontSize = td.b_2.q(11);
         final p3.i_2 fontFamily = Typography_androidKt.getHonorSansFontFamily();
         h1.da_2.b(time, null, color, fontSize, null, p3.s_2.D, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261930);
      } else {
         composer.V();
      }
   }

   private final void showTimerRow(final k1.f0_2 composer, final int changed) {
      // Builds one layout node with three children in order: an element colored with
      // ColorKt.getSuccess(), a call to f0.d_2.h with a 5-unit modifier, and the time text.
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         final a2.o_2 modifier = a2.o_2.a;
         final a2.r_2 padded = f0.d_2.D(modifier, 8, 2);
         final a2.h_2 verticalAlignment = a2.b_2.F;
         final f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
         final int keyHash = Long.hashCode(composer.T);
         final k1.m1_2 locals = composer.l();
         final a2.r_2 materialized = a2.a_2.c(padded, composer);
         final a3.g_2 nodeFactory = a3.h_2.b;
         // Calls from composer.f0() to composer.p(true) belong to this node, so new children must
         // go between them.
         composer.f0();
         // composer.S is read here as a field, not the guard method. When it is true the node
         // comes from nodeFactory; otherwise composer.p0() runs.
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }

         // The same five k1.f_2 writes, against a3.h_2 keys f, e, g, h and d in this order, also
         // open the node in showSaveNowBadge.
         k1.f_2.H(measurePolicy, composer, a3.h_2.f);
         k1.f_2.H(locals, composer, a3.h_2.e);
         k1.f_2.H(keyHash, composer, a3.h_2.g);
         k1.f_2.D(composer, a3.h_2.h);
         k1.f_2.H(materialized, composer, a3.h_2.d);
         f0.r_2.a(z.n_2.g(f0.j2_2.n(modifier, 6), ColorKt.getSuccess(), n0.e_2.a), composer, 0);
         f0.d_2.h(f0.j2_2.r(modifier, 5), composer);
         // The time text is laid out left-to-right
         k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), u1.e_2.e(620535532, new ScreenContentLambda30($totalSeconds, 2, (byte)0), composer), composer, 56);
         composer.p(true);
      } else {
         composer.V();
      }
   }

   private final void showSaveNowBadge(final k1.f0_2 composer, final int changed) {
      // Same node-building steps as showTimerRow, with 12 and 5 given to f0.d_2.D instead of 8 and
      // 2.
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         final a2.o_2 modifier = a2.o_2.a;
         final a2.r_2 padded = f0.d_2.D(modifier, 12, 5);
         final a2.h_2 verticalAlignment = a2.b_2.F;
         final f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
         final int keyHash = Long.hashCode(composer.T);
         final k1.m1_2 locals = composer.l();
         final a2.r_2 materialized = a2.a_2.c(padded, composer);
         final a3.g_2 nodeFactory = a3.h_2.b;
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }

         k1.f_2.H(measurePolicy, composer, a3.h_2.f);
         k1.f_2.H(locals, composer, a3.h_2.e);
         k1.f_2.H(keyHash, composer, a3.h_2.g);
         k1.f_2.D(composer, a3.h_2.h);
         k1.f_2.H(materialized, composer, a3.h_2.d);
         // Offer icon is built once and cached
         n2.f_2 icon = j6.f_2.h;
         if (icon == null) {
            final n2.e_2 builder = new n2.e_2("Filled.LocalOffer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            final h2.t0_2 fill = new h2.t0_2(h2.v_2.b);
            final n2.g_2 path = a0.m_2.u(21.41F, 11.58F, -9.0F, -9.0F);
            path.d(12.05F, 2.22F, 11.55F, 2.0F, 11.0F, 2.0F);
            path.f(4.0F);
            path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.n(7.0F);
            path.e(0.0F, 0.55F, 0.22F, 1.05F, 0.59F, 1.42F);
            path.i(9.0F, 9.0F);
            path.e(0.36F, 0.36F, 0.86F, 0.58F, 1.41F, 0.58F);
            path.e(0.55F, 0.0F, 1.05F, -0.22F, 1.41F, -0.59F);
            path.i(7.0F, -7.0F);
            path.e(0.37F, -0.36F, 0.59F, -0.86F, 0.59F, -1.41F);
            path.e(0.0F, -0.55F, -0.23F, -1.06F, -0.59F, -1.42F);
            path.c();
            path.j(5.5F, 7.0F);
            path.d(4.67F, 7.0F, 4.0F, 6.33F, 4.0F, 5.5F);
            path.k(4.67F, 4.0F, 5.5F, 4.0F);
            path.k(7.0F, 4.67F, 7.0F, 5.5F);
            path.k(6.33F, 7.0F, 5.5F, 7.0F);
            path.c();
            n2.e_2.a(builder, path.a, 0, fill, 14336);
            icon = builder.b();
            j6.f_2.h = icon;
         }

         final long tint = h2.c0_2.d(4283096704L);
         h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 14), tint, composer, 3504, 0);
         f0.d_2.h(f0.j2_2.r(modifier, 6), composer);
         // The save-now text comes from R.string.pro_sheet_save_now through dt.a_2.K, with
         // $totalSeconds as the only element of the argument array.
         h1.da_2.b(dt.a_2.K(R.string.pro_sheet_save_now, new Object[]{$totalSeconds}, composer), null, h2.c0_2.d(4287033260L), td.b_2.q(12), null, p3.s_2.F, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
         // Pairs with composer.f0() at the top of this node.
         composer.p(true);
      } else {
         composer.V();
      }
   }

   private final void showProgressBar(final k1.f0_2 composer, final int changed) {
      if (!composer.S(changed & 1, (changed & 3) != 2)) {
         composer.V();
      } else {
         // When composer.d($totalSeconds) is true, or the slot read by composer.P() is k1.k.a, a
         // new PercentFraction is stored with m0. Otherwise the stored one is reused.
         final boolean secondsChanged = composer.d($totalSeconds);
         Object remembered = composer.P();
         final k1.c_2 empty = k1.k.a;
         if (secondsChanged || remembered == empty) {
            remembered = new PercentFraction($totalSeconds, 1);
            composer.m0(remembered);
         }

         final pq.a_2 progress = (pq.a_2)remembered;
         final a2.r_2 modifier = f0.j2_2.h(f0.j2_2.f(a2.o_2.a, 1.0F), 8);
         final long color = ColorKt.getPrimary();
         final long trackColor = h2.v_2.c(0.1F, ColorKt.getPrimary());
         final float gap = 0;
         // This second P/m0 pair has no key check, so once stored, the ScreenAnimationLambda(8) is
         // reused as long as the slot holds it. The two pairs run in the same order on every pass.
         remembered = composer.P();
         if (remembered == empty) {
            remembered = new ScreenAnimationLambda(8);
            composer.m0(remembered);
         }

         // progress is passed as the pq.a_2 itself, not as a value read from it.
         h1.n6_2.c(progress, modifier, color, trackColor, 1, gap, (Function1)remembered, composer, 1769520, 0);
      }
   }
}

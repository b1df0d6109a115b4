/*
 * Implements a two-argument callback that takes a Composer and an Integer of flags and returns
 * Unit.INSTANCE on every path, with the work fixed by the screenIndex given at construction. The
 * top-bar cases call ScaffoldKt.scaffold with a title lambda from a screen's ComposableSingletons
 * holder and a navigation-icon lambda that is a nested ScreenContentLambda2 on the same
 * navController, so one instance builds the next. The icon-button cases pass iconButton a
 * remembered ScreenNavigationAction2 as onClick. Indices 1 and 9 call a whole screen function. Any
 * other index builds the clickable terms-and-privacy text. Every case except 1 and 9 first asks
 * the composer whether it should execute, and skips its group when it should not.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import dimens.DimensStrings;
import font.FontWeight;
import app.ui.render.ClickableTextKt;
import functions.Function0;
import functions.Function2;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import app.ui.compose2.ButtonKt;
import app.ui.compose2.ColorScheme;
import app.ui.compose2.ColorSchemeKey;
import app.ui.compose2.ScaffoldDefaults;
import app.ui.compose2.ScaffoldKt;
import app.coroutines2.Composer;
import app.coroutines2.ComposerEmpty;
import app.coroutines2.ComposerKt;
import style.TextDecoration;
import app.parse.AnnotatedString;
import app.parse.AnnotatedStringBuilder;
import app.parse.SpanStyle;
import app.parse.TextStyle;
import com.welmerel.app.ui.theme.ColorKt;

import kotlin.jvm.functions.Function1;

// Composable content shared by several screens; screenIndex selects which top bar, back button or text is drawn.
public final class ScreenContentLambda2 implements Function2 {
   /**
    * Passed unchanged into every nested ScreenContentLambda2, ScreenNavigationAction2,
    * TermsPrivacyLinkHandler and screen function this class creates or calls. It is also the value
    * checked by changedInstance to decide whether a remembered click handler must be rebuilt.
    */
   public final o8.l navController;
   /**
    * Set once in a constructor and read only by the switch in invoke. Values 0 to 28 pick a
    * numbered case, and any other value, including a negative one, reaches the default branch that
    * builds the terms and privacy text.
    */
   public final int screenIndex;

   /**
    * The top-bar cases use this constructor to create their nested navigation-icon callback, for
    * example new ScreenContentLambda2(navController, 2) in case 0.
    */
   public ScreenContentLambda2(o8.l navController, int screenIndex) {
      this.screenIndex = screenIndex;
      this.navController = navController;
   }

   /**
    * Takes its arguments in a different order from the two-argument constructor but sets the same
    * two fields; the leading int plays no part in the result.
    */
   public ScreenContentLambda2(int unused, int screenIndex, o8.l navController) {
      this.screenIndex = screenIndex;
      this.navController = navController;
   }

   /**
    * composerObject is cast to Composer and flagsObject to Integer or Number, so other argument
    * types throw ClassCastException. A null flagsObject fails on unboxing in every case.
    */
   @Override
   public final Object invoke(Object composerObject, Object flagsObject) {
      // The sentinel that rememberedValue returns when nothing has been stored yet; each remember
      // block compares against it by reference.
      Object empty = ComposerEmpty.EMPTY;
      Unit unit = Unit.INSTANCE;
      // Always false, so each condition of the form (flags & 3) != 2 ? true : unchanged reduces to
      // (flags & 3) != 2.
      boolean unchanged = false;
      o8.l navController = this.navController;
      switch(this.screenIndex) {
         case 0: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            // Worked example: flags 2 gives 2 & 3 == 2, so the second argument is false and the
            // first is 0; flags 3 gives true and 1. When shouldExecute returns false, the else
            // branch runs instead of the scaffold call.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               ComposableSingletons$AboutScreenKt.INSTANCE.getClass();
               // The title comes from the About holder's first lambda. Cases 4, 6, 8, 12, 13, 15,
               // 19, 22 and 25 repeat this shape with their own holders.
               Function2 title = ComposableSingletons$AboutScreenKt.getLambda1();
               // Wraps a new instance with index 2, so the top bar's icon runs case 2 of this same
               // class and shares navController.
               ComposableLambda navigationIcon = ComposableLambdaFactory.composableLambda(1810120846, new ScreenContentLambda2(navController, 2), composer);
               float height = ScaffoldDefaults.defaultHeight;
               // Colours come from ScaffoldDefaults.colors applied to the app's dark background
               // colour. Every scaffold call in this class uses that same background.
               ScaffoldKt.scaffold(title, null, navigationIcon, null, 0.0F, null, ScaffoldDefaults.colors(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
            } else {
               // Taken when shouldExecute returns false. This branch only tells the composer to
               // skip to the end of the current group.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            // There is no shouldExecute check here and the flag value is discarded. AboutScreen is
            // called on every invocation, with flags computed by updateChangedFlags(49).
            Composer composer = (Composer) composerObject;
            ((Number) flagsObject).intValue();
            AboutScreenKt.AboutScreen(navController, composer, ComposerKt.updateChangedFlags(49));
            return unit;
         }
         case 2: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Reports whether navController differs from the instance seen on the previous
               // pass. Together with the EMPTY test below, it decides whether the stored click
               // handler is reused.
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               // A new handler is built on the first pass, when the slot still holds EMPTY, or
               // after navController changes. Otherwise the same object goes to iconButton again,
               // so the button receives an identical onClick across passes.
               if (changed || remembered == empty) {
                  // Action code 0 belongs to this back button. Each icon-button case passes its
                  // own code, ranging from 0 to 29, and the code does not match the case number.
                  remembered = new ScreenNavigationAction2(navController, 0);
                  // Stores the handler so that the next pass finds it through rememberedValue
                  // instead of creating another one.
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$AboutScreenKt.INSTANCE.getClass();
               // The icon content comes from getLambda2 of the same About holder that supplied the
               // title in case 0.
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$AboutScreenKt.getLambda2(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  // Same remember-and-button shape as case 2, but with action code 1 and the icon
                  // from the awareness-lessons holder. No top-bar case in this class nests index
                  // 3.
                  remembered = new ScreenNavigationAction2(navController, 1);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$AwarenessLessonsScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$AwarenessLessonsScreenKt.getLambda4(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               ComposableSingletons$AwarenessUnitsScreenKt.INSTANCE.getClass();
               Function2 title = ComposableSingletons$AwarenessUnitsScreenKt.getLambda5();
               // Nests index 5, whose back button uses action code 2 and the icon from the same
               // awareness-units holder.
               ComposableLambda navigationIcon = ComposableLambdaFactory.composableLambda(1432765586, new ScreenContentLambda2(navController, 5), composer);
               float height = ScaffoldDefaults.defaultHeight;
               ScaffoldKt.scaffold(title, null, navigationIcon, null, 0.0F, null, ScaffoldDefaults.colors(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new ScreenNavigationAction2(navController, 2);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$AwarenessUnitsScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$AwarenessUnitsScreenKt.getLambda6(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               ComposableSingletons$AwarenessVocabScreenKt.INSTANCE.getClass();
               Function2 title = ComposableSingletons$AwarenessVocabScreenKt.getLambda7();
               // Nests index 7. Cases 6 and 7 mirror cases 0 and 2 for the vocab holder, with
               // action code 3.
               ComposableLambda navigationIcon = ComposableLambdaFactory.composableLambda(738837517, new ScreenContentLambda2(navController, 7), composer);
               float height = ScaffoldDefaults.defaultHeight;
               ScaffoldKt.scaffold(title, null, navigationIcon, null, 0.0F, null, ScaffoldDefaults.colors(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new ScreenNavigationAction2(navController, 3);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$AwarenessVocabScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$AwarenessVocabScreenKt.getLambda8(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               ComposableSingletons$BillingHistoryScreenKt.INSTANCE.getClass();
               Function2 title = ComposableSingletons$BillingHistoryScreenKt.getLambda9();
               // Nests index 10 rather than 9. Index 9 calls BillingHistoryScreen itself, while
               // index 10 is the back button with action code 4.
               ComposableLambda navigationIcon = ComposableLambdaFactory.composableLambda(-221335181, new ScreenContentLambda2(navController, 10), composer);
               float height = ScaffoldDefaults.defaultHeight;
               ScaffoldKt.scaffold(title, null, navigationIcon, null, 0.0F, null, ScaffoldDefaults.colors(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            Composer composer = (Composer) composerObject;
            ((Number) flagsObject).intValue();
            // Like case 1, this calls the screen function unconditionally; here the flags come
            // from updateChangedFlags(1).
            BillingHistoryScreenKt.BillingHistoryScreen(navController, composer, ComposerKt.updateChangedFlags(1));
            return unit;
         }
         case 10: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new ScreenNavigationAction2(navController, 4);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$BillingHistoryScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$BillingHistoryScreenKt.getLambda10(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            int index = CertificatesScreenKt.CertificateCardIndex;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  // Action code 5. Index 11 is the icon created by case 12 below, so here the
                  // child case is declared before its parent.
                  remembered = new ScreenNavigationAction2(navController, 5);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$CertificatesScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$CertificatesScreenKt.getLambda19(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            int index = CertificatesScreenKt.CertificateCardIndex;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               ComposableSingletons$CertificatesScreenKt.INSTANCE.getClass();
               Function2 title = ComposableSingletons$CertificatesScreenKt.getLambda13();
               // Nests index 11, which is declared just above this case.
               ComposableLambda navigationIcon = ComposableLambdaFactory.composableLambda(-759820259, new ScreenContentLambda2(navController, 11), composer);
               float height = ScaffoldDefaults.defaultHeight;
               ScaffoldKt.scaffold(title, null, navigationIcon, null, 0.0F, null, ScaffoldDefaults.colors(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               ComposableSingletons$ConversationCourseLevelsScreenKt.INSTANCE.getClass();
               Function2 title = ComposableSingletons$ConversationCourseLevelsScreenKt.getLambda23();
               // Nests index 14, the back button that uses action code 7 and icon lambda 24 from
               // the same holder.
               ComposableLambda navigationIcon = ComposableLambdaFactory.composableLambda(-828019220, new ScreenContentLambda2(navController, 14), composer);
               float height = ScaffoldDefaults.defaultHeight;
               ScaffoldKt.scaffold(title, null, navigationIcon, null, 0.0F, null, ScaffoldDefaults.colors(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 14: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new ScreenNavigationAction2(navController, 7);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$ConversationCourseLevelsScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$ConversationCourseLevelsScreenKt.getLambda24(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               ComposableSingletons$DictionaryDiagnosticsScreenKt.INSTANCE.getClass();
               Function2 title = ComposableSingletons$DictionaryDiagnosticsScreenKt.getLambda25();
               // Nests index 16, which remembers action code 8 and draws icon lambda 26 from the
               // diagnostics holder.
               ComposableLambda navigationIcon = ComposableLambdaFactory.composableLambda(-545780327, new ScreenContentLambda2(navController, 16), composer);
               float height = ScaffoldDefaults.defaultHeight;
               ScaffoldKt.scaffold(title, null, navigationIcon, null, 0.0F, null, ScaffoldDefaults.colors(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new ScreenNavigationAction2(navController, 8);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$DictionaryDiagnosticsScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$DictionaryDiagnosticsScreenKt.getLambda26(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 17: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  // Action code 13 with the fluency-test holder's getLambdaSub7 icon. No case in
                  // this class nests index 17.
                  remembered = new ScreenNavigationAction2(navController, 13);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$FluencyTestScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$FluencyTestScreenKt.getLambdaSub7(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 18: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            int index = GrammarAnalyzerScreenKt.Origin;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  // Action code 14. Like cases 3, 17, 21, 24, 27 and 28, this button is not nested
                  // by any top bar in this class.
                  remembered = new ScreenNavigationAction2(navController, 14);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$GrammarAnalyzerScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$GrammarAnalyzerScreenKt.getGrammarAnalyzerLambda2(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 19: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               ComposableSingletons$GrammarCourseLevelsScreenKt.INSTANCE.getClass();
               Function2 title = ComposableSingletons$GrammarCourseLevelsScreenKt.getGrammarCourseLevelsLambda1();
               // Nests index 20, the back button with action code 15 and the second
               // grammar-course-levels lambda.
               ComposableLambda navigationIcon = ComposableLambdaFactory.composableLambda(-959443792, new ScreenContentLambda2(navController, 20), composer);
               float height = ScaffoldDefaults.defaultHeight;
               ScaffoldKt.scaffold(title, null, navigationIcon, null, 0.0F, null, ScaffoldDefaults.colors(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new ScreenNavigationAction2(navController, 15);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$GrammarCourseLevelsScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$GrammarCourseLevelsScreenKt.getGrammarCourseLevelsLambda2(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  // Action code 19, used with the first invoice-detail lambda as the icon.
                  remembered = new ScreenNavigationAction2(navController, 19);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$InvoiceDetailScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$InvoiceDetailScreenKt.getInvoiceDetailLambda1(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 22: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               ComposableSingletons$LessonDetailScreenKt.INSTANCE.getClass();
               Function2 title = ComposableSingletons$LessonDetailScreenKt.getLessonDetailLambda1();
               // Nests index 23, which uses action code 21. Case 24 is a second button from the
               // same lesson-detail holder.
               ComposableLambda navigationIcon = ComposableLambdaFactory.composableLambda(-1006713897, new ScreenContentLambda2(navController, 23), composer);
               float height = ScaffoldDefaults.defaultHeight;
               ScaffoldKt.scaffold(title, null, navigationIcon, null, 0.0F, null, ScaffoldDefaults.colors(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 23: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new ScreenNavigationAction2(navController, 21);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$LessonDetailScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$LessonDetailScreenKt.getLessonDetailLambda2(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 24: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  // Shares the lesson-detail holder with case 23 but uses action code 22 and icon
                  // lambda 4, so the two buttons stay distinct.
                  remembered = new ScreenNavigationAction2(navController, 22);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$LessonDetailScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$LessonDetailScreenKt.getLessonDetailLambda4(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               ComposableSingletons$ListeningCourseLevelsScreenKt.INSTANCE.getClass();
               Function2 title = ComposableSingletons$ListeningCourseLevelsScreenKt.getListeningCourseLevelsContent1();
               // Nests index 26, which remembers action code 25 and uses the second
               // listening-course-levels content as its icon.
               ComposableLambda navigationIcon = ComposableLambdaFactory.composableLambda(-1473920848, new ScreenContentLambda2(navController, 26), composer);
               float height = ScaffoldDefaults.defaultHeight;
               ScaffoldKt.scaffold(title, null, navigationIcon, null, 0.0F, null, ScaffoldDefaults.colors(ColorKt.getBackgroundDark(), composer), composer, 390, 186);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 26: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new ScreenNavigationAction2(navController, 25);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$ListeningCourseLevelsScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$ListeningCourseLevelsScreenKt.getListeningCourseLevelsContent2(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 27: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  // Here the action code, 27, happens to equal the case number.
                  remembered = new ScreenNavigationAction2(navController, 27);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$ListeningLessonA2ScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$ListeningLessonA2ScreenKt.getListeningLessonA2Content4(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 28: {
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : unchanged)) {
               boolean changed = composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  // Action code 29, the largest code in this class, used with the fifth
                  // listening-lesson content.
                  remembered = new ScreenNavigationAction2(navController, 29);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               ComposableSingletons$ListeningLessonScreenKt.INSTANCE.getClass();
               ButtonKt.iconButton(onClick, null, false, null, null, ComposableSingletons$ListeningLessonScreenKt.getListeningLessonContent5(), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            // Reached for every screenIndex outside 0 to 28.
            Composer composer = (Composer) composerObject;
            int flags = (Integer) flagsObject;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // The builder holds the text appended so far plus a stack of open annotations and
               // styles. Later push and pop calls must close these in reverse order.
               AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
               builder.append("باستخدامك للتطبيق كضيف، فأنت توافق على ");
               // Opens an annotation whose tag and value are both "terms". It stays open until the
               // pop() after the styled run, so it covers exactly the first link text.
               builder.pushStringAnnotation("terms", "terms");
               long linkColor = ColorKt.getPrimary();
               // The link style uses the primary colour, bold weight and underline; the remaining
               // positions are passed as null or 0.
               SpanStyle linkStyle = new SpanStyle(linkColor, 0L, FontWeight.BOLD, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.UNDERLINE, null, 61434);
               // pushStyle returns a stack index, and popTo later uses that index to close exactly
               // this style.
               int styleIndex = builder.pushStyle(linkStyle);

               // The try/finally closes the style even if append throws, so the builder is never
               // left with the bold underline still open for later text.
               try {
                  builder.append("شروط الخدمة");
               } finally {
                  builder.popTo(styleIndex);
               }

               // Closes the "terms" annotation. Popping it after popTo closes the style first, so
               // the two nested ranges close in reverse of their opening order.
               builder.pop();
               builder.append(" و ");
               // Repeats the first link's pattern with tag and value "privacy". A fresh SpanStyle
               // with the same arguments is built rather than reusing linkStyle.
               builder.pushStringAnnotation("privacy", "privacy");
               linkColor = ColorKt.getPrimary();
               linkStyle = new SpanStyle(linkColor, 0L, FontWeight.BOLD, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.UNDERLINE, null, 61434);
               styleIndex = builder.pushStyle(linkStyle);

               try {
                  builder.append("سياسة الخصوصية");
               } finally {
                  builder.popTo(styleIndex);
               }

               builder.pop();
               // This trailing text is appended after both links were closed, so it carries
               // neither annotation nor style.
               builder.append(" الخاصة بـ WelmeRel.");
               // Freezes the builder into the AnnotatedString that is both drawn and handed to the
               // click handler. The annotation ranges the handler receives therefore match the
               // displayed text.
               AnnotatedString annotatedText = builder.toAnnotatedString();
               // Starts from the bodyStyle of the ColorScheme read through ColorSchemeKey.local.
               // It then overrides the colour with the app's grey text colour and the size with 14
               // sp.
               TextStyle textStyle = TextStyle.copy(((ColorScheme) composer.consume(ColorSchemeKey.local)).bodyStyle, ColorKt.getTextGray(), DimensStrings.sp(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777212);
               // Uses | rather than || so both checks always run. The handler is rebuilt when
               // either the text or navController has changed since the last pass.
               boolean changed = composer.changed(annotatedText) | composer.changedInstance(navController);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  // The handler receives the same annotatedText instance that clickableText draws
                  // below, together with navController.
                  remembered = new TermsPrivacyLinkHandler(annotatedText, navController, 0);
                  composer.updateRememberedValue(remembered);
               }

               // The remembered handler is cast to Function1 and passed as the click callback; the
               // remaining arguments are null, false or 0.
               ClickableTextKt.clickableText(annotatedText, null, textStyle, false, 0, 0, null, (Function1) remembered, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}

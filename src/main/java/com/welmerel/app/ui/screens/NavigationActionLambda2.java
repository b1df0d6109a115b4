/*
 * Runs one fixed navigation step per instance, selected by the variant passed to the constructor.
 * Variants 0, 1, 4 and 25 call navController.d() with no route; every other variant reads a route
 * from a Screen singleton at call time and passes it with the controller to o8.l.c. Call sites
 * depend on these numbers, so renumbering a case redirects every caller that passes that number.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.navigation.Screen;

/**
 * Navigation action: goes back or opens the screen picked by the variant.
 */
public final class NavigationActionLambda2
  implements functions.Callback0 {
  public final int variant;

  public final o8.l navController;

  public NavigationActionLambda2(o8.l navController, int variant) {
    this.variant = variant;
    this.navController = navController;
  }

  @Override
  public final Object invoke() {
    int variant = this.variant;
    zp.f0_2 unit = zp.f0_2.a;
    o8.l navController = this.navController;
    // Several destinations repeat: Pro for 3 and 22, Certificates for 5 and 23, MySubscription for
    // 6, 7, 18 and 21, Dictionary for 13 and 14, and SmartNotifications for 15 and 20, so a change
    // to one destination must be checked against each of its variants.
    switch (variant) {
      case 0: {
        navController.d();
        return unit;
      }
      case 1: {
        navController.d();
        return unit;
      }
      case 2: {
        o8.l.c(Screen.BillingHistory.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 3: {
        o8.l.c(Screen.Pro.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 4: {
        navController.d();
        return unit;
      }
      case 5: {
        o8.l.c(Screen.Certificates.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 6: {
        o8.l.c(Screen.MySubscription.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 7: {
        o8.l.c(Screen.MySubscription.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 8: {
        o8.l.c(Screen.SpecializedWritingTopics.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 9: {
        o8.l.c(Screen.PronTestsHub.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 10: {
        o8.l.c(Screen.InteractiveCall.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 11: {
        o8.l.c(Screen.NewsLearning.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 12: {
        o8.l.c(Screen.Stories.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 13: {
        o8.l.c(Screen.Dictionary.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 14: {
        o8.l.c(Screen.Dictionary.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 15: {
        o8.l.c(Screen.SmartNotifications.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 16: {
        o8.l.c(Screen.ListenTest.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 17: {
        o8.l.c(Screen.GrammarAnalyzer.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 18: {
        o8.l.c(Screen.MySubscription.INSTANCE.getRoute(), navController);
        return unit;
      }
      case 19:
        o8.l.c(Screen.GuideMe.INSTANCE.getRoute(), navController);
        return unit;
      case 20:
        o8.l.c(Screen.SmartNotifications.INSTANCE.getRoute(), navController);
        return unit;
      case 21:
        o8.l.c(Screen.MySubscription.INSTANCE.getRoute(), navController);
        return unit;
      case 22:
        o8.l.c(Screen.Pro.INSTANCE.getRoute(), navController);
        return unit;
      case 23: {
        Screen.Certificates.INSTANCE.getClass();
        // Variant 23 passes the literal "certificates" where variant 5 reads
        // Screen.Certificates.INSTANCE.getRoute(); the getClass() call above only touches the
        // singleton.
        o8.l.c("certificates", navController);
        return unit;
      }
      case 24:
        o8.l.c(Screen.SavedWords.INSTANCE.getRoute(), navController);
        return unit;
      case 25: {
        navController.d();
        return unit;
      }
      case 26:
        o8.l.c(Screen.ReportIssue.INSTANCE.getRoute(), navController);
        return unit;
      case 27:
        o8.l.c(Screen.About.INSTANCE.getRoute(), navController);
        return unit;
      case 28:
        o8.l.c(Screen.Updates.INSTANCE.getRoute(), navController);
        return unit;
      // Covers 29 and every int not listed, including negatives, so any unexpected variant opens
      // PrivacyPolicy instead of failing.
      default:
        o8.l.c(Screen.PrivacyPolicy.INSTANCE.getRoute(), navController);
        return unit;
    }
  }
}

/*
 * Meant to be run as a Runnable: it captures an activity, two optional callbacks, an ad-blocker
 * flag and a source string, and when run it either shows one of two failure dialogs or finishes
 * directly. AdsHelper.showAdFailureDialog draws the dialog. This class only picks the texts and
 * wires the PRO and close actions, and both actions receive onFinished. The flag alone selects the
 * variant, and the matching 0 or 1 goes to both action objects.
 */
package com.welmerel.app.utils;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

// While the activity is still alive, explains why the ad could not be shown and offers PRO;
// otherwise it only runs onFinished.
public final class AdDialogRunner implements Runnable {
    public final Activity activity;
    /**
     * May be null. The fallback path checks for null before invoking it, while the dialog paths
     * hand it on unchecked to both actions and as the final argument.
     */
    public final Function0 onFinished;
    /**
     * True selects the ad-blocker texts and code 0 for the actions. False selects the generic
     * failure texts and code 1.
     */
    public final boolean adBlockerDetected;
    /**
     * Only the PRO action uses this, and it is passed through unchanged.
     */
    public final java.lang.String source;
    public final Function0 onProSelected;

    public AdDialogRunner(Activity activity, Function0 onFinished, boolean adBlockerDetected, java.lang.String source, Function0 onProSelected) {
        this.activity = activity;
        this.onFinished = onFinished;
        this.adBlockerDetected = adBlockerDetected;
        this.source = source;
        this.onProSelected = onProSelected;
    }

    @Override
    public final void run() {
        final Function0 onProSelected = this.onProSelected;
        Function0 onFinished = this.onFinished;
        final Activity activity = this.activity;
        // A dialog cannot be attached to an activity that is finishing or already destroyed, so
        // both checks must pass before either dialog is shown. If either check fails, control
        // drops to the onFinished call so the caller still continues.
        if (!activity.isFinishing()) {
            if (!activity.isDestroyed()) {
                if (this.adBlockerDetected) {
                    String source = this.source;
                    // Ad-blocker variant: the PRO action and the close action are both built with
                    // code 0. The button label argument is the same string as in the generic
                    // variant.
                    AdsHelper.INSTANCE.showAdFailureDialog(activity, "\u0645\u0627\u0646\u0639 \u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a \u064a\u0639\u0645\u0644 \u0639\u0644\u0649 \u062c\u0647\u0627\u0632\u0643", "\u0627\u062a\u0635\u0627\u0644\u0643 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0633\u0644\u064a\u0645\u060c \u0644\u0643\u0646 \u0625\u0639\u0644\u0627\u0646\u0627\u062a \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0645\u062d\u062c\u0648\u0628\u0629 \u2014 \u0648\u0623\u0634\u0647\u0631 \u0623\u0633\u0628\u0627\u0628 \u0630\u0644\u0643 \u062a\u0634\u063a\u064a\u0644 \u0645\u0627\u0646\u0639 \u0625\u0639\u0644\u0627\u0646\u0627\u062a.\n\n\u0644\u0648 \u062a\u0643\u0631\u0645\u062a \u0623\u0648\u0642\u0641 \u0645\u0627\u0646\u0639 \u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a \u062b\u0645 \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629\u060c \u0648\u0633\u064a\u0639\u0645\u0644 \u0627\u0644\u062f\u0631\u0633 \u0645\u0628\u0627\u0634\u0631\u0629.\n\n\u0646\u0639\u062a\u0630\u0631 \u0639\u0646 \u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a \u2014 \u0647\u064a \u0645\u0627 \u064a\u063a\u0637\u064a \u062a\u0643\u0627\u0644\u064a\u0641 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0644\u064a\u0638\u0644 \u0645\u062c\u0627\u0646\u064a\u0627\u064b \u0644\u0644\u062c\u0645\u064a\u0639\u060c \u0648\u0625\u0646 \u0623\u062d\u0628\u0628\u062a \u062a\u062c\u0631\u0628\u062a\u0647 \u0628\u062f\u0648\u0646 \u0625\u0639\u0644\u0627\u0646\u0627\u062a \u064a\u0645\u0643\u0646\u0643 \u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643 \u0641\u064a PRO.", new AdDialogProAction(activity, source, onProSelected, onFinished, 0), "\u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643 \u0641\u064a PRO", new AdDialogCloseAction(0, onFinished), onFinished);
                    // Returning here skips the direct onFinished call at the end, so on this path
                    // onFinished only reaches the dialog code.
                    return;
                }
                // Generic variant, reached when the activity is alive and no ad blocker was
                // flagged. It has the same structure, with code 1 for both actions.
                AdsHelper.INSTANCE.showAdFailureDialog(activity, "\u062a\u0639\u0630\u0651\u0631 \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0625\u0639\u0644\u0627\u0646", "\u0644\u0645 \u0646\u062a\u0645\u0643\u0646 \u0645\u0646 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0625\u0639\u0644\u0627\u0646 \u0648\u0639\u0631\u0636\u0647 \u0627\u0644\u0622\u0646.\n\n\u0642\u062f \u064a\u0643\u0648\u0646 \u0627\u0644\u0633\u0628\u0628 \u0645\u0624\u0642\u062a\u0627\u064b \u0645\u0646 \u0634\u0628\u0643\u0629 \u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a\u060c \u0623\u0648 \u0645\u0627\u0646\u0639 \u0625\u0639\u0644\u0627\u0646\u0627\u062a \u064a\u0639\u0645\u0644 \u0639\u0644\u0649 \u062c\u0647\u0627\u0632\u0643. \u0644\u0646 \u064a\u064f\u0641\u062a\u062d \u0627\u0644\u0645\u062d\u062a\u0648\u0649 \u0625\u0644\u0627 \u0628\u0639\u062f \u0625\u0643\u0645\u0627\u0644 \u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0625\u0639\u0644\u0627\u0646 \u2014 \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0628\u0639\u062f \u0642\u0644\u064a\u0644.\n\n\u0646\u0639\u062a\u0630\u0631 \u0639\u0646 \u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a \u2014 \u0647\u064a \u0645\u0627 \u064a\u063a\u0637\u064a \u062a\u0643\u0627\u0644\u064a\u0641 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0644\u064a\u0638\u0644 \u0645\u062c\u0627\u0646\u064a\u0627\u064b \u0644\u0644\u062c\u0645\u064a\u0639\u060c \u0648\u0625\u0646 \u0623\u062d\u0628\u0628\u062a \u062a\u062c\u0631\u0628\u062a\u0647 \u0628\u062f\u0648\u0646 \u0625\u0639\u0644\u0627\u0646\u0627\u062a \u064a\u0645\u0643\u0646\u0643 \u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643 \u0641\u064a PRO.", new AdDialogProAction(activity, this.source, onProSelected, onFinished, 1), "\u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643 \u0641\u064a PRO", new AdDialogCloseAction(1, onFinished), onFinished);
                return;
            }
        }
        // Reached only when the activity is finishing or destroyed. A null onFinished means
        // nothing runs.
        if (onFinished != null) {
            onFinished.invoke();
        }
    }
}

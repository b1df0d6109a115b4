/*
 * Holds seven boolean flags and seven pq.a_2 actions and forwards them, in the same order, to
 * InteractiveCallScreenKt.showQuickActions each time invoke runs with a composer. The change value
 * passed along is built from the constant 1, and the last argument is always 0, whatever the
 * instance holds.
 */
package com.welmerel.app.ui.screens;

/**
 * Recomposes the quick actions of the interactive call screen with the captured arguments.
 */
public final class InteractiveCallBinder
  implements pq.d_2 {
  public final boolean firstFlag;

  public final boolean secondFlag;

  public final boolean thirdFlag;

  public final boolean fourthFlag;

  public final boolean fifthFlag;

  public final boolean sixthFlag;

  public final boolean seventhFlag;

  public final pq.a_2 firstAction;

  public final pq.a_2 secondAction;

  public final pq.a_2 thirdAction;

  public final pq.a_2 fourthAction;

  public final pq.a_2 fifthAction;

  public final pq.a_2 sixthAction;

  public final pq.a_2 seventhAction;

  /**
   * Flags and actions reach showQuickActions by position, so swapping two same-typed arguments
   * here or at the call site compiles and hands the wrong value to the screen.
   */
  public InteractiveCallBinder(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, pq.a_2 firstAction, pq.a_2 secondAction, pq.a_2 thirdAction, pq.a_2 fourthAction, pq.a_2 fifthAction, pq.a_2 sixthAction, pq.a_2 seventhAction, int flags) {
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.thirdFlag = thirdFlag;
    this.fourthFlag = fourthFlag;
    this.fifthFlag = fifthFlag;
    this.sixthFlag = sixthFlag;
    this.seventhFlag = seventhFlag;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.fourthAction = fourthAction;
    this.fifthAction = fifthAction;
    this.sixthAction = sixthAction;
    this.seventhAction = seventhAction;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    // The first argument must be a k1.f0_2 and the second an Integer, or the casts throw
    // ClassCastException; the Integer's value itself is not used.
    k1.f0_2 composer = (k1.f0_2) o;
    ((Integer) o1).getClass();
    // No captured mask is used here, unlike the badge binder; k1.f_2.J receives 1 on every call.
    int changed = k1.f_2.J(1);
    InteractiveCallScreenKt.showQuickActions(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, composer, changed, 0);
    return zp.f0_2.a;
  }
}

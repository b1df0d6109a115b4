/*
 * Holds three boolean states and on invoke writes them by variant: 0 reads first and sets second
 * to true if it holds true, otherwise third; 1 sets first false and the other two true; any other
 * variant sets first and second false and third true.
 */
package com.welmerel.app.ui.screens;

/**
 * Action that updates three boolean states, depending on the variant.
 */
public final class ToggleStateAction2
  implements pq.a_2 {
  public final int variant;

  public final k1.z0_2 first;

  public final k1.z0_2 second;

  public final k1.z0_2 third;

  public ToggleStateAction2(k1.z0_2 first, k1.z0_2 second, k1.z0_2 third, int variant) {
    this.variant = variant;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object invoke() {
    int variant = this.variant;
    zp.f0_2 unit = zp.f0_2.a;
    k1.z0_2 third = this.third;
    k1.z0_2 second = this.second;
    k1.z0_2 first = this.first;
    switch (variant) {
      case 0: {
        // Unboxing throws NullPointerException if first holds null, and a non-Boolean value throws
        // ClassCastException.
        if ((Boolean) first.getValue()) {
          second.setValue(Boolean.TRUE);
        } else {
          third.setValue(Boolean.TRUE);
        }
        return unit;
      }
      case 1:
        first.setValue(Boolean.FALSE);
        second.setValue(Boolean.TRUE);
        third.setValue(Boolean.TRUE);
        return unit;
      default: {
        Boolean off = Boolean.FALSE;
        first.setValue(off);
        second.setValue(off);
        third.setValue(Boolean.TRUE);
        return unit;
      }
    }
  }
}

/*
 * Captures a badge, its size, label and change mask, and on each invoke passes them with the
 * received composer to StatsScreenKt.BadgeIcon, returning zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

/**
 * Recomposes a badge icon of the stats screen with the captured arguments.
 */
public final class BadgeVisualBinder
  implements pq.d_2 {
  public final BadgeVisual badge;

  public final float size;

  public final String label;

  public final int changed;

  public BadgeVisualBinder(float size, int changed, BadgeVisual badge, String label) {
    this.badge = badge;
    this.size = size;
    this.label = label;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    k1.f0_2 composer = (k1.f0_2) o;
    ((Integer) o1).intValue();
    // The lowest bit of changed is set before the call to k1.f_2.J, so a captured changed of 6 is
    // passed in as 7.
    int flags = k1.f_2.J(changed | 1);
    StatsScreenKt.BadgeIcon(size, flags, badge, label, composer);
    return zp.f0_2.a;
  }
}

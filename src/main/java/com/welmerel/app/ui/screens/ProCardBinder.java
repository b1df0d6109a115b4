package com.welmerel.app.ui.screens;

/**
 * Recomposes a feature row of the Pro screen with the captured arguments.
 */
public final class ProCardBinder
  implements pq.d_2 {
  public final n2.f_2 icon;

  public final String title;

  public final String subtitle;

  public final boolean highlighted;

  public final long firstColor;

  public final long secondColor;

  public final pq.a_2 onClick;

  public final int changed;

  public final int defaults;

  /**
   * changed and defaults must be the values from the ProFeatureCard call being recomposed, since
   * invoke replays them.
   */
  public ProCardBinder(n2.f_2 icon, String title, String subtitle, boolean highlighted, long firstColor, long secondColor, pq.a_2 onClick, int changed, int defaults) {
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.highlighted = highlighted;
    this.firstColor = firstColor;
    this.secondColor = secondColor;
    this.onClick = onClick;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    k1.f0_2 composer = (k1.f0_2) o;
    ((Integer) o1).getClass();
    // Bit 0 is forced on, so 6 becomes 7 and 7 stays 7, while defaults is forwarded unchanged.
    int flags = k1.f_2.J(changed | 1);
    ProScreenKt.ProFeatureCard(icon.real, title, subtitle, highlighted, firstColor, secondColor, (kotlin.jvm.functions.Function0) stubrt.B.fn(onClick), composer, flags, defaults);
    return zp.f0_2.a;
  }
}

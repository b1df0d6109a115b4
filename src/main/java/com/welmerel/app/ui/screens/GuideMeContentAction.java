/*
 * Captures the eighteen arguments of one GuideMeSectionCard call plus three flag ints, then
 * replays that call with the given composer each time invoke runs. Nothing is drawn in the
 * constructor, and invoke passes the same stored values in the same order on every run.
 */
package com.welmerel.app.ui.screens;

public final class GuideMeContentAction implements pq.d_2 {
   public final String $title;
   public final String $body;
   public final n2.f_2 $icon;
   public final String $hint;
   public final String $caption;
   public final n2.f_2 $trailingIcon;
   public final pq.a_2 $onClick;
   public final pq.a_2 $onLongClick;
   public final long $tint;
   public final String $badge;
   public final String $note;
   public final n2.f_2 $endIcon;
   public final pq.a_2 $onAction;
   public final long $background;
   public final boolean $enabled;
   public final boolean $selected;
   public final pq.a_2 $onFocus;
   public final pq.a_2 $onDismiss;
   /**
    * $$changed gets its lowest bit set before going through k1.f_2.J. $$changed1 goes through
    * k1.f_2.J as it is, and $$default is passed straight on without k1.f_2.J.
    */
   public final int $$changed;
   public final int $$changed1;
   public final int $$default;

   public GuideMeContentAction(final String title, final String body, final n2.f_2 icon, final String hint, final String caption, final n2.f_2 trailingIcon, final pq.a_2 onClick, final pq.a_2 onLongClick, final long tint, final String badge, final String note, final n2.f_2 endIcon, final pq.a_2 onAction, final long background, final boolean enabled, final boolean selected, final pq.a_2 onFocus, final pq.a_2 onDismiss, final int changed, final int changed1, final int defaultFlags) {
      this.$title = title;
      this.$body = body;
      this.$icon = icon;
      this.$hint = hint;
      this.$caption = caption;
      this.$trailingIcon = trailingIcon;
      this.$onClick = onClick;
      this.$onLongClick = onLongClick;
      this.$tint = tint;
      this.$badge = badge;
      this.$note = note;
      this.$endIcon = endIcon;
      this.$onAction = onAction;
      this.$background = background;
      this.$enabled = enabled;
      this.$selected = selected;
      this.$onFocus = onFocus;
      this.$onDismiss = onDismiss;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaultFlags;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      final k1.f0_2 composer = (k1.f0_2)composerArg;
      // Many neighbouring arguments share a type: six Strings, three n2.f_2 icons, five pq.a_2
      // callbacks, two longs and two booleans. A swapped pair therefore still compiles but changes
      // what the card shows or does, so positions here must match GuideMeSectionCard.
      GuideMeCardsKt.GuideMeSectionCard($title, $body, $icon, $hint, $caption, $trailingIcon, $onClick, $onLongClick, $tint, $badge, $note, $endIcon, $onAction, $background, $enabled, $selected, $onFocus, $onDismiss, composer, k1.f_2.J($$changed | 1), k1.f_2.J($$changed1), $$default);
      return zp.f0_2.a;
   }
}

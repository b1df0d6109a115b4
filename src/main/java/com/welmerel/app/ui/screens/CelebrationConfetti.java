/*
 * An immutable value holding one confetti piece's parameters: angle, speed, gravity, size, spin,
 * start-delay fraction, a shape flag and a color packed into a long. equals compares the floats
 * with Float.compare, the flag with != and the color with h2.v_2.d, returning false at the first
 * mismatch. hashCode folds the same eight fields in declaration order, so equal pieces share a
 * hash. Only getters are offered, so a changed piece needs a new instance.
 */
package com.welmerel.app.ui.screens;

public final class CelebrationConfetti {
   public static final int $stable = 0;
   private final float angleRad;
   private final float speed;
   private final float gravity;
   private final float sizeDp;
   private final float spinDeg;
   private final float delayFraction;
   private final boolean isRect;
   /**
    * The color is stored as a primitive long, so equals and toString handle it through h2.v_2
    * helpers rather than its own methods.
    */
   private final long color;

   public CelebrationConfetti(float angleRad, float speed, float gravity, float sizeDp, float spinDeg, float delayFraction, boolean isRect, long color) {
      this.angleRad = angleRad;
      this.speed = speed;
      this.gravity = gravity;
      this.sizeDp = sizeDp;
      this.spinDeg = spinDeg;
      this.delayFraction = delayFraction;
      this.isRect = isRect;
      this.color = color;
   }

   public final float getAngleRad() {
      return angleRad;
   }

   public final long getColor() {
      return color;
   }

   public final float getDelayFraction() {
      return delayFraction;
   }

   public final float getGravity() {
      return gravity;
   }

   public final float getSizeDp() {
      return sizeDp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CelebrationConfetti)) {
         return false;
      } else {
         CelebrationConfetti confetti = (CelebrationConfetti)other;
         // Float.compare rather than == makes a NaN field equal itself and keeps 0.0f apart from
         // -0.0f, which matches Float.hashCode.
         if (Float.compare(this.angleRad, confetti.angleRad) != 0) {
            return false;
         } else if (Float.compare(this.speed, confetti.speed) != 0) {
            return false;
         } else if (Float.compare(this.gravity, confetti.gravity) != 0) {
            return false;
         } else if (Float.compare(this.sizeDp, confetti.sizeDp) != 0) {
            return false;
         } else if (Float.compare(this.spinDeg, confetti.spinDeg) != 0) {
            return false;
         } else if (Float.compare(this.delayFraction, confetti.delayFraction) != 0) {
            return false;
         } else if (this.isRect != confetti.isRect) {
            return false;
         } else {
            // The color is checked last, so its result alone decides once every float and the flag
            // match.
            return h2.v_2.d(this.color, confetti.color);
         }
      }
   }

   public final float getSpeed() {
      return speed;
   }

   public final float getSpinDeg() {
      return spinDeg;
   }

   public final boolean isRect() {
      return isRect;
   }

   @Override
   public final int hashCode() {
      // The chain starts from angleRad's Float.hashCode times 31, then passes the running value,
      // 31 and each later field to qn.l helpers in declaration order, ending with isRect.
      int result = qn.l.f(qn.l.d(qn.l.d(qn.l.d(qn.l.d(qn.l.d(Float.hashCode(this.angleRad) * 31, 31, this.speed), 31, this.gravity), 31,
            this.sizeDp), 31, this.spinDeg), 31, this.delayFraction), 31, this.isRect);
      long color = this.color;
      // The color's Long.hashCode is added last with no further multiplier.
      return Long.hashCode(color) + result;
   }

   @Override
   public final String toString() {
      // The color is printed through h2.v_2.j instead of as its raw long.
      return "CelebrationConfetti(angleRad=" +this.angleRad +", speed=" +this.speed +", gravity=" +this.gravity +", sizeDp=" +this.sizeDp +", spinDeg=" +this.spinDeg +", delayFraction=" +this.delayFraction +", isRect=" +this.isRect +", color=" + h2.v_2.j(this.color) + ")";
   }
}

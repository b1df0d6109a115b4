/*
 * An immutable value describing one particle: position, size, speed, alpha, a color packed into a
 * long, glow size, drift, frequency and twinkle speed. equals compares each float with
 * Float.compare and the color with h2.v_2.d, returning false at the first mismatch. hashCode
 * combines the same ten fields in declaration order, so equal instances share a hash. Only getters
 * are offered, so a changed particle needs a new instance.
 */
package com.welmerel.app.ui.screens;

public final class ParticleState {
   public static final int $stable = 0;
   private final float x;
   private final float y;
   private final float size;
   private final float speed;
   private final float alpha;
   /**
    * The color sits between alpha and glowSize, and it keeps that position in equals, hashCode and
    * toString.
    */
   private final long color;
   private final float glowSize;
   private final float drift;
   private final float frequency;
   private final float twinkleSpeed;

   public ParticleState(float x, float y, float size, float speed, float alpha, long color, float glowSize, float drift, float frequency, float twinkleSpeed) {
      this.x = x;
      this.y = y;
      this.size = size;
      this.speed = speed;
      this.alpha = alpha;
      this.color = color;
      this.glowSize = glowSize;
      this.drift = drift;
      this.frequency = frequency;
      this.twinkleSpeed = twinkleSpeed;
   }

   public final float getAlpha() {
      return alpha;
   }

   public final long getColor() {
      return color;
   }

   public final float getDrift() {
      return drift;
   }

   public final float getFrequency() {
      return frequency;
   }

   public final float getGlowSize() {
      return glowSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParticleState)) {
         return false;
      } else {
         ParticleState state = (ParticleState)other;
         // Float.compare makes a NaN field equal itself and keeps 0.0f apart from -0.0f, which
         // matches Float.hashCode.
         if (Float.compare(this.x, state.x) != 0) {
            return false;
         } else if (Float.compare(this.y, state.y) != 0) {
            return false;
         } else if (Float.compare(this.size, state.size) != 0) {
            return false;
         } else if (Float.compare(this.speed, state.speed) != 0) {
            return false;
         } else if (Float.compare(this.alpha, state.alpha) != 0) {
            // Unlike the float fields, the color is checked through h2.v_2.d, in its declared
            // place in the chain.
            return false;
         } else if (!h2.v_2.d(this.color, state.color)) {
            return false;
         } else if (Float.compare(this.glowSize, state.glowSize) != 0) {
            return false;
         } else if (Float.compare(this.drift, state.drift) != 0) {
            return false;
         } else if (Float.compare(this.frequency, state.frequency) != 0) {
            return false;
         } else {
            // The last field's comparison is the result itself, not another early return.
            return Float.compare(this.twinkleSpeed, state.twinkleSpeed) == 0;
         }
      }
   }

   public final float getSize() {
      return size;
   }

   public final float getSpeed() {
      return speed;
   }

   public final float getTwinkleSpeed() {
      return twinkleSpeed;
   }

   @Override
   public final int hashCode() {
      // The first five floats are folded, starting from x's Float.hashCode times 31.
      int result = qn.l.d(qn.l.d(qn.l.d(qn.l.d(Float.hashCode(this.x) * 31, 31, this.y), 31, this.size), 31, this.speed), 31, this.alpha);
      long color = this.color;
      int companion = h2.v_2.m;
      // The color joins the chain through qn.l.g, a different helper from the one used for the
      // floats, before glowSize, drift and frequency are added.
      int withColor = qn.l.d(qn.l.d(qn.l.d(qn.l.g(result, color, 31), 31, this.glowSize), 31, this.drift), 31, this.frequency);
      // twinkleSpeed's hash is added last, with no further multiplier.
      return Float.hashCode(this.twinkleSpeed) + withColor;
   }

   public final float getX() {
      return x;
   }

   public final float getY() {
      return y;
   }

   @Override
   public final String toString() {
      // The color is printed through h2.v_2.j, and the floats use Java's default float formatting.
      return "ParticleState(x=" +this.x +", y=" +this.y +", size=" +this.size +", speed=" +this.speed +", alpha=" +this.alpha +", color=" + h2.v_2.j(this.color) + ", glowSize=" +this.glowSize +", drift=" +this.drift +", frequency=" +this.frequency +", twinkleSpeed=" +this.twinkleSpeed +")";
   }
}

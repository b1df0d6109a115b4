/*
 * Composer that prints bytes, shorts, ints and longs as unsigned decimal text, through printQuoted
 * or print depending on the quoted flag fixed at construction.
 */
package app.json;

import composer.Composer;

import shared.TextWriter;

public final class QuotedJsonWriter extends Composer {
   public final boolean quoted;

   public QuotedJsonWriter(TextWriter writer, boolean quoted) {
      super(writer);
      this.quoted = quoted;
   }

   @Override
   public final void writeByte(byte value) {
      if (this.quoted) {
         // Masking with 255 reads the byte as unsigned, so -1 prints as 255.
         this.printQuoted(String.valueOf(value & 255));
      } else {
         this.print(String.valueOf(value & 255));
      }

   }

   @Override
   public final void writeUnsignedInt(int value) {
      // The int is sign-extended, then masked to its low 32 bits, so -1 becomes 4294967295.
      long unsigned = (long) value & 4294967295L;
      if (this.quoted) {
         this.printQuoted(Long.toString(unsigned, 10));
      } else {
         this.print(Long.toString(unsigned, 10));
      }

   }

   // Writes the value as an unsigned number.
   @Override
   public final void writeLong(long value) {
      String zero = "0";
      String text;
      char[] digits;
      int start;
      if (this.quoted) {
         if (value != 0L) {
            if (value > 0L) {
               text = Long.toString(value, 10);
            } else {
               digits = new char[64];
               // A negative long read as unsigned exceeds Long.MAX_VALUE. So it is halved with an
               // unsigned shift and then divided by 5, which gives the unsigned value divided by
               // 10.
               long quotient = (value >>> 1) / 5L;
               // Example: for -1 (unsigned 18446744073709551615) the quotient is
               // 1844674407370955161, and value - 10 * quotient wraps around to 5, the last digit.
               digits[64 - 1] = Character.forDigit((int) (value - 10L * quotient), 10);

               // The quotient is non-negative and fits a signed long, so ordinary division fills
               // the remaining digits from right to left.
               for (start = 64 - 1; quotient > 0L; quotient /= 10L) {
                  --start;
                  digits[start] = Character.forDigit((int) (quotient % 10L), 10);
               }

               // 64 slots is more than the 20 digits the largest unsigned 64-bit value needs.
               text = new String(digits, start, 64 - start);
            }
         } else {
            text = zero;
         }

         this.printQuoted(text);
      } else {
         // Same conversion as the quoted branch; only the print call differs.
         if (value != 0L) {
            if (value > 0L) {
               text = Long.toString(value, 10);
            } else {
               digits = new char[64];
               long quotient = (value >>> 1) / 5L;
               digits[64 - 1] = Character.forDigit((int) (value - 10L * quotient), 10);

               for (start = 64 - 1; quotient > 0L; quotient /= 10L) {
                  --start;
                  digits[start] = Character.forDigit((int) (quotient % 10L), 10);
               }

               text = new String(digits, start, 64 - start);
            }
         } else {
            text = zero;
         }

         this.print(text);
      }

   }

   @Override
   public final void writeUnsignedShort(short value) {
      if (this.quoted) {
         // Masking with 0xFFFF reads the short as unsigned, so -1 prints as 65535.
         this.printQuoted(String.valueOf(value & '\uffff'));
      } else {
         this.print(String.valueOf(value & '\uffff'));
      }

   }
}

// Stands for kotlinx.serialization's Composer (internal to the library) under its renamed name (composer.Composer):
// writes JSON tokens to a TextWriter; print writes raw text, printQuoted a quoted string, and the number writers print
// the value as it is, which QuotedJsonWriter overrides to print it unsigned.
package composer;

import shared.TextWriter;

public class Composer {
    public final TextWriter writer;

    public Composer(TextWriter writer) {
        this.writer = writer;
    }

    public void print(String v) {
        writer.write(v);
    }

    public void printQuoted(String v) {
        writer.writeQuoted(v);
    }

    public void writeByte(byte v) {
        print(String.valueOf(v));
    }

    public void writeUnsignedInt(int v) {
        print(String.valueOf(v));
    }

    public void writeLong(long v) {
        print(String.valueOf(v));
    }

    public void writeUnsignedShort(short v) {
        print(String.valueOf(v));
    }
}

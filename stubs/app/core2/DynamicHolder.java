// Stands for a renamed class that R8 merged several library classes into (app.core2.DynamicHolder); kind 22 is
// Bouncy Castle's HexEncoder, whose strict decode HexCodec calls: two hex digits a byte, upper or lower case.
package app.core2;

public final class DynamicHolder {
    public final int kind;

    public DynamicHolder(int kind) {
        this.kind = kind;
    }

    public byte[] decodeHex(int off, int len, String data) {
        if ((len & 1) != 0) throw new IllegalArgumentException("a hexadecimal encoding must have an even number of characters");
        byte[] out = new byte[len / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(data.charAt(off + 2 * i), 16);
            int lo = Character.digit(data.charAt(off + 2 * i + 1), 16);
            if (hi < 0 || lo < 0) throw new IllegalArgumentException("invalid characters encountered in Hex data");
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}

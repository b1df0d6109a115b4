package com.bumptech.glide;

/** R8-merged class: icon getters (what each draws is worked out from the screens that show it) and small helpers. */
public final class e_2 {
    private e_2() {}

    /** Icons.AutoMirrored.Filled.Chat: the chat row of the PRO comparison (pro_cmp_row_chat) and the conversation units */
    public static n2.f_2 n() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.ChatKt.getChat(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** Channel(capacity, onBufferOverflow) ($default form: mask bit 1 = SUSPEND, bit 2 = no undelivered-element handler) */
    public static kotlinx.coroutines.channels.BufferedChannel a(int capacity, int mask, Object onBufferOverflow) {
        kotlinx.coroutines.channels.BufferOverflow overflow = (mask & 2) != 0 || onBufferOverflow == null
            ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : (kotlinx.coroutines.channels.BufferOverflow) onBufferOverflow;
        return (kotlinx.coroutines.channels.BufferedChannel) kotlinx.coroutines.channels.ChannelKt.Channel(capacity, overflow, null);
    }

    /** Size.center: the packed Offset of half the packed Size's width and height */
    public static long m(long size) {
        float width = Float.intBitsToFloat((int) (size >>> 32)) / 2f;
        float height = Float.intBitsToFloat((int) size) / 2f;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Icons.Filled.Star: the first-level cards and the "give us a last chance" guidance (GUESS) */
    public static n2.f_2 x() {
        return new n2.f_2(androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** the cached Filled.PauseCircle vector (built on first use by the decompiled code) */
    public static vector.ContentDescriptor g;

    /** Icons.Filled.School (GUESS): the landing page's methodical conversation course path ("كورس المحادثة المنهجي") */
    public static n2.f_2 l() {
        return new n2.f_2(androidx.compose.material.icons.filled.SchoolKt.getSchool(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}

package j6;

/** R8-merged class: icon getters. u() = Icons.AutoMirrored.Filled.Send (the send-report button) */
public final class f_2 {
    private f_2() {}

    public static n2.f_2 u() {
        return new n2.f_2(androidx.compose.material.icons.automirrored.filled.SendKt.getSend(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** the cached Icons.Filled.LocalOffer (built on first use by the decompiled code) */
    public static n2.f_2 h;

    /** the cached Icons.Filled.SupportAgent (built on first use by the decompiled code) */
    public static n2.f_2 k_2;

    /** Icons.Filled.Image: the pick-an-image item (beside "صورة من المعرض") */
    public static n2.f_2 s() {
        return new n2.f_2(androidx.compose.material.icons.filled.ImageKt.getImage(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}

package com.bumptech.glide;

/** Renamed material-icons getter (R8 merged it here, not Glide's): icon() = Icons.Filled.CardGiftcard, the free-trial chip's mark (GUESS) */
public final class VectorIcons {
    private VectorIcons() {}

    public static vector.ContentDescriptor icon() {
        return new vector.ContentDescriptor(androidx.compose.material.icons.filled.CardGiftcardKt.getCardGiftcard(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}

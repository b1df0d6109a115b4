package app.coroutines2;

/**
 * Composer.Empty under the readable names the decompiled files compare rememberedValue() with. Every name is the
 * real Composer.Empty, because rememberedValue() of a composer (alias or real) hands out the real one.
 */
public final class ComposerEmpty {
    private ComposerEmpty() {}

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object INSTANCE = EMPTY;
    public static final Object VALUE = EMPTY;
    public static final Object value = EMPTY;
    public static final Object marker = EMPTY;
}

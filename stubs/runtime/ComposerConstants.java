package runtime;

/** Composer.Companion under a readable name: EMPTY = the real Composer.Empty, what rememberedValue() hands out */
public final class ComposerConstants {
    private ComposerConstants() {}

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}

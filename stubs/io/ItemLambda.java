package io;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged lambda class (one class, a case per id). The only id the project uses is 13: the default factory of
 * LocalAppDimensions, read outside ProvideAppTheme. GUESS: it gives the compact set, as the smallest screens do.
 */
public final class ItemLambda implements Function0<Object> {
    private final int id;

    public ItemLambda(int id) { this.id = id; }

    @Override public Object invoke() {
        if (id != 13) throw new IllegalStateException("ItemLambda " + id);
        try {   // by name: AppDimensionsKt is built with the theme, this stand-in stays buildable without it
            return Class.forName("com.welmerel.app.ui.theme.AppDimensionsKt").getMethod("getCompactDimensions").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

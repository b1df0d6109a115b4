package com.welmerel.app.external;

import com.welmerel.app.di.DefinitionDispatcher;

public final class ComposableSingletons$TranslationOverlayKt {
    public static final com.welmerel.app.external.ComposableSingletons$TranslationOverlayKt INSTANCE = new ComposableSingletons$TranslationOverlayKt();
    
    private static pq.d_2 lambda$2128199714;
    
    private static pq.e_2 lambda$_1524649200;

    static {
        // Each lambda gets the key that its field name ends with, for example -1524649200 for
        // lambda$_1524649200.
        DefinitionDispatcher dispatcher = new DefinitionDispatcher(15);
        lambda$2128199714 = new u1.d_2(dispatcher, false, 2128199714);
        a0.b_2 overlayContent = new a0.b_2(6);
        lambda$_1524649200 = new u1.d_2(overlayContent, false, -1524649200);
    }
    
    private ComposableSingletons$TranslationOverlayKt() {
        super();
    }

    public static pq.e_2 getLambda$_1524649200() {
        return lambda$_1524649200;
    }

    public static pq.d_2 getLambda$2128199714() {
        return lambda$2128199714;
    }
}

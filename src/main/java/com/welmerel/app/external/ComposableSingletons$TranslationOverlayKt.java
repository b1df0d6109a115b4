package com.welmerel.app.external;

import com.welmerel.app.di.DefinitionDispatcher;

public final class ComposableSingletons$TranslationOverlayKt {
    public static final com.welmerel.app.external.ComposableSingletons$TranslationOverlayKt INSTANCE = new ComposableSingletons$TranslationOverlayKt();
    
    private static pq.d_2 lambda$2128199714;

    static {
        // The lambda gets the key that its field name ends with. (A second one, kind 6 of the R8-merged
        // a0.b_2, which exists nowhere and whose getter nothing reads, is dropped.)
        DefinitionDispatcher dispatcher = new DefinitionDispatcher(15);
        lambda$2128199714 = new u1.d_2(dispatcher, false, 2128199714);
    }
    
    private ComposableSingletons$TranslationOverlayKt() {
        super();
    }

    public static pq.d_2 getLambda$2128199714() {
        return lambda$2128199714;
    }
}

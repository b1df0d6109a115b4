package com.welmerel.app.di;

import app.ui.theme.k;

public final class DatabaseModuleKt {
    public static final int $stable;
    private static final st.a_2 databaseModule;

    static {
        $stable = 0;
        // All declarations run in the static initializer, so the module is complete before the
        // getter can return it.
        k declarations = new k(29);
        st.a_2 module = new st.a_2();
        declarations.invoke(module);
        databaseModule = module;
    }
    
    public static final st.a_2 getDatabaseModule() {
        return databaseModule;
    }
}

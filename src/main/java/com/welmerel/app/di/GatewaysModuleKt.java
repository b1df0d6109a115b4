package com.welmerel.app.di;

public final class GatewaysModuleKt {
    public static final int $stable;
    private static final st.a_2 gatewaysModule;

    static {
        $stable = 0;
        // This is variant 0 of ModuleDeclarations; RepositoriesModuleKt builds its module from
        // variant 2.
        ModuleDeclarations declarations = new ModuleDeclarations(0);
        st.a_2 module = new st.a_2();
        declarations.invoke(module);
        gatewaysModule = module;
    }
    
    public static final st.a_2 getGatewaysModule() {
        return gatewaysModule;
    }
}

package com.welmerel.app.di;

public final class RepositoriesModuleKt {
    public static final int $stable;
    private static final st.a_2 repositoriesModule;

    static {
        $stable = 0;
        // This is variant 2 of ModuleDeclarations, built once when the class loads.
        ModuleDeclarations declarations = new ModuleDeclarations(2);
        st.a_2 module = new st.a_2();
        declarations.invoke(module);
        repositoriesModule = module;
    }
    
    public static final st.a_2 getRepositoriesModule() {
        return repositoriesModule;
    }
}

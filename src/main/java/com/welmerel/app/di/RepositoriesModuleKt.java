package com.welmerel.app.di;

import org.koin.core.module.Module;

public final class RepositoriesModuleKt {
    public static final int $stable;
    private static final Module repositoriesModule;

    static {
        $stable = 0;
        // This is variant 2 of ModuleDispatcher, built once when the class loads.
        ModuleDispatcher declarations = new ModuleDispatcher(2);
        Module module = new Module();
        declarations.invoke(module);
        repositoriesModule = module;
    }
    
    public static final Module getRepositoriesModule() {
        return repositoriesModule;
    }
}

/*
 * Builds one Koin module when the class loads, by running ModuleDispatcher variant 29 against a
 * fresh Module; getDatabaseModule returns that same instance on every call.
 */
package com.welmerel.app.di;

import org.koin.core.module.Module;

public final class DatabaseModuleKt {
    public static final int $stable;
    private static final Module databaseModule;

    static {
        $stable = 0;
        ModuleDispatcher declarations = new ModuleDispatcher(29);
        Module module = new Module();
        declarations.invoke(module);
        databaseModule = module;
    }
    
    public static final Module getDatabaseModule() {
        return databaseModule;
    }
}

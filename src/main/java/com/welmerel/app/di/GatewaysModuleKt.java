/*
 * Holds one Koin module, filled in the static initializer by a ModuleDispatcher run against a new
 * Module; getGatewaysModule returns that instance, so every caller shares the same definitions.
 */
package com.welmerel.app.di;

import org.koin.core.module.Module;

public final class GatewaysModuleKt {
    public static final int $stable;
    private static final Module gatewaysModule;

    static {
        $stable = 0;
        // This is variant 0 of ModuleDispatcher; RepositoriesModuleKt builds its module from
        // variant 2.
        ModuleDispatcher declarations = new ModuleDispatcher(0);
        Module module = new Module();
        declarations.invoke(module);
        gatewaysModule = module;
    }
    
    public static final Module getGatewaysModule() {
        return gatewaysModule;
    }
}

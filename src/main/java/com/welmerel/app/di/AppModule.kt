package com.welmerel.app.di

import org.koin.core.module.Module

/** Retrofit, DictionaryApiService and AiRepository, built from body 1 of [ModuleDispatcher]. */
val networkServicesModule: Module = Module().also { ModuleDispatcher(1).invoke(it) }

// Kotlin names for the modules that the Java files build in their static initializers.
val databaseModule: Module get() = DatabaseModuleKt.getDatabaseModule()

val gatewaysModule: Module get() = GatewaysModuleKt.getGatewaysModule()

val repositoriesModule: Module get() = RepositoriesModuleKt.getRepositoriesModule()

/**
 * Every module WelmeRelApplication hands to Koin, in the order they are loaded; a later module
 * may use the definitions of an earlier one when its instances are first requested.
 */
val appModule: List<Module>
    get() = listOf(
        networkModule, networkServicesModule, databaseModule,
        vocabularyModule, repositoriesModule, viewModelsModule,
        gatewaysModule, billingGatewayModule
    )

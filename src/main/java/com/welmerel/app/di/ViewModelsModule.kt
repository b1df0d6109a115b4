/*
 * Registers the app's view models with Koin so screens can request them. viewModelOf builds each
 * one through its constructor and resolves every parameter by type from the loaded Koin modules,
 * so any dependency a view model takes must be defined in one of them.
 */
package com.welmerel.app.di

import com.welmerel.app.ui.screens.DictionaryDiagnosticsViewModel
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.DictionaryViewModel
import com.welmerel.app.viewmodel.FluencyTestViewModel
import com.welmerel.app.viewmodel.ListenTestViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.McqTestViewModel
import com.welmerel.app.viewmodel.NewsViewModel
import com.welmerel.app.viewmodel.QuizViewModel
import com.welmerel.app.viewmodel.ShadowingViewModel
import com.welmerel.app.viewmodel.SmartPathViewModel
import com.welmerel.app.viewmodel.StoriesViewModel
import com.welmerel.app.viewmodel.WordTestViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Each entry is created per ViewModel owner and survives configuration changes rather than being
 * shared app-wide.
 */
val viewModelsModule: Module = module {
    viewModelOf(::AuthViewModel)
    viewModelOf(::DictionaryViewModel)
    viewModelOf(::NewsViewModel)
    viewModelOf(::StoriesViewModel)
    viewModelOf(::ShadowingViewModel)
    viewModelOf(::FluencyTestViewModel)
    viewModelOf(::McqTestViewModel)
    viewModelOf(::ListenTestViewModel)
    viewModelOf(::WordTestViewModel)
    // This class lives in the ui.screens package, not viewmodel, but registers the same way.
    viewModelOf(::DictionaryDiagnosticsViewModel)
    viewModelOf(::QuizViewModel)
    viewModelOf(::ChatViewModel)
    viewModelOf(::SmartPathViewModel)
    viewModelOf(::MainViewModel)
}
